// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (only its type is used, by app.core.EventSink; it is not the
// app's view model app.favorites.AllViewModel).
package app.core;

public interface AllViewModel {
}
