// Stand-in for com.google.android.datatransport.runtime.TransportContext (datatransport), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package transport;

public abstract class Route {
}
