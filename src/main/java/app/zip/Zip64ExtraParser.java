/*
 * Handles one zip extra field, given its header ID and data size, and reads only the Zip64
 * extended-information field with ID 1. Values go into shared LongRefs for size, compressed size
 * and offset. A shared BooleanRef makes a second Zip64 field an error, and minimumSize sets the
 * smallest data size accepted. Other IDs return without reading. Throwables are rethrown unchecked
 * via sneakyThrow.
 */
package app.zip;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;

import java.io.IOException;

import okio.BufferedSource;
import okio.RealBufferedSource;

import kotlin.Unit;

public final class Zip64ExtraParser extends Lambda implements Function2 {
    public final BooleanRef seenZip64Extra;
    public final long minimumSize;
    public final LongRef size;
    public final BufferedSource source;
    public final LongRef compressedSize;
    public final LongRef offset;

    public Zip64ExtraParser(BooleanRef seenZip64Extra, long minimumSize, LongRef size, RealBufferedSource source, LongRef compressedSize, LongRef offset) {
        super(2);
        this.seenZip64Extra = seenZip64Extra;
        this.minimumSize = minimumSize;
        this.size = size;
        this.source = source;
        this.compressedSize = compressedSize;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object id, Object size) {
        try {
            int headerId = ((Number) id).intValue();
            long dataSize = ((Number) size).longValue();
            if (headerId == 1) {
                BooleanRef seen = this.seenZip64Extra;
                // The flag is set on the first ID-1 field, so any later one fails here.
                if (seen.element) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                seen.element = true;
                // The size check runs before any read; for example, a minimumSize of 16 rejects an
                // 8-byte field.
                if (dataSize < this.minimumSize) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                // 0xFFFFFFFF in the regular header means the value is stored in this extra field
                LongRef sizeRef = this.size;
                long currentSize = sizeRef.element;
                BufferedSource input = this.source;
                // Reads go in the order size, compressed size, offset, and take 8 bytes only for
                // values marked with the sentinel.
                sizeRef.element = currentSize == 4294967295L ? input.readLongLe() : currentSize;
                LongRef compressedSizeRef = this.compressedSize;
                long currentCompressedSize = compressedSizeRef.element;
                // Compressed size and offset become 0 when not marked with the sentinel, whereas
                // size keeps its existing value.
                compressedSizeRef.element = currentCompressedSize == 4294967295L ? input.readLongLe() : 0L;
                LongRef offsetRef = this.offset;
                offsetRef.element = offsetRef.element == 4294967295L ? input.readLongLe() : 0L;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from invoke without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
