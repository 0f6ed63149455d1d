// Stand-in for com.google.firebase.inject.Deferred (firebase-components), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package inject;

public interface Deferred {

    interface Handler {
        void handle(Provider provider);
    }
}
