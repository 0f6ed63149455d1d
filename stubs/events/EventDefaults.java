// Stand-in for an unidentified library constant holder, named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package events;

public final class EventDefaults {
    public static final int DEFAULT_VALUE = 0;

    private EventDefaults() {
    }
}
