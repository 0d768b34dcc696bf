// Stands in for OkHttp's Http1ExchangeCodec, whose source, sink and state are private: the HTTP/1
// body classes read and set them as fields. States: 3 = reading response headers, 5 = reading
// the response body, 6 = closed.
package http;

import okhttp3.internal.connection.RealConnection;
import okio.BufferedSink;
import okio.BufferedSource;

public final class Http1ExchangeCodec {
    public final RealConnection connection;
    public final BufferedSource source;
    public final BufferedSink sink;
    public int state;

    public Http1ExchangeCodec(RealConnection connection, BufferedSource source, BufferedSink sink) {
        this.connection = connection;
        this.source = source;
        this.sink = sink;
    }
}
