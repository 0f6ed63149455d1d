// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (a supertype of app.format.DateFormatter: it makes a security engine
// object for an algorithm, from a given provider or the first that has it).
package a8;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface y_2 {
    Object c(String algorithm, Provider provider) throws GeneralSecurityException;
}
