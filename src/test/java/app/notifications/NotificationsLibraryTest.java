/*
 * Robolectric tests that drive ProxyDelegate and CalendarItemStyle by the kind number passed to
 * their constructors. Each kind stands for one library role. Each test builds a fresh instance
 * with a chosen kind, calls the matching interface method, and checks the library object it yields
 * or the exception it throws. The only shared state is a pair of static values in the measurement
 * classes, which one test sets and then resets.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.k3_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sqliteframework.FrameworkSQLiteOpenHelper;

/** The library cases of ProxyDelegate and CalendarItemStyle (their push-message cases aside). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationsLibraryTest {
    /**
     * A Material Components theme is wrapped around the application so that Material style
     * attributes resolve when CalendarItemStyle reads a style.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);

    @Test
    public void measurementFlagsAreReadPerKind() {
        // These values are static, so they persist across tests in the same JVM; the finally block
        // puts them back to 0L and FALSE for later tests.
        T2_2.M.value = 5_000_000_000L;
        k3_2.a.value = Boolean.TRUE;
        try {
            // A long flag is narrowed to int, so values past the int range wrap.
            assertEquals((int) 5_000_000_000L, new ProxyDelegate(0).a());
            assertEquals(Boolean.TRUE, new ProxyDelegate(9).a());
        } finally {
            T2_2.M.value = 0L;
            k3_2.a.value = Boolean.FALSE;
        }
    }

    @Test
    public void openHelperFactoryMakesAHelperFromTheConfiguration() {
        // The callback methods do nothing; only the callback's identity matters, and it is checked
        // below with assertSame.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(3) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Kind 1 acts as a factory: create must hand the configuration's context, name, callback
        // and no-backup flag to the helper unchanged.
        FrameworkSQLiteOpenHelper helper = (FrameworkSQLiteOpenHelper) new ProxyDelegate(1).create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name("cache.db").callback(callback)
                        .noBackupDirectory(true).build());
        assertSame(context, helper.context);
        assertEquals("cache.db", helper.name);
        assertSame(callback, helper.callback);
        assertTrue(helper.useNoBackupDirectory);
    }

    @Test
    public void placeholderExtractorOutputSupportsNothing() {
        ProxyDelegate output = new ProxyDelegate(1);
        // Kind 1 also stands in for an extractor output that rejects every track call.
        assertThrows(UnsupportedOperationException.class, () -> output.track(0, 1));
        assertThrows(UnsupportedOperationException.class, output::endTracks);
        assertNull(output.getLogAsString());
    }

    @Test
    public void byteBufferBecomesTheRetrieversDataSource() throws IOException {
        MediaDataSource[] given = new MediaDataSource[1];
        // The anonymous subclass captures whatever source initialize passes in, instead of letting
        // the retriever open it.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever() {
            @Override
            public void setDataSource(MediaDataSource source) {
                given[0] = source;
            }
        };
        new ProxyDelegate(1).initialize(retriever, ByteBuffer.wrap(new byte[] {1, 2, 3}));
        byte[] read = new byte[8];
        // With the bytes {1, 2, 3} the size is 3. A read from position 1 asks for 8 bytes but gets
        // the 2 that remain, so read[1] holds 3. A read from position 3, the end, returns -1.
        assertEquals(3, given[0].getSize());
        assertEquals(2, given[0].readAt(1, read, 0, 8));
        assertEquals(3, read[1]);
        assertEquals(-1, given[0].readAt(3, read, 0, 8));
    }

    @Test
    public void objectConstructorsMakeTheKindsCollection() {
        // The same kind number maps to different collections in the two classes. Kind 26 gives an
        // ArrayList here but a ConcurrentSkipListMap in CalendarItemStyle. Kind 0 gives a
        // LinkedHashMap here but Gson's LinkedTreeMap there.
        assertTrue(new ProxyDelegate(26).construct() instanceof ArrayList);
        assertTrue(new ProxyDelegate(0).construct() instanceof LinkedHashMap);
        assertTrue(new CalendarItemStyle(25).construct() instanceof TreeSet);
        assertTrue(new CalendarItemStyle(26).construct() instanceof ConcurrentSkipListMap);
        assertTrue(new CalendarItemStyle(0).construct() instanceof com.google.gson.internal.LinkedTreeMap);
    }

    @Test
    public void calendarItemStyleIsReadFromAStyle() {
        CalendarItemStyle style = CalendarItemStyle.create(context,
                com.google.android.material.R.style.Widget_MaterialComponents_MaterialCalendar_Day);
        assertEquals(19, style.kind);
        // Style resource 0 is rejected with an exception rather than read.
        assertThrows(IllegalArgumentException.class, () -> CalendarItemStyle.create(context, 0));
    }

    @Test
    public void successContinuationGivesADoneTrueTask() {
        // The argument is null here, and the returned task must already hold TRUE as its result.
        assertEquals(Boolean.TRUE, new CalendarItemStyle(0).then(null).getResult());
        // A line from (0,0) to (10,10) must give a non-empty result.
        assertFalse(CalendarItemStyle.createLine(0f, 0f, 10f, 10f).isEmpty());
    }
}
