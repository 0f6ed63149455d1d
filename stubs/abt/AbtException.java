// Stand-in for com.google.firebase.abt.AbtException (Firebase A/B Testing), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package abt;

public final class AbtException extends Exception {
}
