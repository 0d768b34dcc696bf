// Stands in for Glide's ByteBuffer MediaDataSource (VideoDecoder's byte-buffer initializer) under its
// shrunk name: reads come from the buffer, -1 past its limit.
package b3;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class C_2 extends MediaDataSource {
    private final ByteBuffer data;

    public C_2(ByteBuffer data) {
        this.data = data;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= data.limit()) {
            return -1;
        }
        data.position((int) position);
        int read = Math.min(size, data.remaining());
        data.get(buffer, offset, read);
        return read;
    }

    @Override
    public long getSize() {
        return data.limit();
    }

    @Override
    public void close() {
    }
}
