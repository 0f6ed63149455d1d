// Stand-in for com.google.android.datatransport.cct.internal.AutoValue_LogResponse (datatransport), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package cctmodel;

public final class LogResponseImpl extends LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponseImpl(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
