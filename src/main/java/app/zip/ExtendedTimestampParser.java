/*
 * Handles one zip extra field, given its header ID and data size. Only the extended-timestamp
 * field, ID 21589 (0x5455), is parsed. Its modified, accessed and created times are written in
 * milliseconds into the shared ObjectRefs. Other IDs return without reading from the source. Any
 * Throwable, including a checked IOException, is rethrown unchecked through sneakyThrow.
 */
package app.zip;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.IOException;

import okio.BufferedSource;
import okio.RealBufferedSource;

import kotlin.Unit;

public final class ExtendedTimestampParser extends Lambda implements Function2 {
    public final BufferedSource source;
    public final ObjectRef modifiedAt;
    public final ObjectRef accessedAt;
    public final ObjectRef createdAt;

    public ExtendedTimestampParser(RealBufferedSource source, ObjectRef modifiedAt, ObjectRef accessedAt, ObjectRef createdAt) {
        super(2);
        this.source = source;
        this.modifiedAt = modifiedAt;
        this.accessedAt = accessedAt;
        this.createdAt = createdAt;
    }

    @Override
    public final Object invoke(Object id, Object size) {
        try {
            int headerId = ((Number) id).intValue();
            long dataSize = ((Number) size).longValue();
            if (headerId == 21589) {
                // The flags byte alone needs one byte, so an empty field is rejected before
                // anything is read.
                if (dataSize < 1L) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                BufferedSource input = this.source;
                byte flags = input.readByte();
                // Bits 0, 1 and 2 mark modified, accessed and created times.
                boolean hasModified = (flags & 1) == 1;
                boolean hasAccessed = (flags & 2) == 2;
                boolean hasCreated = (flags & 4) == 4;
                // One flag byte plus four bytes per timestamp present
                long requiredSize = hasModified ? 5L : 1L;
                if (hasAccessed) {
                    requiredSize += 4L;
                }
                if (hasCreated) {
                    requiredSize += 4L;
                }
                // For example, flags 5 (modified and created) need 1 + 4 + 4 = 9 bytes, so a data
                // size of 5 is rejected.
                if (dataSize < requiredSize) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                // Values are read in the order modified, accessed, created, so each flag consumes
                // its 4 bytes in that sequence.
                if (hasModified) {
                    // Each value is a little-endian 32-bit count of seconds. Multiplying by 1000L
                    // widens to long, so the millisecond value cannot overflow int.
                    this.modifiedAt.element = Long.valueOf(input.readIntLe() * 1000L);
                }
                if (hasAccessed) {
                    this.accessedAt.element = Long.valueOf(input.readIntLe() * 1000L);
                }
                if (hasCreated) {
                    this.createdAt.element = Long.valueOf(input.readIntLe() * 1000L);
                }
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
