/*
 * Reads a response body with no declared length, which ends only when the underlying source
 * reports end of stream. The first -1 sets endOfStream and finishes the exchange, and later reads
 * return -1 without touching the connection.
 */
package app.net.http1;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import http.Http1ExchangeCodec;
import okio.Buffer;

public final class UnknownLengthSource extends AbstractSource {
    public boolean endOfStream;

    @Override
    public void close() {
        if (super.closed) {
            return;
        } if (!this.endOfStream) {
            // Closing before end of stream still finishes the exchange, without draining the
            // remaining bytes.
            this.finishReading();
        }

        super.closed = true;
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "sink");
        if (byteCount < 0L) {
            String message = "byteCount < 0: " + byteCount;
            throw new IllegalArgumentException(message);
        } else if (super.closed) {
            throw new IllegalStateException("closed");
        } else if (this.endOfStream) {
            return -1L;
        } else {
            byteCount = super.read(buffer, byteCount);

            if (byteCount != -1L) {
                return byteCount;
            } else {
                this.endOfStream = true;
                this.finishReading();
                return -1L;
            }
        }
    }

    public UnknownLengthSource(Http1ExchangeCodec codec) {

        super(codec);
    }
}
