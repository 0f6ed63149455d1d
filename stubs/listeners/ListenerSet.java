// Stand-in for com.google.android.exoplayer2.util.ListenerSet (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package listeners;

public final class ListenerSet {

    public interface Event {
        void onDispatch(Object listener);
    }
}
