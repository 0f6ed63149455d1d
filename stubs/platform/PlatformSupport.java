// Stand-in for kotlin.internal.PlatformImplementations (Kotlin stdlib; its default random is the thread-local one), named as the copied library code in random/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package platform;

import random.RandomProvider;
import random.ValueSource;

public class PlatformSupport {
    public static final PlatformSupport instance = new PlatformSupport();

    public ValueSource defaultRandom() {
        return new RandomProvider();
    }
}
