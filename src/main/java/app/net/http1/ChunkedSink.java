/*
 * Writes a request body in HTTP/1.1 chunked transfer coding onto the codec's sink: each write
 * becomes one chunk, and close emits the final zero-length chunk, detaches the timeout and sets
 * the codec state to 3. After close, flush does nothing and write throws.
 */
package app.net.http1;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.BufferedSink;
import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;
import http.Http1ExchangeCodec;

public final class ChunkedSink implements Sink {
    public final ForwardingTimeout timeout;
    public final Http1ExchangeCodec exchange;
    public boolean closed;

    public ChunkedSink(Http1ExchangeCodec codec) {
        this.exchange = codec;
        this.timeout = new ForwardingTimeout(codec.sink.timeout());
    }

    @Override
    public synchronized void close() throws IOException {
        if (this.closed) {
            return;
        }

        // closed is set before anything is written, so even if the writes below fail, a repeated
        // close returns at once.
        this.closed = true;
        // Terminating zero-length chunk.
        this.exchange.sink.writeUtf8("0\r\n\r\n");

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
    public synchronized void flush() throws IOException {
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
            // Empty writes are skipped, since a chunk of size zero would end the body early.
            if (!(byteCount == 0L)) {
                Http1ExchangeCodec codec = this.exchange;
                // Chunk header: the size in hex, then CRLF.
                codec.sink.writeHexadecimalUnsignedLong(byteCount);

                BufferedSink sink = codec.sink;
                sink.writeUtf8("\r\n");
                sink.write(buffer, byteCount);
                sink.writeUtf8("\r\n");

                return;
            } else {
                return;
            }
        } else {
            throw new IllegalStateException("closed");
        }
    }
}
