// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (only its type is used, by app.core.EventSink).
package b9;

public interface h60 {
}
