package app.callbacks;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/**
 * datatransport's CctTransportBackend keeps its HttpRequest, HttpResponse, read timeout and request
 * encoder package-private, so CallbackHandler.sendRequest, a copy of its doSend, reads them from here.
 */
public final class CctTransportParts {
    public final int readTimeout;
    public final DataEncoder requestEncoder;

    public CctTransportParts(int readTimeout, DataEncoder requestEncoder) {
        this.readTimeout = readTimeout;
        this.requestEncoder = requestEncoder;
    }

    public static final class HttpRequest {
        public final URL url;
        public final BatchedLogRequest requestBody;
        public final String apiKey;

        public HttpRequest(URL url, BatchedLogRequest requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
