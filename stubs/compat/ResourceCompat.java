// Stand-in for androidx.core.content.ContextCompat (AndroidX core), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package compat;

public final class ResourceCompat {
    private ResourceCompat() {
    }
}
