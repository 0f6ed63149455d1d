// Stand-in for com.google.android.exoplayer2.util.ListenerSet (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package dispatch;

public final class ListenerGroup {

    public interface Event {
        void invoke(Object listener);
    }
}
