package app.zip;

import H7.p_2;

import I7.j_2;
import I7.o_2;
import I7.q_2;

import java.io.IOException;

import okio.BufferedSource;
import okio.RealBufferedSource;

import t7.k;

/**
 * Handles one extra field per call, given the header ID and its data length. Only ID 1, the ZIP64
 * extended information field, is read; any other ID reads no bytes.
 */
public final class Zip64ExtraParser extends j_2 implements p_2 {
    public final o_2 seenZip64Extra;
    public final long minimumSize;
    public final q_2 size;
    public final BufferedSource source;
    public final q_2 compressedSize;
    public final q_2 offset;

    public Zip64ExtraParser(o_2 seenZip64Extra, long minimumSize, q_2 size, RealBufferedSource source, q_2 compressedSize, q_2 offset) {
        super(2);
        this.seenZip64Extra = seenZip64Extra;
        this.minimumSize = minimumSize;
        this.size = size;
        this.source = source;
        this.compressedSize = compressedSize;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int intValue = ((Number) obj).intValue();
            long longValue = ((Number) obj2).longValue();
            if (intValue == 1) {
                o_2 seen = this.seenZip64Extra;
                if (seen.C) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                // The flag is set before the length check, so a second ID 1 field fails even when
                // the first one was too short.
                seen.C = true;
                if (longValue < this.minimumSize) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                // 0xFFFFFFFF in the regular header means the value is stored in this extra field
                q_2 sizeRef = this.size;
                // ZIP64 fields come in the order size, compressed size, offset. Each is present
                // only when its regular header value was the sentinel, so these reads must keep
                // this order.
                long currentSize = sizeRef.C;
                BufferedSource input = this.source;
                sizeRef.C = currentSize == 4294967295L ? input.readLongLe() : currentSize;
                q_2 compressedSizeRef = this.compressedSize;
                long currentCompressedSize = compressedSizeRef.C;
                compressedSizeRef.C = currentCompressedSize == 4294967295L ? input.readLongLe() : 0L;
                q_2 offsetRef = this.offset;
                offsetRef.C = offsetRef.C == 4294967295L ? input.readLongLe() : 0L;
            }
            return k.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from invoke without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
