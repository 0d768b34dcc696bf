/*
 * Feeds a RecyclerView with one header row at position 0, which describes the active anime and
 * episode and carries action buttons and a comment input, followed by one row per entry of
 * comments. Until episodeDetail is set, the header shows shimmer placeholders and getItemCount
 * reports only that header. The constructor's callbacks are stored and used while binding.
 * upsertComment edits episodeDetail's comment list and passes it to refreshComments, which
 * launches a background job on the IO dispatcher and keeps it in fetchJob.
 * notifyCommentRangeChanged turns a change in comment count into notifications shifted past the
 * header.
 */
package app.stream.adapter;

import android.graphics.Color;
import ixrerio.app.ixrerio.R;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import databinding.BadgeBinding;
import databinding.CommentItemBinding;
import databinding.CommentHeaderBinding;
import databinding.StreamHeaderBinding;

import span.UrlClickSpan;

import config.Urls;

import app.settings.Prefs;

import stream.ActiveStream;

import ui.adapter.ContentAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import adapter.ViewClickListener;

import action.PostCommentAction;

import callbacks.ClickAction;
import app.player.FragmentMethodReference;
import app.player.PlayerEventHandler;
import app.player.SeekReference;

import shimmer.ShimmerBuilder;

import shimmer.ColorHighlightBuilder;
import shimmer.ShimmerSettings;

import app.main.util.MainViewModel;

import util.ImageLoader;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.time.TimeFormatter;

import util.ViewUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import util.AppUtils;


import kotlin.text.StringsKt;

import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import ixrerio.app.ixrerio.model.anime.StreamQuality;
import ixrerio.app.ixrerio.model.app.ReportedComments;
import ixrerio.app.ixrerio.model.user.AppUser;

public final class StreamAdapter extends Adapter {

   /**
    * Backing list for comment rows: row position p shows element p - 1. It starts as Kotlin's
    * shared empty list, so only the header appears until another list is assigned.
    */
   public List comments;

   /**
    * Last job launched by refreshComments, kept so the next refresh can hand it to
    * AppUtils.cancelJob before starting another.
    */
   public Job fetchJob;

   /**
    * Read through first and second: binding casts first to AnimeDetail and second to the Episode
    * whose name, views and date fill the header.
    */
   public ActiveStream activeStream;

   /**
    * Null while loading. The header then shows shimmers, getItemCount returns 1, and upsertComment
    * does nothing.
    */
   public EpisodeDetail episodeDetail;

   /**
    * Filled lazily on the first comment bind, from Prefs or with an empty list when nothing is
    * stored, then reused for every later row.
    */
   public ReportedComments reportedComments;

   /**
    * The callbacks arrive as concrete types and are kept under Kotlin function types.
    * onEpisodeClick and onTimestampClick are used directly during binding. The others are
    * reachable by the listener objects, which receive this adapter.
    */
   public final Function1 onThreadClick;

   public final Function1 onProfileClick;

   /**
    * Cast back to FragmentMethodReference when the episode list adapter is built; the constructor
    * only ever stores that type here.
    */
   public final Function1 onEpisodeClick;

   public final Function2 onSendComment;

   /**
    * Handed to ViewUtils.linkTimestamps for every comment body that is bound.
    */
   public final Function1 onTimestampClick;

   public final Function1 onReact;

   public final Function0 onShareClick;

   public final Function0 onSourcesClick;

   public final Function1 onDeleteComment;

   /**
    * Stores the stream and the callbacks. episodeDetail, reportedComments and fetchJob stay null,
    * and comments stays empty, until they are set later.
    */
   public StreamAdapter(MainViewModel mainViewModel, ActiveStream activeStream, PlayerEventHandler onThreadClick, FragmentMethodReference onProfileClick, FragmentMethodReference onEpisodeClick, PostCommentAction onSendComment, SeekReference onTimestampClick, PlayerEventHandler onReact, ClickAction onShareClick, ClickAction onSourcesClick, PlayerEventHandler onDeleteComment) {
      super();
      this.activeStream = activeStream;
      this.onThreadClick = onThreadClick;
      this.onProfileClick = onProfileClick;
      this.onEpisodeClick = onEpisodeClick;
      this.onSendComment = onSendComment;
      this.onTimestampClick = onTimestampClick;
      this.onReact = onReact;
      this.onShareClick = onShareClick;
      this.onSourcesClick = onSourcesClick;
      this.onDeleteComment = onDeleteComment;
      this.comments = EmptyList.INSTANCE;
   }

