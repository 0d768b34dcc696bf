/*
 * Tests two callbacks that read ZIP extra fields from an okio source into Kotlin Ref holders,
 * which are the shared state they write. Each callback is invoked with a header id and a data
 * size. The tests feed little-endian bytes through a Buffer, check which refs change, and check
 * that malformed input throws IOException with a "bad zip" message.
 */
package app.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import okio.Buffer;
import okio.RealBufferedSource;
import org.junit.Test;

public class ZipExtraFieldTest {
    @Test
    public void zip64ExtraReplacesTheSentinelValues() {
        // Four little-endian longs, of which only the first three are consumed.
        Buffer data = new Buffer().writeLongLe(1).writeLongLe(2).writeLongLe(3).writeLongLe(4);
        BooleanRef seen = new BooleanRef();
        LongRef size = new LongRef();
        LongRef compressedSize = new LongRef();
        LongRef offset = new LongRef();
        // All three fields start at the 32-bit sentinel, so the zip64 record must supply each of
        // them.
        size.element = compressedSize.element = offset.element = 0xFFFFFFFFL;
        Zip64ExtraParser parser = new Zip64ExtraParser(seen, 24, size, new RealBufferedSource(data), compressedSize, offset);
        // Id 0x5455 is not 1, so it is ignored and consumes nothing; otherwise size would read 2
        // below.
        parser.invoke(0x5455, 8L);
        // Id 1 with 24 bytes replaces size, compressed size and offset from the next three longs,
        // in that order.
        parser.invoke(1, 24L);
        assertEquals(1, size.element);
        assertEquals(2, compressedSize.element);
        assertEquals(3, offset.element);
        // A second id 1 record for the same entry fails even though a long is still unread.
        IOException e = assertThrows(IOException.class, () -> parser.invoke(1, 24L));
        assertEquals("bad zip: zip64 extra repeated", e.getMessage());
    }

    @Test
    public void zip64ExtraShorterThanNeededFails() {
        LongRef size = new LongRef();
        // The required length is 24 and the source is empty.
        Zip64ExtraParser parser = new Zip64ExtraParser(new BooleanRef(), 24, size, new RealBufferedSource(new Buffer()), new LongRef(), new LongRef());
        // A declared size of 16 is under the 24 bytes needed, so the length check fails before the
        // empty source is read.
        IOException e = assertThrows(IOException.class, () -> parser.invoke(1, 16L));
        assertEquals("bad zip: zip64 extra too short", e.getMessage());
    }

    @Test
    public void extendedTimestampReadsTheFlaggedTimes() {
        // Flag byte 3 sets the two low bits and is followed by two little-endian 32-bit values in
        // seconds.
        Buffer data = new Buffer().writeByte(3).writeIntLe(1600000000).writeIntLe(1700000000);
        ObjectRef modified = new ObjectRef();
        ObjectRef accessed = new ObjectRef();
        ObjectRef created = new ObjectRef();
        // Size 9 is 1 flag byte plus two 4-byte times.
        new ExtendedTimestampParser(new RealBufferedSource(data), modified, accessed, created).invoke(0x5455, 9L);
        // Seconds are scaled to milliseconds, so 1600000000 becomes 1600000000000.
        assertEquals(1600000000000L, modified.element);
        assertEquals(1700000000000L, accessed.element);
        // Bit 2 is clear, so the third time stays null.
        assertEquals(null, created.element);

        // Flag 7 asks for three times, which needs 1 + 3*4 = 13 bytes, but only 9 are declared.
        Buffer allThree = new Buffer().writeByte(7).writeIntLe(1).writeIntLe(2);
        IOException e = assertThrows(IOException.class,
                () -> new ExtendedTimestampParser(new RealBufferedSource(allThree), new ObjectRef(), new ObjectRef(), new ObjectRef()).invoke(0x5455, 9L));
        assertEquals("bad zip: extended timestamp extra too short", e.getMessage());
    }
}
