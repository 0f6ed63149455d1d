// Stand-in for an unidentified library callback interface, named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package events;

public final class EventSource {

    public interface Callback {
        void onCallback();
    }
}
