package app.net.http1;

import java.io.IOException;

import okhttp3.internal.connection.RealConnection;
import http.Http1ExchangeCodec;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;
import okio.BufferedSource;

/**
 * Base for HTTP/1 response body sources. The exchange's timeout is wrapped in a forwarding timeout
 * so it can be detached once the body is done.
 */
public abstract class AbstractSource implements Source {
    public final ForwardingTimeout timeout;
    public final Http1ExchangeCodec exchange;
    public boolean closed;

    public AbstractSource(Http1ExchangeCodec codec) {
        this.exchange = codec;
        this.timeout = new ForwardingTimeout(((BufferedSource)codec.source).timeout());
    }

    @Override
    public long read(Buffer buffer, long j) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(buffer, "sink");
            return ((BufferedSource)this.exchange.source).read(buffer, j);
        } catch (IOException e) {
            ((RealConnection)this.exchange.connection).setNoNewExchanges(true);
            this.finishReading();
            throw e;
        }
    }

    // Detaches the timeout and moves the exchange from state 5 to the closed state 6.
    public final void finishReading() {
        int i = this.exchange.state;
        // A second call is a no-op, so both end-of-stream and close may call this.
        if (i == 6) {
            return;
        } else if (i != 5) {
            throw new IllegalStateException("state: " + this.exchange.state);
        } else {
            ForwardingTimeout forwardingTimeout = this.timeout;
            Timeout timeout = forwardingTimeout.delegate();
            // Timeout.NONE goes in first, then the old delegate's deadline and timeout are
            // cleared.
            forwardingTimeout.setDelegate(Timeout.NONE);
            timeout.clearDeadline();
            timeout.clearTimeout();
            this.exchange.state = 6;
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }
}
