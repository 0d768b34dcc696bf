package app.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import I7.o_2;
import I7.q_2;
import I7.r;
import okio.Buffer;
import okio.RealBufferedSource;
import org.junit.Test;

public class ZipExtraFieldTest {
    @Test
    public void zip64ExtraReplacesTheSentinelValues() {
        Buffer data = new Buffer().writeLongLe(1).writeLongLe(2).writeLongLe(3).writeLongLe(4);
        o_2 seen = new o_2();
        q_2 size = new q_2();
        q_2 compressedSize = new q_2();
        q_2 offset = new q_2();
        size.C = compressedSize.C = offset.C = 0xFFFFFFFFL;
        Zip64ExtraParser parser = new Zip64ExtraParser(seen, 24, size, new RealBufferedSource(data), compressedSize, offset);
        parser.invoke(0x5455, 8L);
        parser.invoke(1, 24L);
        assertEquals(1, size.C);
        assertEquals(2, compressedSize.C);
        assertEquals(3, offset.C);
        IOException e = assertThrows(IOException.class, () -> parser.invoke(1, 24L));
        assertEquals("bad zip: zip64 extra repeated", e.getMessage());
    }

    @Test
    public void zip64ExtraShorterThanNeededFails() {
        q_2 size = new q_2();
        Zip64ExtraParser parser = new Zip64ExtraParser(new o_2(), 24, size, new RealBufferedSource(new Buffer()), new q_2(), new q_2());
        IOException e = assertThrows(IOException.class, () -> parser.invoke(1, 16L));
        assertEquals("bad zip: zip64 extra too short", e.getMessage());
    }

    @Test
    public void extendedTimestampReadsTheFlaggedTimes() {
        Buffer data = new Buffer().writeByte(3).writeIntLe(1600000000).writeIntLe(1700000000);
        r modified = new r();
        r accessed = new r();
        r created = new r();
        new ExtendedTimestampParser(new RealBufferedSource(data), modified, accessed, created).invoke(0x5455, 9L);
        assertEquals(1600000000000L, modified.C);
        assertEquals(1700000000000L, accessed.C);
        assertEquals(null, created.C);

        Buffer allThree = new Buffer().writeByte(7).writeIntLe(1).writeIntLe(2);
        IOException e = assertThrows(IOException.class,
                () -> new ExtendedTimestampParser(new RealBufferedSource(allThree), new r(), new r(), new r()).invoke(0x5455, 9L));
        assertEquals("bad zip: extended timestamp extra too short", e.getMessage());
    }
}
