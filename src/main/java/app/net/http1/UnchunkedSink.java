/*
 * Passes a request body to the codec's sink unchanged, with no framing around the bytes. close
 * writes nothing, detaches the timeout and sets the codec state to 3; after that, flush is a no-op
 * and write throws.
 */
package app.net.http1;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;
import http.Http1ExchangeCodec;
import okhttp3.internal.Util;

public final class UnchunkedSink implements Sink {
    public final ForwardingTimeout timeout;
    public final Http1ExchangeCodec exchange;
    public boolean closed;

    public UnchunkedSink(Http1ExchangeCodec codec) {
        this.exchange = codec;
        this.timeout = new ForwardingTimeout(codec.sink.timeout());
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }

        this.closed = true;

        // Clearing the original delegate after swapping in NONE leaves the shared sink timeout
        // with no deadline for later use.
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout timeout = forwardingTimeout.delegate();
        forwardingTimeout.setDelegate(Timeout.NONE);
        timeout.clearDeadline();
        timeout.clearTimeout();

        this.exchange.state = 3;
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public void flush() throws IOException {
        if (this.closed) {
            return;
        } else {
            this.exchange.sink.flush();
            return;
        }
    }

    @Override
    public void write(Buffer buffer, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "source");
        if (!this.closed) {
            // Rejects a byteCount below 0 or above the buffer's size before any bytes move; asking
            // for 10 bytes from a 4-byte buffer throws.
            Util.checkOffsetAndCount(buffer.size(), 0L, byteCount);
            this.exchange.sink.write(buffer, byteCount);
        } else {
            throw new IllegalStateException("closed");
        }
    }
}
