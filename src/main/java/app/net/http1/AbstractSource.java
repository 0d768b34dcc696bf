/*
 * Base for HTTP/1 response body sources: reads go straight to the codec's source, and an I/O
 * failure bars the connection from new exchanges and ends the body before rethrowing.
 * finishReading expects codec state 5, leaves it at 6, and returns quietly if it is already 6.
 */
package app.net.http1;

import java.io.IOException;

import http.Http1ExchangeCodec;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;

public abstract class AbstractSource implements Source {
    public final ForwardingTimeout timeout;
    public final Http1ExchangeCodec exchange;
    public boolean closed;

    public AbstractSource(Http1ExchangeCodec codec) {
        this.exchange = codec;
        this.timeout = new ForwardingTimeout(codec.source.timeout());
    }

    @Override
    public long read(Buffer buffer, long byteCount) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(buffer, "sink");
            // byteCount is passed on unchanged; subclasses limit it before calling up.
            return this.exchange.source.read(buffer, byteCount);
        } catch (IOException e) {
            this.exchange.connection.setNoNewExchanges(true);
            this.finishReading();
            throw e;
        }
    }

    // Detaches the timeout and moves the exchange from state 5 to the closed state 6.
    public final void finishReading() {
        int state = this.exchange.state;
        if (state == 6) {
            return;
        } else if (state != 5) {
            throw new IllegalStateException("state: " + this.exchange.state);
        } else {
            ForwardingTimeout forwardingTimeout = this.timeout;
            // NONE is swapped in before the original delegate's deadline and timeout are cleared,
            // so the codec's shared source timeout carries no settings from this body into the
            // next exchange.
            Timeout timeout = forwardingTimeout.delegate();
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
