// Stands in for the MediaDataSource of Glide's VideoDecoder byte-buffer initializer (a private
// class): reads come from the buffer, -1 past its limit.
package videodecoder;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {
    private final ByteBuffer data;

    public ByteBufferDataSource(ByteBuffer data) {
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
