/*
 * One Comparator class holds many orderings, chosen by an integer fixed at construction. compare
 * casts both arguments to the type its case expects, so an instance must only sort lists of that
 * type. Most cases compare a single field with Kotlin's compareValues, and swapping the operands
 * gives descending order. Other cases order views by elevation, episodes by a number parsed from
 * their names, comments by a boosted time, prefetch tasks by priority, and int arrays by their
 * first element.
 */
package coordinator;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ranking.RankedItem;

import recycler.PrefetchTask;

import kotlin.text.StringsKt;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.BrowsePoster;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.user.PanelHistory;
import ixrerio.app.ixrerio.model.user.profile.ProfileComment;

public final class SortComparator
  implements Comparator
{
  /**
   * Selects the branch in compare; any value outside 0 to 28 uses the default branch.
   */
  public final int comparisonType;

  public SortComparator(final int comparisonType) {
    this.comparisonType = comparisonType;
  }

  @Override
  public final int compare(final Object left, final Object right) {
    // Episodes whose name has no leading number sort as if numbered 10000, after any episode
    // numbered below that.
    final int fallbackNumber = 10000;
    int result = -1;
    final double defaultScore = 0.0;
    int order = 0;
    switch (this.comparisonType) {
      case 0: {
        final View view = (View)left;
        final View view2 = (View)right;
        // Higher Z sorts first: result stays -1 when left is above, becomes 1 when it is below,
        // and 0 when equal; NaN on either side also gives 0.
        final float leftZ = ViewCompat.getZ(view);
        final float rightZ = ViewCompat.getZ(view2);
        if (!(leftZ > rightZ)) {
          if (leftZ < rightZ) {
            result = 1;
          }
          else {
            result = 0;
          }
        }
        return result;
      }
      case 1: {
        final RankedItem item = (RankedItem)left;
        // Right rank minus left rank, so higher ranks come first.
        return ((RankedItem)right).getRank() - item.getRank();
      }
      case 2: {
        // Ascending last update; compareValues places a null before any value.
        return ComparisonsKt.compareValues(((Poster)left).getLast_update(), ((Poster)right).getLast_update());
      }
      case 3: {
        // Episode number is the leading part of the name before any '.', '-' or '_'
        final Integer number = StringsKt.toIntOrNull((String)StringsKt.split((CharSequence)StringsKt.split((CharSequence)StringsKt.split(((Episode)left).getName(), new String[] { "." }, false, 0).get(0), new String[] { "-" }, false, 0).get(0), new String[] { "_" }, false, 0).get(0));
        // For example "12-final.mp4" splits to "12" and parses as 12, while "special" does not
        // parse and becomes 10000.
        final Integer first = (number != null) ? number.intValue() : fallbackNumber;
        final Integer number2 = StringsKt.toIntOrNull((String)StringsKt.split((CharSequence)StringsKt.split((CharSequence)StringsKt.split(((Episode)right).getName(), new String[] { "." }, false, 0).get(0), new String[] { "-" }, false, 0).get(0), new String[] { "_" }, false, 0).get(0));
        return ComparisonsKt.compareValues(first, (number2 != null) ? number2.intValue() : fallbackNumber);
      }
      case 4: {
        // Same parsing as case 3 with the operands swapped, giving descending episode numbers.
        final Integer number = StringsKt.toIntOrNull((String)StringsKt.split((CharSequence)StringsKt.split((CharSequence)StringsKt.split(((Episode)right).getName(), new String[] { "." }, false, 0).get(0), new String[] { "-" }, false, 0).get(0), new String[] { "_" }, false, 0).get(0));
        final Integer first = (number != null) ? number.intValue() : fallbackNumber;
        final Integer number2 = StringsKt.toIntOrNull((String)StringsKt.split((CharSequence)StringsKt.split((CharSequence)StringsKt.split(((Episode)left).getName(), new String[] { "." }, false, 0).get(0), new String[] { "-" }, false, 0).get(0), new String[] { "_" }, false, 0).get(0));
        return ComparisonsKt.compareValues(first, (number2 != null) ? number2.intValue() : fallbackNumber);
      }
      case 5: {
        // Newest history entries first, by creation time in milliseconds.
        return ComparisonsKt.compareValues(((PanelHistory)right).getCreatedAt().getTime(), ((PanelHistory)left).getCreatedAt().getTime());
      }
      case 6: {
        // Handles mixed lists: profile comments and history entries supply their creation time,
        // any other object counts as time 0, and newest sorts first.
        final boolean isProfileComment = right instanceof ProfileComment;
        long leftTime = 0L;
        final Long rightTime = isProfileComment ? ((ProfileComment)right).getCreatedAt().getTime()
            : right instanceof PanelHistory ? ((PanelHistory)right).getCreatedAt().getTime() : 0L;
        if (left instanceof ProfileComment) {
          leftTime = ((ProfileComment)left).getCreatedAt().getTime();
        }
        else if (left instanceof PanelHistory) {
          leftTime = ((PanelHistory)left).getCreatedAt().getTime();
        }
        return ComparisonsKt.compareValues(rightTime, leftTime);
      }
      case 7: {
        // Ascending schedule value.
        return ComparisonsKt.compareValues(((Poster)left).getSchedule(), ((Poster)right).getSchedule());
      }
      case 8: {
        // Newest last-update time first.
        return ComparisonsKt.compareValues(((Poster)right).getLast_update().getTime(), ((Poster)left).getLast_update().getTime());
      }
      case 9: {
        // Newest comment first.
        return ComparisonsKt.compareValues(((AnimeComment)right).getCreated_at().getTime(), ((AnimeComment)left).getCreated_at().getTime());
      }
      case 10: {
        // Each user level and each reply (weighted by 3) pushes a comment one day later
        final AnimeComment animeComment = (AnimeComment)right;
        final long replies = animeComment.getReplies();
        final long replyWeight = 3;
        final long bonusDays = animeComment.getUser().getLevel() + replies * replyWeight;
        final long millisPerSecond = 1000;
        // Example: level 2 with 1 reply gives 2 + 1*3 = 5 days, so 5 * 86400 * 1000 = 432,000,000
        // ms is added to the creation time.
        final Long time = animeComment.getCreated_at().getTime() + bonusDays * 86400L * millisPerSecond;
        final AnimeComment animeComment2 = (AnimeComment)left;
        final long replyBonus = animeComment2.getReplies() * replyWeight;
        final long bonusMillis = (animeComment2.getUser().getLevel() + replyBonus) * 86400L * millisPerSecond;
        // Right's boosted time is compared with left's, so the latest boosted time comes first.
        return ComparisonsKt.compareValues(time, animeComment2.getCreated_at().getTime() + bonusMillis);
      }
      case 11: {
        return ComparisonsKt.compareValues(((AnimeComment)right).getCreated_at().getTime(), ((AnimeComment)left).getCreated_at().getTime());
      }
      case 12: {
        // Tasks with a RecyclerView come before those without; then immediate tasks come first,
        // then higher view velocity, then shorter distance. For example, velocities 5 on the left
        // and 3 on the right give 3 - 5 = -2, so the left task goes first.
        final PrefetchTask task = (PrefetchTask)left;
        final PrefetchTask other = (PrefetchTask)right;
        final RecyclerView view = task.recyclerView;
        if ((view == null ? 1 : 0) != (other.recyclerView == null ? 1 : 0)) {
          if (view == null) {
            result = 1;
          }
        }
        else {
          final boolean immediate = task.immediate;
          if (immediate == other.immediate) {
            final int byVelocity = other.viewVelocity - task.viewVelocity;
            if (byVelocity != 0) {
              return byVelocity;
            }
            final int byDistance = task.distanceToItem - other.distanceToItem;
            if (byDistance != 0) {
              order = byDistance;
            }
            return order;
          }
          if (!immediate) {
            result = 1;
          }
        }
        order = result;
        return order;
      }
      case 13: {
        final Long first = (Long)left;
        final Long second = (Long)right;
        // Ascending order of boxed longs; unboxing throws if either one is null.
        return Long.compare(first, second);
      }
      case 14: {
        // Ascending title.
        return ComparisonsKt.compareValues(((BrowsePoster)left).getTitle(), ((BrowsePoster)right).getTitle());
      }
      case 15: {
        // Newest update first.
        return ComparisonsKt.compareValues(((BrowsePoster)right).getLast_update(), ((BrowsePoster)left).getLast_update());
      }
      case 16: {
        // Most viewed first.
        return ComparisonsKt.compareValues(((BrowsePoster)right).getViews(), ((BrowsePoster)left).getViews());
      }
      case 17: {
        // Scores are strings. Any score that does not parse counts as 0.0, so "8.5" against "N/A"
        // compares 8.5 with 0.0, and higher scores come first.
        final Double rightParsed = StringsKt.toDoubleOrNull(((BrowsePoster)right).getScore());
        final Double score = (rightParsed != null) ? rightParsed.doubleValue() : defaultScore;
        final Double leftParsed = StringsKt.toDoubleOrNull(((BrowsePoster)left).getScore());
        return ComparisonsKt.compareValues(score, (leftParsed != null) ? leftParsed.doubleValue() : defaultScore);
      }
      case 18: {
        // Descending title.
        return ComparisonsKt.compareValues(((BrowsePoster)right).getTitle(), ((BrowsePoster)left).getTitle());
      }
      case 19: {
        final int[] first = (int[])left;
        final int[] second = (int[])right;
        // Ascending by first element; each array needs at least one element.
        return first[0] - second[0];
      }
      case 20: {
        // Cases 20 to 25 repeat the BrowsePoster orderings of cases 14 to 18, with ascending title
        // appearing twice.
        return ComparisonsKt.compareValues(((BrowsePoster)left).getTitle(), ((BrowsePoster)right).getTitle());
      }
      case 21: {
        return ComparisonsKt.compareValues(((BrowsePoster)left).getTitle(), ((BrowsePoster)right).getTitle());
      }
      case 22: {
        return ComparisonsKt.compareValues(((BrowsePoster)right).getLast_update(), ((BrowsePoster)left).getLast_update());
      }
      case 23: {
        return ComparisonsKt.compareValues(((BrowsePoster)right).getViews(), ((BrowsePoster)left).getViews());
      }
      case 24: {
        final Double rightParsed = StringsKt.toDoubleOrNull(((BrowsePoster)right).getScore());
        final Double score = (rightParsed != null) ? rightParsed.doubleValue() : defaultScore;
        final Double leftParsed = StringsKt.toDoubleOrNull(((BrowsePoster)left).getScore());
        return ComparisonsKt.compareValues(score, (leftParsed != null) ? leftParsed.doubleValue() : defaultScore);
      }
      case 25: {
        return ComparisonsKt.compareValues(((BrowsePoster)right).getTitle(), ((BrowsePoster)left).getTitle());
      }
      case 26: {
        // Natural ordering of the elements, which must implement Comparable.
        return ((Comparable)left).compareTo(right);
      }
      case 27: {
        // Same ordering as case 8, newest update first.
        return ComparisonsKt.compareValues(((Poster)right).getLast_update().getTime(), ((Poster)left).getLast_update().getTime());
      }
      case 28: {
        return ComparisonsKt.compareValues(((Poster)right).getLast_update().getTime(), ((Poster)left).getLast_update().getTime());
      }
      default: {
        // Any other code sorts Posters by views, highest first.
        return ComparisonsKt.compareValues(((Poster)right).getViews(), ((Poster)left).getViews());
      }
    }
  }
}
