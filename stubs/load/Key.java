// Stand-in for com.bumptech.glide.load.Key (Glide), named as the copied library code in signature/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package load;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest digest);
}
