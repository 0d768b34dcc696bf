/*
 * A companion of unrelated static helpers: TTML style merging, integer-to-code conversions, ad
 * request type mapping, reflective loading, stream reading, parsing of serialized URI lists and
 * coroutine retries. Most helpers are pure and keep no state. loadScaleRotateReflection stores its
 * three reflective handles in companion fields, so the first successful call pays the lookup cost
 * and later calls return at once. readFully fills growing chunks up to MAX_SIZE and hands them to
 * joinChunks for assembly. instantiateGlideModule sends its reflective failures to
 * newModuleFailure, which always throws. retryWithBackoff is the entry point used by
 * HistoryViewModel for page fetches.
 */
package app.util

import adsdk.AdRequestParcel
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.bumptech.glide.module.GlideModule
import adsdk.AdEventPinger
import adsdk.ScarRequestType
import adsdk.AdRequestWrapper
import adsdk.AdExecutors
import adsdk.AdFlag
import com.google.android.gms.internal.cast.s1_2
import enums.UnboxedEnum
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Arrays
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import ttml.TtmlStyle

abstract class GeneralUtils {

    /** Selects the [toString] variant. */
    val kind: Int = 7

    /**
     * kind is a final val of 7, so this always takes the first branch and casts the instance to
     * s1_2; an instance of any other type throws ClassCastException here.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> (this as s1_2).G.toString()
            else -> super.toString()
        }
    }

    companion object {

        // ── Utility ───────────────────────────────────────────────────────────────

        fun mergeMatchingMaps(
            style: TtmlStyle?,
            aliases: Array<String>?,
            map: MutableMap<String, TtmlStyle>
        ): TtmlStyle? {
            // With no style, one alias returns the mapped style itself, which may be null. Several
            // aliases each pass their mapped style into chain on a fresh TtmlStyle, and an empty
            // alias array leaves null. With a style, the mapped aliases are chained onto it in
            // array order and the same object is returned.
            var result = style
            when {
                result == null -> {
                    if (aliases == null) return null
                    if (aliases.size == 1) {
                        result = map[aliases[0]]
                    } else if (aliases.size > 1) {
                        result = TtmlStyle()
                        for (alias in aliases) {
                            result.chain(map[alias])
                        }
                    }
                }

                aliases != null && aliases.size == 1 -> result.chain(map[aliases[0]])

                aliases != null && aliases.size > 1 -> {
                    for (alias in aliases) {
                        result.chain(map[alias])
                    }
                }
            }
            return result
        }

        fun walkViewParents(inputConnection: InputConnection?, outAttrs: EditorInfo, view: View) {
            if (inputConnection != null && outAttrs.hintText == null) {
                var parent : ViewParent? = view.getParent()
                while (parent is View) parent = parent.getParent()
            }
        }

        /**
         * Ordinals 0 to 5 map to themselves, so ordinal 3 gives 3. Any other ordinal throws,
         * naming the value in the message through networkTypeName.
         */
        fun toMediaTypeIndex(mediaType: Int): Int {
            return when (UnboxedEnum.ordinal(mediaType)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw IllegalArgumentException("Could not convert " + UnboxedEnum.networkTypeName(mediaType) + " to int")
            }
        }

