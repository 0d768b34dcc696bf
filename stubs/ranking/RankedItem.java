package ranking;

/** Stands in for a library item ordered by rank (higher first) in the merged sort code. */
public interface RankedItem {
    int getRank();
}
