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

/**
 * One comparator class covers many sort orders, chosen by comparisonType. Values past 28 sort
 * posters by views, highest first.
 */
public final class SortComparator
  implements Comparator
{
  public final int comparisonType;

  public SortComparator(final int comparisonType) {
    this.comparisonType = comparisonType;
  }

  @Override
  public final int compare(final Object o, final Object o2) {
    final int fallbackNumber = 10000;
    int n = -1;
    final double n2 = 0.0;
    int n3 = 0;
    switch (this.comparisonType) {
      case 0: {
        final View view = (View)o;
        final View view2 = (View)o2;
        final float z = ViewCompat.getZ(view);
        final float z2 = ViewCompat.getZ(view2);
        // Higher Z sorts first. Equal or NaN depths compare as 0.
        if (!(z > z2)) {
          if (z < z2) {
            n = 1;
          }
          else {
            n = 0;
          }
        }
        return n;
      }
      case 1: {
        final RankedItem item = (RankedItem)o;
        // Higher rank sorts first.
        return ((RankedItem)o2).getRank() - item.getRank();
      }
      case 2: {
        return ComparisonsKt.compareValues(((Poster)o).getLast_update(), ((Poster)o2).getLast_update());
      }
      case 3: {
        // Episode number is the leading part of the name before any '.', '-' or '_'
        final Integer number = StringsKt.toIntOrNull((String)StringsKt.split((CharSequence)StringsKt.split((CharSequence)StringsKt.split(((Episode)o).getName(), new String[] { "." }, false, 0).get(0), new String[] { "-" }, false, 0).get(0), new String[] { "_" }, false, 0).get(0));
        // A name with no leading number counts as 10000, so it sorts after normally numbered
        // episodes. For example, "12-end" gives 12.
        final Integer first = (number != null) ? number.intValue() : 10000;
        final Integer number2 = StringsKt.toIntOrNull((String)StringsKt.split((CharSequence)StringsKt.split((CharSequence)StringsKt.split(((Episode)o2).getName(), new String[] { "." }, false, 0).get(0), new String[] { "-" }, false, 0).get(0), new String[] { "_" }, false, 0).get(0));
        return ComparisonsKt.compareValues(first, (number2 != null) ? number2.intValue() : fallbackNumber);
      }
      case 4: {
        // Same parse as above, but operands are swapped, so the order is descending.
        final Integer number = StringsKt.toIntOrNull((String)StringsKt.split((CharSequence)StringsKt.split((CharSequence)StringsKt.split(((Episode)o2).getName(), new String[] { "." }, false, 0).get(0), new String[] { "-" }, false, 0).get(0), new String[] { "_" }, false, 0).get(0));
        final Integer first = (number != null) ? number.intValue() : 10000;
        final Integer number2 = StringsKt.toIntOrNull((String)StringsKt.split((CharSequence)StringsKt.split((CharSequence)StringsKt.split(((Episode)o).getName(), new String[] { "." }, false, 0).get(0), new String[] { "-" }, false, 0).get(0), new String[] { "_" }, false, 0).get(0));
        return ComparisonsKt.compareValues(first, (number2 != null) ? number2.intValue() : fallbackNumber);
      }
      case 5: {
        // Newest first.
        return ComparisonsKt.compareValues(((PanelHistory)o2).getCreatedAt().getTime(), ((PanelHistory)o).getCreatedAt().getTime());
      }
      case 6: {
        final boolean isProfileComment = o2 instanceof ProfileComment;
        long s6 = 0L;
        // Mixes profile comments and panel history in one newest-first order. Any other type
        // counts as time 0 and sorts last.
        final Long s5 = isProfileComment ? ((ProfileComment)o2).getCreatedAt().getTime()
            : o2 instanceof PanelHistory ? ((PanelHistory)o2).getCreatedAt().getTime() : 0L;
        if (o instanceof ProfileComment) {
          s6 = ((ProfileComment)o).getCreatedAt().getTime();
        }
        else if (o instanceof PanelHistory) {
          s6 = ((PanelHistory)o).getCreatedAt().getTime();
        }
        return ComparisonsKt.compareValues(s5, s6);
      }
      case 7: {
        return ComparisonsKt.compareValues(((Poster)o).getSchedule(), ((Poster)o2).getSchedule());
      }
      case 8: {
        return ComparisonsKt.compareValues(((Poster)o2).getLast_update().getTime(), ((Poster)o).getLast_update().getTime());
      }
      case 9: {
        return ComparisonsKt.compareValues(((AnimeComment)o2).getCreated_at().getTime(), ((AnimeComment)o).getCreated_at().getTime());
      }
      case 10: {
        // Each user level and each reply (weighted by 3) pushes a comment one day later
        final AnimeComment animeComment = (AnimeComment)o2;
        final long replies = animeComment.getReplies();
        final long replyWeight = 3;
        final long bonusDays = animeComment.getUser().getLevel() + replies * replyWeight;
        final long millisPerSecond = 1000;
        // For example, level 2 with 1 reply gives 2 + 1×3 = 5 days, or 432,000,000 ms added.
        // Boosted times sort newest first.
        final Long time = animeComment.getCreated_at().getTime() + bonusDays * 86400L * millisPerSecond;
        final AnimeComment animeComment2 = (AnimeComment)o;
        final long replyBonus = animeComment2.getReplies() * replyWeight;
        final long bonusMillis = (animeComment2.getUser().getLevel() + replyBonus) * 86400L * millisPerSecond;
        return ComparisonsKt.compareValues(time, animeComment2.getCreated_at().getTime() + bonusMillis);
      }
      case 11: {
        return ComparisonsKt.compareValues(((AnimeComment)o2).getCreated_at().getTime(), ((AnimeComment)o).getCreated_at().getTime());
      }
      case 12: {
        final PrefetchTask f = (PrefetchTask)o;
        final PrefetchTask l = (PrefetchTask)o2;
        final RecyclerView view = f.recyclerView;
        // Tasks without a RecyclerView sort after tasks that have one.
        if ((view == null ? 1 : 0) != (l.recyclerView == null ? 1 : 0)) {
          if (view == null) {
            n = 1;
          }
        }
        else {
          final boolean immediate = f.immediate;
          if (immediate == l.immediate) {
            // Among tasks with the same immediacy, higher velocity comes first, then the smaller
            // distance.
            final int n12 = l.viewVelocity - f.viewVelocity;
            if (n12 != 0) {
              return n12;
            }
            final int n13 = f.distanceToItem - l.distanceToItem;
            if (n13 != 0) {
              n3 = n13;
            }
            return n3;
          }
          // Immediate tasks sort before non-immediate ones.
          if (!immediate) {
            n = 1;
          }
        }
        n3 = n;
        return n3;
      }
      case 13: {
        final Long first = (Long)o;
        final Long second = (Long)o2;
        return Long.compare(first, second);
      }
      case 14: {
        return ComparisonsKt.compareValues(((BrowsePoster)o).getTitle(), ((BrowsePoster)o2).getTitle());
      }
      case 15: {
        return ComparisonsKt.compareValues(((BrowsePoster)o2).getLast_update(), ((BrowsePoster)o).getLast_update());
      }
      case 16: {
        return ComparisonsKt.compareValues(((BrowsePoster)o2).getViews(), ((BrowsePoster)o).getViews());
      }
      case 17: {
        final Double g3 = StringsKt.toDoubleOrNull(((BrowsePoster)o2).getScore());
        // Scores that cannot be parsed count as 0.0. Scores sort highest first.
        final Double score = (g3 != null) ? g3.doubleValue() : 0.0;
        final Double g4 = StringsKt.toDoubleOrNull(((BrowsePoster)o).getScore());
        return ComparisonsKt.compareValues(score, (g4 != null) ? g4.doubleValue() : n2);
      }
      case 18: {
        return ComparisonsKt.compareValues(((BrowsePoster)o2).getTitle(), ((BrowsePoster)o).getTitle());
      }
      case 19: {
        final int[] first = (int[])o;
        final int[] second = (int[])o2;
        // Arrays sort ascending by their first element only, and each must hold at least one
        // element.
        return first[0] - second[0];
      }
      case 20: {
        return ComparisonsKt.compareValues(((BrowsePoster)o).getTitle(), ((BrowsePoster)o2).getTitle());
      }
      case 21: {
        return ComparisonsKt.compareValues(((BrowsePoster)o).getTitle(), ((BrowsePoster)o2).getTitle());
      }
      case 22: {
        return ComparisonsKt.compareValues(((BrowsePoster)o2).getLast_update(), ((BrowsePoster)o).getLast_update());
      }
      case 23: {
        return ComparisonsKt.compareValues(((BrowsePoster)o2).getViews(), ((BrowsePoster)o).getViews());
      }
      case 24: {
        final Double g = StringsKt.toDoubleOrNull(((BrowsePoster)o2).getScore());
        final Double score = (g != null) ? g.doubleValue() : 0.0;
        final Double g2 = StringsKt.toDoubleOrNull(((BrowsePoster)o).getScore());
        return ComparisonsKt.compareValues(score, (g2 != null) ? g2.doubleValue() : n2);
      }
      case 25: {
        return ComparisonsKt.compareValues(((BrowsePoster)o2).getTitle(), ((BrowsePoster)o).getTitle());
      }
      case 26: {
        // Natural order, so both values must be mutually Comparable.
        return ((Comparable)o).compareTo((Comparable)o2);
      }
      case 27: {
        return ComparisonsKt.compareValues(((Poster)o2).getLast_update().getTime(), ((Poster)o).getLast_update().getTime());
      }
      case 28: {
        return ComparisonsKt.compareValues(((Poster)o2).getLast_update().getTime(), ((Poster)o).getLast_update().getTime());
      }
      default: {
        return ComparisonsKt.compareValues(((Poster)o2).getViews(), ((Poster)o).getViews());
      }
    }
  }
}