        /**
         * Close errors propagate when there is no pending cause. When a cause is already in
         * flight, a close error is attached to it as a suppressed exception so the original error
         * is not hidden.
         */
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable == null) return
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeError: Throwable) {
                    cause.addSuppressed(closeError)
                }
            }
        }

        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun loadScaleRotateReflection() {
            // Returns early only when all three handles are cached. If a lookup throws partway
            // through, fields set before it stay set, and the next call repeats every lookup.
            if (builderConstructor != null
                && setRotationMethod != null
                && buildMethod != null
            ) {
                return
            }
            val builderClass =
                Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
            // Requires a public no-argument constructor and public setRotationDegrees(float) and
            // build() methods on the Builder class, or NoSuchMethodException is thrown.
            builderConstructor = builderClass.getConstructor()
            setRotationMethod = builderClass.getMethod(
                "setRotationDegrees",
                Float::class.javaPrimitiveType
            )
            buildMethod = builderClass.getMethod("build")
        }

        /**
         * Shifts 0 to 1 and 1 to 2; any other value, including negatives, throws
         * IllegalArgumentException.
         */
        fun convertBackoffPolicy(backoffPolicyInt: Int): Int {
            return when (backoffPolicyInt) {
                0 -> 1
                1 -> 2
                else -> throw java.lang.IllegalArgumentException("Could not convert $backoffPolicyInt to BackoffPolicy")
            }
        }

        /**
         * Same mapping as convertBackoffPolicy: 0 gives 1, 1 gives 2, anything else throws.
         */
        fun convertOutOfQuotaPolicy(oopInt: Int): Int {
            return when (oopInt) {
                0 -> 1
                1 -> 2
                else -> throw java.lang.IllegalArgumentException("Could not convert $oopInt to OutOfQuotaPolicy")
            }
        }

        fun getQueryInfoType(adRequest: AdRequestParcel?): String? {
            // A missing request or bundle gives "unspecified". A bundle without the key gives null.
            if (adRequest != null && adRequest.extras != null) {
                return adRequest.extras!!.getString("query_info_type")
            }
            return "unspecified"
        }

        /**
         * Null or empty input gives "unspecified". "requester_type_N" for N from 0 to 8 gives the
         * digit as a string, so "requester_type_4" gives "4". Any other string is returned
         * unchanged.
         */
        fun normalizeRequesterType(requesterType: String?): String? {
            if (TextUtils.isEmpty(requesterType)) {
                return "unspecified"
            }
            when (requesterType) {
                "requester_type_0" ->  return "0"

                "requester_type_1" ->  return "1"

                "requester_type_2" ->  return "2"

                "requester_type_3" ->  return "3"

                "requester_type_4" ->  return "4"

                "requester_type_5" ->  return "5"

                "requester_type_6" ->  return "6"

                "requester_type_7" ->  return "7"

                "requester_type_8" ->  return "8"

                else ->  return requesterType
            }
        }

        /**
         * The nested AdMob adapter bundle is searched instead of the outer one whenever it exists,
         * even if only the outer bundle holds the key. A missing, empty or unknown value gives
         * SCAR_REQUEST_TYPE_UNSPECIFIED.
         */
        fun getRequestType(bundle: Bundle): ScarRequestType {
            var bundle : Bundle = bundle
            val adMobBundle = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter")
            if (adMobBundle != null) {
                bundle = adMobBundle
            }
            val string = bundle.getString("query_info_type")
            if (TextUtils.isEmpty(string)) {
                return ScarRequestType.SCAR_REQUEST_TYPE_UNSPECIFIED
            }
            when (string) {
                "requester_type_0" ->  return ScarRequestType.SCAR_REQUEST_TYPE_ADMOB

                "requester_type_1" ->  return ScarRequestType.SCAR_REQUEST_TYPE_INBOUND_MEDIATION

                "requester_type_2" ->  return ScarRequestType.SCAR_REQUEST_TYPE_GBID

                "requester_type_3" ->  return ScarRequestType.SCAR_REQUEST_TYPE_GOLDENEYE

                "requester_type_4" ->  return ScarRequestType.SCAR_REQUEST_TYPE_YAVIN

                "requester_type_5" ->  return ScarRequestType.SCAR_REQUEST_TYPE_UNITY

                "requester_type_6" ->  return ScarRequestType.SCAR_REQUEST_TYPE_PAW

                "requester_type_7" ->  return ScarRequestType.SCAR_REQUEST_TYPE_GUILDER

                "requester_type_8" ->  return ScarRequestType.SCAR_REQUEST_TYPE_GAM_S2S

                else ->  return ScarRequestType.SCAR_REQUEST_TYPE_UNSPECIFIED
            }
        }

        /**
         * Inputs 0 to 4 map to 1 to 5. Input 5 maps to 6 only on API level 30 or later and
         * otherwise throws the same error as an unknown value.
         */
        fun convertNetworkType(networkTypeInt: Int): Int {
            return when (networkTypeInt) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> {
                    if (Build.VERSION.SDK_INT >= 30) 6
                    else throw java.lang.IllegalArgumentException("Could not convert $networkTypeInt to NetworkType")
                }
                else -> throw java.lang.IllegalArgumentException("Could not convert $networkTypeInt to NetworkType")
            }
        }

        /**
         * Inputs 0 to 5 shift up by one, so 2 gives 3; anything else throws.
         */
        fun convertState(stateInt: Int): Int {
            return when (stateInt) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> throw java.lang.IllegalArgumentException("Could not convert $stateInt to State")
            }
        }

        fun classifyRequest(request: AdRequestWrapper): Int {
            // The overridden flag overrides everything. Otherwise the result depends only on whether
            // externalViewers and contentUrn are set: neither is 1, both is 5, only externalViewers
            // is 3, only contentUrn is 4.
            if (request.overridden) return 2
            val attribute: AdRequestParcel = request.adRequest
            val externalViewers = attribute.externalViewers
            val contentUrn = attribute.contentUrn
            return when {
                externalViewers == null && contentUrn == null -> 1
                externalViewers != null && contentUrn != null -> 5
                externalViewers != null                       -> 3
                else                                          -> 4
            }
        }

        /**
         * Needs a no-argument constructor, found through getDeclaredConstructor. A missing class
         * becomes IllegalArgumentException, and a reflective failure becomes RuntimeException
         * through newModuleFailure. An instance that is not a GlideModule also throws
         * RuntimeException.
         */
        fun instantiateGlideModule(clazz: String): GlideModule {
            val module: Class<*> = try {
                Class.forName(clazz)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            try {
                val instance = module.getDeclaredConstructor().newInstance()
                if (instance !is GlideModule)
                    throw RuntimeException("Expected instanceof GlideModule, but found: $instance")
                return instance
            } catch (e: InstantiationException) {
                newModuleFailure(module, e)
            } catch (e: IllegalAccessException) {
                newModuleFailure(module, e)
            } catch (e: NoSuchMethodException) {
                newModuleFailure(module, e)
            } catch (e: InvocationTargetException) {
                newModuleFailure(module, e)
            }
        }

        /**
         * The Nothing return type lets each catch branch in instantiateGlideModule end without a
         * return value.
         */
        fun newModuleFailure(
            module: Class<*>,
            e: ReflectiveOperationException
        ): Nothing {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $module", e)
        }

        @Throws(IOException::class)
        fun readFully(input: java.io.InputStream): ByteArray {
            // Reads until end of stream into a list of chunks, then joins them into one array of
            // exactly the bytes read.
            val chunks = ArrayDeque<ByteArray>(20)
            var totalRead = 0

            // highestOneBit(0) is 0, so the first chunk size is 0 raised to at least 128, then
            // capped at 8192, giving 128.
            var chunkSize = 8192.coerceAtMost(128.coerceAtLeast(Integer.highestOneBit(0) * 2))

            while (totalRead < MAX_SIZE) {
                // A chunk is never larger than the room left below MAX_SIZE, so totalRead cannot
                // pass it.
                val sizeToRead = (MAX_SIZE - totalRead).coerceAtMost(chunkSize)
                val chunk = ByteArray(sizeToRead)
                chunks.add(chunk)

                var bytesReadForChunk = 0
                while (bytesReadForChunk < sizeToRead) {
                    val bytesRead = input.read(chunk, bytesReadForChunk, sizeToRead - bytesReadForChunk)
                    // End of stream inside a chunk ends the read. The last chunk may be only
                    // partly filled, and joinChunks trims it.
                    if (bytesRead == -1) {
                        return joinChunks(chunks, totalRead)
                    }
                    bytesReadForChunk += bytesRead
                    totalRead += bytesRead
                }

                // Sizes grow by 4 while under 4096 and by 2 after that: 128, 512, 2048, 8192,
                // 16384. The product is taken as a Long so doubling near Int.MAX_VALUE cannot
                // wrap.
                val newChunkSizeLong = chunkSize.toLong() * if (chunkSize < 4096) 4 else 2
                chunkSize = when {
                    newChunkSizeLong > Int.MAX_VALUE -> Int.MAX_VALUE
                    newChunkSizeLong < Int.MIN_VALUE -> Int.MIN_VALUE
                    else -> newChunkSizeLong.toInt()
                }
            }

            // Reached only when exactly MAX_SIZE bytes were read. One more read tells whether the
            // stream really ended there or still holds data that cannot fit.
            if (input.read() == -1) {
                return joinChunks(chunks, MAX_SIZE)
            } else {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
        }

        fun joinChunks(
            chunks: ArrayDeque<ByteArray>,
            totalSize: Int
        ): ByteArray {
            // Chunks are consumed from the front. Example: 700 bytes read into chunks of 128, 512
            // and 2048. The first is copied into a 700-byte array, leaving 572. Then all 512 of
            // the second are copied at offset 128, and 60 of the third at offset 640.
            if (chunks.isEmpty()) {
                return ByteArray(0)
            }
            val chunk = chunks.remove()
            var result = chunk
            // When the first chunk is exactly full, it is returned as is, with no copy.
            if (chunk.size == totalSize) {
                result = chunk
            } else {
                result = Arrays.copyOf(chunk, totalSize)
                var total: Int = totalSize - chunk.size
                while (total > 0) {
                    val newChunk = chunks.remove()
                    val count = minOf(total, newChunk.size)
                    System.arraycopy(newChunk, 0, result, totalSize - total, count)
                    total -= count
                }
            }
            return result
        }

        /**
         * Upper bound on the byte count readFully will collect.
         */
        private const val MAX_SIZE = Int.MAX_VALUE - 8

        /**
         * The lower bound is checked first, so clampInt(-2, 0, 3) gives 0 and clampInt(5, 0, 3)
         * gives 3. With minVal above maxVal, a value under minVal still gives minVal.
         */
        fun clampInt(value: Int, minVal: Int, maxVal: Int): Int {
            if (value < minVal) return minVal
            return if (value > maxVal) maxVal else value
        }

        /**
         * Does nothing when the SHOULD_LOG_EVENT flag is false. The cast throws if the flag does
         * not read as a Boolean. Otherwise the report runs on the background executor, and this
         * returns without waiting for it.
         */
        fun sendAdEvent(pinger: AdEventPinger, assetKey: String, vararg queryStringPairs: Pair<String, String>) {
            val shouldLogEvent = AdFlag.SHOULD_LOG_EVENT
            val isFeatureEnabled = adsdk.AdFlags.read(shouldLogEvent)
            if (!(isFeatureEnabled as Boolean)) return

            val reporter:Runnable = adsdk.AdEventReport(pinger, assetKey, queryStringPairs , 17)

            AdExecutors.BACKGROUND.execute(reporter)
        }

        /**
         * Expects an int count, then for each entry a UTF string parsed as a Uri and a boolean
         * filter flag. Null bytes give an empty trigger list.
         */
        fun readUriList(bytes: ByteArray?): work.ContentUriTriggers {
            val list = work.ContentUriTriggers()

            if (bytes == null) {
                return list
            }

            val byteStream = ByteArrayInputStream(bytes)
            var objectStream: ObjectInputStream? = null

            try {
                objectStream = ObjectInputStream(byteStream)
                var size = objectStream.readInt()

                // A count of zero or less adds nothing.
                while (size > 0) {
                    val uriString = objectStream.readUTF()
                    val uri = Uri.parse(uriString)

                    val hasFilter = objectStream.readBoolean()

                    list.triggers.add(work.ContentUriTriggers.Trigger(uri, hasFilter))
                    size--
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Each stream is closed in its own try, so a failure closing one still lets the
                // other close.
                try {
                    objectStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    byteStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return list
        }

        /**
         * Runs block on Dispatchers.IO up to four times and returns its first successful result.
         * The wait after a failure depends on the exception message. Only Exception is caught, so
         * Errors and other Throwables from block propagate at once.
         */
        suspend fun <T> retryWithBackoff(
            onFailure: suspend () -> Any?,
            block: suspend () -> T
        ): T? {
            var delayMs = 2000L
            val maxRetries = 4

            repeat(maxRetries) {
                // Gives other coroutines a turn before each try, and throws here if the caller was
                // cancelled.
                yield()
                try {
                    // A successful try returns from retryWithBackoff itself, ending the remaining
                    // repeats.
                    return withContext(Dispatchers.IO) { block() }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { }

                    when (e.message) {
                        "retry" -> {
                            // "retry" waits a fixed 1 s without calling onFailure.
                            Logger.log("Refreshing AppCheck")
                            delay(1000L)
                        }

                        "wait" -> {
                            Logger.log("Waiting for server")
                            // "wait" and "unsession" call onFailure before their fixed wait, so
                            // the caller's reload hook runs between tries.
                            onFailure()
                            delay(2000L)
                        }

                        "unsession" -> {
                            Logger.log("Refreshing Session")
                            onFailure()
                            delay(1000L)
                        }

                        else -> {
                            withContext(Dispatchers.Main) { }
                            // Any other message, including null, uses the growing delay: 2 s, 4 s,
                            // 8 s, then 12 s, since 16 s is capped. Four such failures wait 26 s
                            // in all, including the wait after the last try.
                            delay(delayMs)
                            // Exponential backoff, capped at 12 seconds
                            delayMs = (delayMs * 2).coerceAtMost(12000L)
                        }
                    }
                }
            }

            try {
                withContext(Dispatchers.Main) { }
            } catch (e: Exception) {
            }
            // Reached after four failed tries. A null here cannot be told apart from a block that
            // itself returned null.
            return null
        }

        /**
         * Filled by loadScaleRotateReflection. They stay null until a call has succeeded in
         * loading them.
         */
        var builderConstructor: Constructor<*>? = null
        var setRotationMethod: Method? = null
        var buildMethod: Method? = null
    }
}
