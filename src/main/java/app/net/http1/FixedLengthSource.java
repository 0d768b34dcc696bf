/*
 * Reads a response body of known length, never handing out more than the bytes still owed, and
 * finishes the exchange as soon as the count reaches zero. A stream that ends early raises
 * ProtocolException and bars the connection from further exchanges. Closing with bytes unread
 * tries to drain them briefly; if that fails, the connection is not reused.
 */
package app.net.http1;

import okhttp3.internal.Util;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import http.Http1ExchangeCodec;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;

public final class FixedLengthSource extends AbstractSource {
    public long bytesRemaining;

    public FixedLengthSource(Http1ExchangeCodec codec, long bytesRemaining) {
        super(codec);
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is finished at once, so the first read returns -1.
        if (this.bytesRemaining == 0L) {
            this.finishReading();
        }
    }

    @Override
    public void close() {
        if (super.closed) {
            return;
        } else {
            // Util.discard drains the rest through read, which finishes the exchange when the
            // count hits zero; only if the 100 ms drain fails is the exchange finished here, with
            // reuse barred.
            if (this.bytesRemaining != 0L && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
                this.exchange.connection.setNoNewExchanges(true);
                this.finishReading();
            }

            super.closed = true;
            return;
        }
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "sink");
        if (byteCount < 0L) {
            String message = "byteCount < 0: " + byteCount;
            throw new IllegalArgumentException(message);
        } else if (!super.closed) {
            long bytesRemaining = this.bytesRemaining;
            if (bytesRemaining == 0L) {
                return -1L;
            } else {
                // The request is clamped to what remains: with 10 bytes left and 8192 asked, at
                // most 10 are read.
                byteCount = super.read(buffer, Math.min(bytesRemaining, byteCount));
                if (byteCount == -1L) {
                    this.exchange.connection.setNoNewExchanges(true);
                    IOException protocolException = new ProtocolException("unexpected end of stream");
                    this.finishReading();
                    throw protocolException;
                } else {
                    bytesRemaining = this.bytesRemaining - byteCount;
                    this.bytesRemaining = bytesRemaining;
                    if (bytesRemaining == 0L) {
                        this.finishReading();
                    }
                    return byteCount;
                }
            }
        } else {
            throw new IllegalStateException("closed");
        }
    }
}
