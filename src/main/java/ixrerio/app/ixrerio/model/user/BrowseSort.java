/*
 * Sort orders for browsing, read by Gson from the strings "-2" to "3" and converted to and from
 * display labels. toFormattedString and Companion.fromFormattedString are inverses for all six
 * constants, so each label maps back to its own constant.
 */
package ixrerio.app.ixrerio.model.user;

import com.google.gson.annotations.SerializedName;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BrowseSort {
    @SerializedName(value = "-2")
    AZ,
    @SerializedName(value = "-1")
    RELEVANT,
    @SerializedName(value = "0")
    LATEST,
    @SerializedName(value = "1")
    POPULAR,
    @SerializedName(value = "2")
    RATING,
    @SerializedName(value = "3")
    ZA;

    private static final EnumEntries<BrowseSort> entries = EnumEntriesKt.enumEntries(BrowseSort.values());

    public static EnumEntries<BrowseSort> getEntries() {
        return entries;
    }

    public final String toFormattedString() {
        switch (this) {
            case AZ:
                return "A-Z";
            case RELEVANT:
                return "Relevant";
            case LATEST:
                return "Latest";
            case POPULAR:
                return "Popular";
            case RATING:
                return "Rating";
            case ZA:
                return "Z-A";
            default:
                // Unreachable while every constant has a case. Adding a constant without a label
                // makes this branch throw.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {}

        public final BrowseSort fromFormattedString(String label) {
            // Matching is exact and case-sensitive: "Z-A" gives ZA, but "z-a" or any unknown label
            // falls back to RELEVANT. A null label throws NullPointerException from the string
            // switch.
            switch (label) {
                case "A-Z":
                    return AZ;
                case "Relevant":
                    return RELEVANT;
                case "Latest":
                    return LATEST;
                case "Popular":
                    return POPULAR;
                case "Rating":
                    return RATING;
                case "Z-A":
                    return ZA;
                default:
                    return RELEVANT;
            }
        }
    }

    public static final Companion Companion = new Companion();
}
