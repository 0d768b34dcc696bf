/*
 * Enumerates four stream resolutions, each with a numeric index and a display tag, and lets Gson
 * read them from the JSON values "1" to "4" through SerializedName. Companion turns either key
 * back into a constant and never returns null.
 */
package ixrerio.app.ixrerio.model.anime;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StreamQuality {
    @SerializedName(value = "1")
    Q360(1, "360p"),

    @SerializedName(value = "2")
    Q480(2, "480p"),

    @SerializedName(value = "3")
    Q720(3, "720p"),

    @SerializedName(value = "4")
    Q1080(4, "1080p");

    /**
     * Each index equals its constant's serialized name, so findByIndex(3) and the JSON value "3"
     * both give Q720.
     */
    private final int index;
    private final String tag;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(StreamQuality.values());

    public static EnumEntries getEntries() {
        return entries;
    }

    StreamQuality(int index, String tag) {
        this.index = index;
        this.tag = tag;
    }

    public final int getIndex() {
        return index;
    }

    public final String getTag() {
        return tag;
    }

    public static final class Companion {
        private Companion() {}

        // Falls back to Q480 when no quality matches
        public final StreamQuality findByIndex(int index) {
            // Scans values() in declaration order; indices are unique, so at most one constant can
            // match.
            return Arrays.stream(StreamQuality.values())
                    .filter(it -> it.index == index)
                    .findFirst()
                    .orElse(StreamQuality.Q480);
        }

        /**
         * Tags are compared exactly and case-sensitively, so "720P" or a null tag finds no match
         * and returns Q480.
         */
        public final StreamQuality findByTag(String tag) {
            return Arrays.stream(StreamQuality.values())
                    .filter(it -> it.tag.equals(tag))
                    .findFirst()
                    .orElse(StreamQuality.Q480);
        }
    }

    public static final Companion Companion = new Companion();
}