   @Override 
   public int getItemCount() {
      // One header plus one row per comment once episodeDetail exists, so 3 comments give 4 items.
      // While it is null, the comments list is ignored and only the header counts.
      if(episodeDetail != null) {
         var offset = 1;
         var counted = (Collection)comments;
         return offset + counted.size();
      }
      return 1;
   }

   @Override 
   public int getItemViewType(int position) {
      int viewType;
      // Type 0 is the header at position 0 and type 1 is every comment row; onCreateViewHolder
      // switches on the same two values.
      if(position == 0) {
         viewType = 0;
      } else {
         viewType = 1;
      }
      return viewType;
   }

   @Override 
   public void onBindViewHolder(ViewHolder viewHolder, int position) {
      // Dispatches on holder class: a StreamHolder gets the whole header rebound, and a
      // ThreadHolder gets the comment at position - 1. Holders are recycled, so the loading, badge
      // and reported branches each set visibility or color in both directions.
      if(viewHolder instanceof StreamHolder) {
         StreamHolder streamHolder = (StreamHolder)viewHolder;
         StreamAdapter adapter = streamHolder.adapter;
         int loading;
         // loading is 1 while episodeDetail is null and 0 once it is loaded. It drives the three
         // shimmers and the content views together.
         if(adapter.episodeDetail == null) {
            loading = 1;
         } else {
            loading = 0;
         }
         StreamHeaderBinding binding = streamHolder.binding;
         View buttonsShimmer = binding.streamButtonsShimmer;
         buttonsShimmer.setVisibility(loading != 0 ? View.VISIBLE : View.GONE);
         View commentsShimmer = binding.streamCommentsShimmer;
         commentsShimmer.setVisibility(loading != 0 ? View.VISIBLE : View.GONE);
         View episodeShimmer = binding.streamEpisodeShimmer;
         episodeShimmer.setVisibility(loading != 0 ? View.VISIBLE : View.GONE);
         View[] contentViews = streamHolder.contentViews;
         if(loading != 0) {
            // While loading, content views become INVISIBLE rather than GONE, so they keep their
            // layout space under the shimmers.
            View[] views = Arrays.copyOf(contentViews, contentViews.length);
            for(View view : views) {
               view.setVisibility(View.INVISIBLE);
            }
         } else {
            // Once the detail is loaded, the same content views are passed to ViewUtils.showViews
            // instead.
            ViewUtils.showViews(Arrays.copyOf(contentViews, contentViews.length));
         }

         // A fresh episode adapter is built on every header bind. The cast holds because the
         // constructor only accepts a FragmentMethodReference for this field.
         ContentAdapter episodeAdapter = new ContentAdapter(adapter.activeStream, (FragmentMethodReference)adapter.onEpisodeClick);
         RecyclerView episodeList = binding.episodeList;
         episodeList.setAdapter(episodeAdapter);
         RecyclerView.LayoutManager layoutManager = episodeList.getLayoutManager();
         // Scrolls the episode list to the current episode's index among the anime's episodes,
         // matched with equals through indexOf. This is skipped while the list has no layout
         // manager.
         if(layoutManager != null) {
            List episodes = CollectionsKt.toList(((AnimeDetail)adapter.activeStream.first).getEpisodes());
            layoutManager.scrollToPosition(episodes.indexOf(adapter.activeStream.second));
         }

         streamHolder.refreshHeader();
         ActiveStream stream = adapter.activeStream;
         String synopsis = ((AnimeDetail)stream.first).getSynopsis();
         binding.synopsisText.setText(synopsis);
         // A stored user is required here; requireNonNull throws NullPointerException if Prefs
         // holds none.
         Object storedUser = Prefs.appUser.get();
         Objects.requireNonNull(storedUser);
         AppUser user = (AppUser)storedUser;
         View energyImage = binding.energyImage;
         // Premium users see the energy image (0 is VISIBLE, 8 is GONE).
         energyImage.setVisibility(user.isPremium() ? 0 : 8);
         TextView energyText = binding.energyText;
         // The energy count is visible exactly when the image is hidden, so non-premium users see
         // their stored energy value instead.
         energyText.setVisibility(energyImage.getVisibility() != 0 ? 0 : 8);
         energyText.setText(String.valueOf(Prefs.appUserEnergy.get()));
         ImageView profileImage = binding.profileImage;
         ImageLoader.loadAvatar(profileImage, user.getPhoto(), user.getPremium());
         TextView streamWarning = binding.streamWarning;
         // The span Linkify adds carries only the matched words as its URL under the empty scheme.
         // The loop below swaps each one for a UrlClickSpan to the community rules URL.
         Linkify.addLinks(streamWarning, Pattern.compile("Aturan Komunitas"), "");
         // A SpannableString copy allows spans to be removed and added; the edited copy is written
         // back to the view afterwards.
         SpannableString warningText = new SpannableString(streamWarning.getText());
         URLSpan[] spans = warningText.getSpans(0, warningText.length(), URLSpan.class);
         Objects.requireNonNull(spans);
         // Point every detected link at the community rules page.
         for(URLSpan span : spans) {
            // Start and end are read before removeSpan, because a detached span no longer reports
            // its range.
            int spanStart = warningText.getSpanStart(span);
            int spanEnd = warningText.getSpanEnd(span);
            warningText.removeSpan(span);
            warningText.setSpan(new UrlClickSpan((String)Urls.communityRules.getValue()), spanStart, spanEnd, 0);
         }
         streamWarning.setText(warningText);
         // The stored playback quality index selects a StreamQuality, and its tag is followed by "
         // Quality" to form the label.
         String qualityLabel = StreamQuality.Companion.findByIndex(Prefs.getPlaybackQuality().get()).getTag() + " Quality";
         binding.qualityText.setText(qualityLabel);
         // Each action button gets its own MultiActionClickListener holding the adapter and a
         // distinct integer: 0 and 1 here, and 2 for the tertiary button once the detail is
         // loaded.
         MultiActionClickListener primaryListener = new MultiActionClickListener(adapter, 0);
         binding.primaryActionButton.setOnClickListener(primaryListener);
         MultiActionClickListener secondaryListener = new MultiActionClickListener(adapter, 1);
         binding.secondaryActionButton.setOnClickListener(secondaryListener);
         AnimeDetail detail = (AnimeDetail)stream.first;
         String title = detail.getTitle();
         binding.animeTitleText.setText(title);
         Episode episode = (Episode)stream.second;
         String episodeName = "Episode " + episode.getName();
         binding.episodeNameText.setText(episodeName);
         // Shows the stored view count plus one, so 41 stored views are formatted from 42. This
         // text is replaced further down by the loaded detail's count when one exists.
         String viewCount = ViewUtils.formatCount(episode.getViews() + 1L);
         TextView viewCountText = binding.viewCountText;
         viewCountText.setText(viewCount);
         ImageView animeImage = binding.animeImage;
         ImageLoader.loadCover(animeImage, detail.image(), 0, 14);
         // The episode date is formatted from its created_at milliseconds without the timezone
         // shift that comment dates receive.
         String createdAt = TimeFormatter.format(episode.getCreated_at().getTime());
         binding.episodeDateText.setText(createdAt);
         // The comment input's editor action and both action cards are wired on every header bind,
         // whether or not the detail is loaded.
         EditorActionListener editorListener = new EditorActionListener(adapter, 1);
         binding.commentInput.setOnEditorActionListener(editorListener);
         StreamActionListener firstCardListener = new StreamActionListener(adapter, streamHolder, 0);
         binding.firstActionCard.setOnClickListener(firstCardListener);
         StreamActionListener secondCardListener = new StreamActionListener(adapter, streamHolder, 1);
         binding.secondActionCard.setOnClickListener(secondCardListener);
         EpisodeDetail loadedDetail = adapter.episodeDetail;
         // Listeners for the detail, tertiary and both episode buttons, along with the comment
         // count, are set only once an EpisodeDetail is loaded.
         if(loadedDetail != null) {
            // bindDetail fills the header from the loaded detail before the detail-only listeners
            // are attached.
            StreamHolder.bindDetail(binding, loadedDetail);
            ViewClickListener detailListener = new ViewClickListener(binding, 10, adapter);
            binding.detailActionButton.setOnClickListener(detailListener);
            MultiActionClickListener tertiaryListener = new MultiActionClickListener(adapter, 2);
            binding.tertiaryActionButton.setOnClickListener(tertiaryListener);
            EpisodeActionListener episodeListener = new EpisodeActionListener(loadedDetail, adapter, binding, 0);
            binding.episodeActionButton.setOnClickListener(episodeListener);
            EpisodeActionListener episodeSecondaryListener = new EpisodeActionListener(loadedDetail, adapter, binding, 1);
            binding.episodeSecondaryButton.setOnClickListener(episodeSecondaryListener);
            // Overwrites the view count set above with the loaded detail's views plus one.
            viewCountText.setText(ViewUtils.formatCount(loadedDetail.getViews() + 1L));
            // Counts the comments currently in the detail's list; a list of 12 gives
            // formatCount(12) followed by " Comments".
            String commentCount = ViewUtils.formatCount(loadedDetail.getComments().size()) + " Comments";
            binding.commentCountText.setText(commentCount);
         }
      } else if(viewHolder instanceof ThreadHolder) {
         ThreadHolder threadHolder = (ThreadHolder)viewHolder;
         // Row 1 maps to comment index 0 because the header occupies position 0.
         AnimeComment comment = (AnimeComment)comments.get(position - 1);
         StreamAdapter streamAdapter = threadHolder.adapter;
         // Reported ids are read from Prefs once and cached on the adapter. An absent value
         // becomes an empty ReportedComments, so the id lookup further down has a list to search.
         if(streamAdapter.reportedComments == null) {
            ReportedComments stored = (ReportedComments) Prefs.reportedComments.get();
            streamAdapter.reportedComments = stored == null ? new ReportedComments(new ArrayList()) : stored;
         }

         CommentItemBinding binding = threadHolder.binding;
         CommentHeaderBinding commentHeader = (CommentHeaderBinding)binding.secondary;
         ImageView imageView = commentHeader.profileImage;
         String photo = comment.getUser().getPhoto();
         // A null photo is passed as an empty string, and the author's premium value goes along to
         // the avatar loader.
         ImageLoader.loadAvatar(imageView, photo == null ? "" : photo, comment.getUser().getPremium());
         // The author's numeric id follows a '#', so id 42 gives "#42".
         String userIdText = "#" + comment.getUser().getId();
         commentHeader.userId.setText(userIdText);
         long userId = comment.getUser().getId();
         Object storedUser = Prefs.appUser.get();
         Objects.requireNonNull(storedUser);
         // Prefixes "(You) " when the author's id equals the stored user's id. The stored user
         // must exist, or requireNonNull throws.
         String userName = (userId == ((AppUser)storedUser).getId() ? "(You) " : "") + comment.getUser().getName();
         ((TextView)commentHeader.userName).setText(userName);
         // getTimezoneOffset returns minutes of UTC minus local time, so subtracting offset *
         // 60000 moves the timestamp by the local offset. At UTC+7 the offset is -420, and
         // 25,200,000 ms are added before formatting.
         String createdAt = TimeFormatter.format(comment.getCreated_at().getTime()
               - comment.getCreated_at().getTimezoneOffset() * 60L * 1000);
         ((TextView)commentHeader.commentDate).setText(createdAt);
         String level = "Lvl. " + comment.getUser().getLevel();
         TextView levelView = commentHeader.userLevel;
         levelView.setText(level);
         // The level is made visible on every bind because the holder may have been reused.
         levelView.setVisibility(View.VISIBLE);
         // Badge choice: a non-blank title wins, then a premium value later than now; otherwise
         // the badge container is hidden.
         boolean hasTitle = !StringsKt.isBlank(comment.getUser().getTitle());
         BadgeBinding badgeBinding = (BadgeBinding) commentHeader.badge;
         if(hasTitle) {
            View glowingBadges = badgeBinding.glowingBadges;
            glowingBadges.setVisibility(View.VISIBLE);
            String userTitle = comment.getUser().getTitle();
            badgeBinding.badgeText.setText(userTitle);
            // Shimmer settings for a title badge: full base and highlight alpha, a 3500 ms
            // duration, a black base, a red highlight and a 2000 ms delay between repeats.
            ShimmerBuilder animator = (ColorHighlightBuilder) ((ColorHighlightBuilder) new ColorHighlightBuilder().setBaseAlpha(1.0F)).setDuration(3500L);
            ((ShimmerSettings) animator.settings).baseColor = Color.BLACK;
            ColorHighlightBuilder builder = (ColorHighlightBuilder) ((ColorHighlightBuilder) animator.setHighlightAlpha(1.0F)).setRepeatDelay(2000L);
            ((ShimmerSettings) builder.settings).repeatMode = 1;
            builder.setHighlightColor(Color.RED);
            ShimmerSettings config = builder.build();
            // Only the shimmer object from the built settings is applied to the badge layout.
            badgeBinding.glowingBadges.setShimmer(config.shimmer);
            // The exact title "Admin" replaces the level text set above with a fixed value.
            if(Objects.equals(comment.getUser().getTitle(), "Admin")) {
               levelView.setText("Lvl. 9999");
            }
         } else if(comment.getUser().getPremium() > TimeFormatter.currentTime()) {
            View glowingBadges = badgeBinding.glowingBadges;
            glowingBadges.setVisibility(View.VISIBLE);
            badgeBinding.badgeText.setText("Premium");
         } else {
            View glowingBadges = badgeBinding.glowingBadges;
            glowingBadges.setVisibility(View.GONE);
            // The badge text is still set even though its container is hidden.
            badgeBinding.badgeText.setText("Rakyat");
         }

         // The avatar card and the reply button each get a ProfileClickListener for the same
         // comment, told apart by the integers 0 and 1.
         ProfileClickListener profileListener = new ProfileClickListener(streamAdapter, comment, 0);
         ((CardView)commentHeader.profileCard).setOnClickListener(profileListener);
         // The item binding nests another CommentItemBinding as primary. Its primary TextView
         // holds the body, and its secondary TextView serves as the reply button.
         CommentItemBinding contentBinding = (CommentItemBinding)binding.primary;
         ((TextView)contentBinding.primary).setText(comment.getContent());
         TextView commentContent = (TextView)contentBinding.primary;
         // Links inside the comment body are wired to the onTimestampClick callback.
         ViewUtils.linkTimestamps(commentContent, streamAdapter.onTimestampClick);
         long replies = comment.getReplies();
         TextView replyButton = (TextView)contentBinding.secondary;
         // Zero replies shows "Reply"; otherwise the formatted count is shown, so 3 gives
         // formatCount(3) followed by " Replies".
         if(replies == 0L) {
            replyButton.setText("Reply");
         } else {
            replyButton.setText(ViewUtils.formatCount(comment.getReplies()) + " Replies");
         }

         replyButton.setOnClickListener(new ProfileClickListener(streamAdapter, comment, 1));
         ReportedComments reported = streamAdapter.reportedComments;
         Objects.requireNonNull(reported);
         // A reported comment id swaps the body for a fixed notice in reportedTextColor. This runs
         // after linkTimestamps, so the notice replaces the linked text. The else branch restores
         // textColor for reused holders.
         if(reported.getIds().contains(comment.getId())) {
            commentContent.setText("Kamu telah melaporkan komentar ini");
            commentContent.setTextColor(threadHolder.reportedTextColor);
         } else {
            commentContent.setTextColor(threadHolder.textColor);
         }

         // The whole row gets a CommentOptionsClickListener holding the holder, the comment, the
         // adapter and the position seen at this bind.
         CommentOptionsClickListener optionsListener = new CommentOptionsClickListener(threadHolder, comment, streamAdapter, position);
         ((ConstraintLayout) binding.root).setOnClickListener(optionsListener);
      }

   }

