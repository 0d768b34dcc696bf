/*
 * Tests for the GeneralUtils helpers, run under Robolectric with a plain Application so that
 * Android types such as Bundle and Uri work. The two retry tests swap the main dispatcher for a
 * StandardTestDispatcher bound to runTest's scheduler. Any delay inside retryWithBackoff then
 * advances virtual time, which currentTime reads back. tearDown restores the real main dispatcher
 * after each test. The other tests call each helper directly and check its return value or the
 * exception it throws.
 */
package app.util

import android.content.Context
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule
import adsdk.ScarRequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.ObjectOutputStream

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeneralUtilsTest {

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun retriesGenericFailuresWithBackoff() = runTest {
        // Sharing testScheduler makes each delay on the main dispatcher count toward currentTime
        // instead of waiting in real time.
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        var calls = 0
        // onFailure throws if it is called, so the test also shows that a run which finally
        // succeeds never reports a failure.
        val result = GeneralUtils.retryWithBackoff({ error("onFailure must not run") }) {
            // Calls 1 and 2 fail, and call 3 returns 42.
            if (++calls <= 2) throw IOException("boom") else 42
        }
        assertEquals(42, result)
        assertEquals(3, calls)
        // The two waits after generic failures add up to 6000 ms of virtual time.
        assertEquals(6000L, currentTime)
    }

    @Test
    fun serverMessagesPickTheWaitAndGiveUpAfterFourAttempts() = runTest {
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        // The block throws with these messages in turn, one message per attempt.
        val messages = listOf("retry", "wait", "unsession", "retry")
        var calls = 0
        var failures = 0
        val result = GeneralUtils.retryWithBackoff({ failures++ }) { throw Exception(messages[calls++]) }
        // Once the attempts are used up, the call returns null instead of rethrowing.
        assertNull(result)
        // Only two of the four failed attempts reach onFailure.
        assertEquals(2, failures)
        // The waits total 5000 ms, not the 6000 ms that two generic failures cost, so these
        // messages change the delays.
        assertEquals(5000L, currentTime)
    }

    @Test
    fun smallHelpers() {
        val cause = IOException("read")
        // closeFinally attaches the close failure to the given cause as a suppressed exception and
        // does not throw it.
        GeneralUtils.closeFinally(Closeable { throw IOException("close") }, cause)
        assertEquals("close", cause.suppressed.single().message)

        // Byte values wrap past 127, so the comparison also covers negative bytes.
        val bytes = ByteArray(1000) { it.toByte() }
        assertArrayEquals(bytes, GeneralUtils.readFully(ByteArrayInputStream(bytes)))
        // An empty stream gives an empty array, not null.
        assertEquals(0, GeneralUtils.readFully(ByteArrayInputStream(ByteArray(0))).size)

        // 5 is above the range 0..3, so it clamps to 3.
        assertEquals(3, GeneralUtils.clampInt(5, 0, 3))
        // When min 5 is above max 1, the result is 5, so the minimum wins when the bounds cross.
        assertEquals(5, GeneralUtils.clampInt(2, 5, 1))
    }

    @Test
    fun workManagerConverters() {
        // Each input from 0 to 5 maps to itself plus one.
        assertEquals((1..6).toList(), (0..5).map { GeneralUtils.convertState(it) })
        assertEquals(listOf(1, 2), listOf(0, 1).map { GeneralUtils.convertBackoffPolicy(it) })
        assertEquals(listOf(1, 2), listOf(0, 1).map { GeneralUtils.convertOutOfQuotaPolicy(it) })
        // Input 5 gives 6, while 6 is rejected with IllegalArgumentException, so 5 is the highest
        // input accepted.
        assertEquals(6, GeneralUtils.convertNetworkType(5))
        assertThrows(IllegalArgumentException::class.java) { GeneralUtils.convertNetworkType(6) }
        // Both inputs map to one less: 1 gives 0 and 6 gives 5.
        assertEquals(listOf(0, 5), listOf(1, 6).map { GeneralUtils.toMediaTypeIndex(it) })
    }

    @Test
    fun readsContentUriTriggers() {
        // Builds the serialized form that readUriList reads: a count, then a UTF string and a
        // boolean for each entry.
        val out = ByteArrayOutputStream()
        ObjectOutputStream(out).use {
            it.writeInt(2)
            it.writeUTF("content://a"); it.writeBoolean(true)
            it.writeUTF("content://b"); it.writeBoolean(false)
        }
        val triggers = GeneralUtils.readUriList(out.toByteArray()).triggers.toList()
        // Entries come back in the order written, each with its own flag.
        assertEquals(listOf("content://a" to true, "content://b" to false), triggers.map { it.uri.toString() to it.triggerForDescendants })
        // A null array yields an empty trigger set rather than an exception.
        assertTrue(GeneralUtils.readUriList(null).triggers.isEmpty())
    }

    @Test
    fun adRequestTypes() {
        // The requester_type_ prefix is stripped, leaving the suffix, and an empty string becomes
        // unspecified.
        assertEquals("3", GeneralUtils.normalizeRequesterType("requester_type_3"))
        assertEquals("unspecified", GeneralUtils.normalizeRequesterType(""))
        val outer = Bundle().apply { putString("query_info_type", "requester_type_0") }
        // With only the outer key set, requester_type_0 selects ADMOB.
        assertSame(ScarRequestType.SCAR_REQUEST_TYPE_ADMOB, GeneralUtils.getRequestType(outer))
        // Once a bundle is nested under the AdMob adapter key, its value takes precedence over the
        // outer one.
        outer.putBundle("com.google.ads.mediation.admob.AdMobAdapter", Bundle().apply { putString("query_info_type", "requester_type_3") })
        assertSame(ScarRequestType.SCAR_REQUEST_TYPE_GOLDENEYE, GeneralUtils.getRequestType(outer))
    }

    /** A module with nothing to register, found by its class name. */
    class EmptyModule : GlideModule {
        override fun applyOptions(context: Context, builder: GlideBuilder) {}
        override fun registerComponents(context: Context, glide: Glide, registry: Registry) {}
    }

    @Test
    fun glideModuleLookup() {
        // The class is loaded from its name and instantiated, and a nested class's binary name
        // works.
        assertTrue(GeneralUtils.instantiateGlideModule(EmptyModule::class.java.name) is EmptyModule)
        // A class name that cannot be found becomes an IllegalArgumentException with a fixed
        // message.
        val missing = assertThrows(IllegalArgumentException::class.java) { GeneralUtils.instantiateGlideModule("no.such.Module") }
        assertEquals("Unable to find GlideModule implementation", missing.message)
        // A class that loads but is not a GlideModule fails with a RuntimeException whose message
        // ends in the object's default toString.
        val wrong = assertThrows(RuntimeException::class.java) { GeneralUtils.instantiateGlideModule("java.lang.Object") }
        assertTrue(wrong.message!!.startsWith("Expected instanceof GlideModule, but found: java.lang.Object@"))
    }

    @Test
    fun otherHelpers() {
        val style = ttml.TtmlStyle()
        // With no parent style and one matching id, the single map entry is returned as the same
        // instance.
        assertSame(style, GeneralUtils.mergeMatchingMaps(null, arrayOf("a"), mutableMapOf("a" to style)))
        // Null ids with a null parent give null.
        assertNull(GeneralUtils.mergeMatchingMaps(null, null, mutableMapOf()))
        // media3-effect is not on the class path, so the lookup fails and nothing is cached.
        assertThrows(ClassNotFoundException::class.java) { GeneralUtils.loadScaleRotateReflection() }
        assertNull(GeneralUtils.builderConstructor)
    }
}
