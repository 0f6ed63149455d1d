// Stand-in for com.google.firebase.encoders.EncodingException (firebase-encoders), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package encoding;

public final class EncodingException extends RuntimeException {
}