   @Override 
   public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      // Type 0 inflates the header layout and checks every child it needs. Any other type inflates
      // a comment item and wraps it with CommentItemBinding.bind.
      if(viewType == 0) {
         // Inflated without attaching to the parent, since RecyclerView adds item views itself.
         View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.stream_header, viewGroup, false);
         // Each lookup records its id first so a missing view can be reported by name.
         int id = R.id.animeImage;
         ImageView animeImage = (ImageView)ViewBindings.findChildViewById(view, id);
         if(animeImage != null) {
            id = R.id.animeImageCard;
            // Some views, like this card, are only checked for presence and are not passed to the
            // binding.
            if((CardView)ViewBindings.findChildViewById(view, id) != null) {
               id = R.id.animeSynopsisText;
               TextView synopsisText = (TextView)ViewBindings.findChildViewById(view, id);
               if(synopsisText != null) {
                  id = R.id.commentInput;
                  EditText commentInput = (EditText)ViewBindings.findChildViewById(view, id);
                  if(commentInput != null) {
                     id = R.id.divider;
                     View separator = ViewBindings.findChildViewById(view, id);
                     if(separator != null) {
                        id = R.id.energyLayout;
                        if((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
                           id = R.id.energyIcon;
                           if((ImageView)ViewBindings.findChildViewById(view, id) != null) {
                              id = R.id.energyImage;
                              ImageView energyImage = (ImageView)ViewBindings.findChildViewById(view, id);
                              if(energyImage != null) {
                                 id = R.id.energyText;
                                 TextView energyText = (TextView)ViewBindings.findChildViewById(view, id);
                                 if(energyText != null) {
                                    id = R.id.firstActionSecondCard;
                                    CardView secondActionCard = (CardView)ViewBindings.findChildViewById(view, id);
                                    if(secondActionCard != null) {
                                       id = R.id.firstActionCard;
                                       CardView firstActionCard = (CardView)ViewBindings.findChildViewById(view, id);
                                       if(firstActionCard != null) {
                                          id = R.id.profileImage;
                                          ImageView profileImage = (ImageView)ViewBindings.findChildViewById(view, id);
                                          if(profileImage != null) {
                                             id = R.id.profileFrame;
                                             CardView profileFrame = (CardView)ViewBindings.findChildViewById(view, id);
                                             if(profileFrame != null) {
                                                id = R.id.qualityText;
                                                TextView qualityText = (TextView)ViewBindings.findChildViewById(view, id);
                                                if(qualityText != null) {
                                                   id = R.id.streamEpisodeName;
                                                   TextView episodeNameText = (TextView)ViewBindings.findChildViewById(view, id);
                                                   if(episodeNameText != null) {
                                                      id = R.id.streamEpisodeDate;
                                                      TextView episodeDateText = (TextView)ViewBindings.findChildViewById(view, id);
                                                      if(episodeDateText != null) {
                                                         id = R.id.streamAnimeTitle;
                                                         TextView animeTitleText = (TextView)ViewBindings.findChildViewById(view, id);
                                                         if(animeTitleText != null) {
                                                            id = R.id.streamViewCount;
                                                            TextView viewCountText = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if(viewCountText != null) {
                                                               id = R.id.streamActionScroll;
                                                               HorizontalScrollView actionScroll = (HorizontalScrollView)ViewBindings.findChildViewById(view, id);
                                                               if(actionScroll != null) {
                                                                  id = R.id.streamButtonsShimmer;
                                                                  ShimmerFrameLayout streamButtonsShimmer = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, id);
                                                                  if(streamButtonsShimmer != null) {
                                                                     id = R.id.streamCommentsShimmer;
                                                                     ShimmerFrameLayout streamCommentsShimmer = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, id);
                                                                     if(streamCommentsShimmer != null) {
                                                                        id = R.id.streamStatusIcon;
                                                                        ImageView statusIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                                                                        if(statusIcon != null) {
                                                                           id = R.id.streamEpisodeSecondary;
                                                                           LinearLayout episodeSecondaryButton = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                           if(episodeSecondaryButton != null) {
                                                                              id = R.id.streamLabel;
                                                                              TextView streamLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                                              if(streamLabel != null) {
                                                                                 id = R.id.streamSecondaryAction;
                                                                                 LinearLayout secondaryActionButton = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                 if(secondaryActionButton != null) {
                                                                                    id = R.id.streamEpisodeShimmer;
                                                                                    ShimmerFrameLayout streamEpisodeShimmer = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, id);
                                                                                    if(streamEpisodeShimmer != null) {
                                                                                       id = R.id.streamEpisodeList;
                                                                                       RecyclerView episodeList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                                                                                       if(episodeList != null) {
                                                                                          id = R.id.streamCommentCount;
                                                                                          TextView commentCountText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                          if(commentCountText != null) {
                                                                                             id = R.id.streamCommentTitle;
                                                                                             if((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                                                                                id = R.id.streamCommentIcon;
                                                                                                ImageView commentIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                                                                                                if(commentIcon != null) {
                                                                                                   id = R.id.streamEpisodeAction;
                                                                                                   LinearLayout episodeActionButton = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                   if(episodeActionButton != null) {
                                                                                                      id = R.id.streamActionLabel;
                                                                                                      TextView actionLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                      if(actionLabel != null) {
                                                                                                         id = R.id.streamPrimaryAction;
                                                                                                         LinearLayout primaryActionButton = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                         if(primaryActionButton != null) {
                                                                                                            id = R.id.streamTertiaryAction;
                                                                                                            LinearLayout tertiaryActionButton = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                            if(tertiaryActionButton != null) {
                                                                                                               id = R.id.streamDetailAction;
                                                                                                               LinearLayout detailActionButton = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                               if(detailActionButton != null) {
                                                                                                                  id = R.id.streamWarningIcon;
                                                                                                                  ImageView warningIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                  if(warningIcon != null) {
                                                                                                                     id = R.id.streamWarning;
                                                                                                                     TextView streamWarning = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                                     if(streamWarning != null) {
                                                                                                                        id = R.id.streamDivider1;
                                                                                                                        View divider1 = ViewBindings.findChildViewById(view, id);
                                                                                                                        if(divider1 != null) {
                                                                                                                           id = R.id.streamDivider2;
                                                                                                                           View divider2 = ViewBindings.findChildViewById(view, id);
                                                                                                                           if(divider2 != null) {
                                                                                                                              id = R.id.streamDivider3;
                                                                                                                              View divider3 = ViewBindings.findChildViewById(view, id);
                                                                                                                              if(divider3 != null) {
                                                                                                                                 id = R.id.streamDivider4;
                                                                                                                                 View divider4 = ViewBindings.findChildViewById(view, id);
                                                                                                                                 if(divider4 != null) {
                                                                                                                                    id = R.id.streamDivider5;
                                                                                                                                    View divider5 = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if(divider5 != null) {
                                                                                                                                       id = R.id.streamDivider6;
                                                                                                                                       View divider6 = ViewBindings.findChildViewById(view, id);
                                                                                                                                       if(divider6 != null) {
                                                                                                                                          // Reached only when every lookup above found its
                                                                                                                                          // view; the root view is cast to ConstraintLayout.
                                                                                                                                          ConstraintLayout root = (ConstraintLayout)view;
                                                                                                                                          // Arguments are positional and must follow the
                                                                                                                                          // binding constructor's order exactly, or views land
                                                                                                                                          // in the wrong fields.
                                                                                                                                          StreamHeaderBinding shareBinding = new StreamHeaderBinding(root, animeImage, synopsisText,
                                                                                                                                                commentInput, separator, energyImage, energyText, secondActionCard, firstActionCard,
                                                                                                                                                profileImage, profileFrame, qualityText, episodeNameText, episodeDateText,
                                                                                                                                                animeTitleText, viewCountText, actionScroll, streamButtonsShimmer, streamCommentsShimmer,
                                                                                                                                                statusIcon, episodeSecondaryButton, streamLabel, secondaryActionButton,
                                                                                                                                                streamEpisodeShimmer, episodeList, commentCountText, commentIcon,
                                                                                                                                                episodeActionButton, actionLabel, primaryActionButton, tertiaryActionButton,
                                                                                                                                                detailActionButton, warningIcon, streamWarning, divider1, divider2,
                                                                                                                                                divider3, divider4, divider5, divider6);
                                                                                                                                          // The header holder receives this adapter and the
                                                                                                                                          // complete binding.
                                                                                                                                          return new StreamHolder(this, shareBinding);
                                                                                                                                       }
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Any failed lookup falls out of the nested ifs to here. id still names the view that was
         // missing, and the method throws instead of returning a holder.
         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
         throw new NullPointerException(message);
      } else {
         // Comment rows inflate the item layout without attaching it and bind it in one step.
         CommentItemBinding binding = CommentItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comment, viewGroup, false));
         return new ThreadHolder(this, binding);
      }
   }

   /**
    * Merges one comment into the loaded EpisodeDetail. A matching id only takes the new reply
    * count and its row is redrawn, while an unknown id is appended. Either way the full list then
    * goes to refreshComments; with no detail loaded, nothing happens.
    */
   public final void upsertComment(AnimeComment comment) {
      if(episodeDetail != null) {
         EpisodeDetail detail = episodeDetail;
         Objects.requireNonNull(detail);
         Iterator iterator = detail.getComments().iterator();
         Object match;
         // Linear search for the first comment with the same id; match ends as null when the
         // iterator runs out.
         while (true) {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }
            match = iterator.next();
            if (((AnimeComment)match).getId() == comment.getId()) {
               break;
            }
         }
         AnimeComment existing = (AnimeComment)match;
         if (existing != null) {
            existing.setReplies(comment.getReplies());
            EpisodeDetail current = this.episodeDetail;
            Objects.requireNonNull(current);
            // List index plus one gives the adapter position, so index 2 redraws row 3.
            this.notifyItemChanged(current.getComments().indexOf(existing) + 1);
         } else {
            EpisodeDetail current = this.episodeDetail;
            Objects.requireNonNull(current);
            // This method sends no notification for the appended comment.
            current.getComments().add(comment);
         }
         EpisodeDetail current = this.episodeDetail;
         Objects.requireNonNull(current);
         // The detail's own comment list is passed, not the comments field.
         this.refreshComments(current.getComments());
      }
   }

   // Comment rows start at position 1, after the stream header.
   public final void notifyCommentRangeChanged(int oldSize, int newSize) {
      // adapterNotifier refers to this same adapter.
      Adapter adapterNotifier = this;
      // An empty old list inserts every new row from position 1; a new size of 0 inserts nothing.
      if (oldSize == 0) {
         adapterNotifier.notifyItemRangeInserted(1, newSize);
      } else if (oldSize > newSize) {
         if (newSize > 0) {
            this.notifyItemRangeChanged(1, newSize);
         }
         adapterNotifier.notifyItemRangeRemoved(newSize + 1, oldSize - newSize);
      } else if (oldSize < newSize) {
         if (oldSize > 0) {
            this.notifyItemRangeChanged(1, oldSize);
         }
         adapterNotifier.notifyItemRangeInserted(oldSize + 1, newSize - oldSize);
      } else {
         // Equal sizes redraw every comment row in place.
         this.notifyItemRangeChanged(1, oldSize);
      }
   }

   /**
    * Starts a background job for commentList and remembers it in fetchJob. Any previous job is
    * first passed to AppUtils.cancelJob, so the field tracks only the latest refresh.
    */
   public final void refreshComments(List commentList) {
      Job previousJob = fetchJob;
      if(previousJob != null) {
         AppUtils.cancelJob(previousJob);
      }

      // A fresh CoroutineScope on the IO dispatcher is created per call, so fetchJob is the only
      // handle kept. CoroutineStart.DEFAULT schedules the CommentRefresher at once, with no extra
      // context.
      fetchJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommentRefresher(commentList, this, null));
   }
}
