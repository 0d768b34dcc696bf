/*
 * Sort orders for subscriptions, read by Gson from "-1" to "3" and converted to and from display
 * labels, with each label mapping back to its own constant. Unlike BrowseSort, RATING serializes
 * as "1" and POPULAR as "2", and LATEST is labelled "New Update".
 */
package ixrerio.app.ixrerio.model.user;

import com.google.gson.annotations.SerializedName;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscribedSort {
    @SerializedName(value = "-1")
    AZ,
    @SerializedName(value = "0")
    LATEST,
    @SerializedName(value = "1")
    RATING,
    @SerializedName(value = "2")
    POPULAR,
    @SerializedName(value = "3")
    ZA;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(SubscribedSort.values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String toFormattedString() {
        switch (this) {
            case AZ:
                return "A-Z";
            case LATEST:
                return "New Update";
            case RATING:
                return "Rating";
            case POPULAR:
                return "Popular";
            case ZA:
                return "Z-A";
            default:
                // Reached only if a constant is added without a case here.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {}

        public final SubscribedSort fromFormattedString(String label) {
            // Matching is exact and case-sensitive. Unknown text, such as BrowseSort's "Latest" or
            // "Relevant", falls back to LATEST, and a null label throws NullPointerException.
            switch (label) {
                case "A-Z":
                    return AZ;
                case "New Update":
                    return LATEST;
                case "Rating":
                    return RATING;
                case "Popular":
                    return POPULAR;
                case "Z-A":
                    return ZA;
                default:
                    return LATEST;
            }
        }
    }

    public static final Companion Companion = new Companion();
}
