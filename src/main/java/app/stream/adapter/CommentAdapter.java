/*
 * Shows one comment thread in a RecyclerView. Row 0 is the parent comment, row 1 is a reply box,
 * and each later row is one entry of replies. getItemViewType maps a position to a type,
 * onCreateViewHolder inflates and binds the layout for that type, and onBindViewHolder fills the
 * holder, choosing the branch by the holder's class. The handlers passed to the constructor are
 * kept as Kotlin function fields. Listener and action classes read these fields later, when the
 * user clicks or sends. reportedComments is loaded from Prefs on the first reply bind and is
 * replaced by the report actions, so reply rows and reports share one set.
 */
package app.stream.adapter;

import ixrerio.app.ixrerio.R;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.BadgeBinding;
import databinding.TwoPartRowBinding;
import databinding.CommentHeaderBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import app.detail.EmptyClickListener;
import app.history.ui.MultiClickListener;

import app.main.util.CommentPushLambda;
import app.main.util.MainActivityHandler;

import app.settings.Prefs;

import util.ImageLoader;

import app.time.TimeFormatter;


import util.ViewUtils;

import java.util.ArrayList;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.app.ReportedComments;
import ixrerio.app.ixrerio.model.user.AppUser;
import kotlin.jvm.internal.Intrinsics;

public final class CommentAdapter extends RecyclerView.Adapter {

    /**
     * Parent comment shown in row 0; the reply rows never read it.
     */
    public final AnimeComment comment;

    /**
     * Receives a reply id boxed as Long; DeleteReplyAction calls it before it removes the reply
     * locally.
     */
    public final kotlin.jvm.functions.Function1 onDelete;

    /**
     * Called by EditorActionListener kind 0 with the typed text and a ContinuationCallbackAdapter
     * built on this adapter.
     */
    public final kotlin.jvm.functions.Function2 onSend;

    /**
     * The constructor sets this to null, so the parent comment's timestamp links get a null
     * callback.
     */
    public final kotlin.jvm.functions.Function1 longCallback;

    /**
     * Receives the author of a comment; the listeners check it for null before calling it.
     */
    public final kotlin.jvm.functions.Function1 onUserClick;

    /**
     * Signed-in user whose avatar and premium value are drawn in the input row.
     */
    public final AppUser currentUser;
    /** The same user, under the name the reply menu reads. */
    public final AppUser user;

    /**
     * Null until the first reply is bound; after that, ReportCommentAction replaces it with the
     * set it has just saved.
     */
    public ReportedComments reportedComments;
    /**
     * Kept from onAttachedToRecyclerView; nothing shown here reads it back.
     */
    public RecyclerView recyclerView;

    /**
     * May be null, which gives a thread with no reply rows; binding a reply row requires it to be
     * non-null.
     */
    public ArrayList replies;

    /**
     * Each handler is turned into a function field through a method reference, so a null handler
     * throws NullPointerException here, at construction.
     */
    public CommentAdapter(AppUser appUser, AnimeComment animeComment, MainActivityHandler onDeleteHandler, CommentPushLambda onSendHandler, MainActivityHandler onUserClickHandler) {


        this.currentUser = appUser;
        this.user = appUser;
        this.comment = animeComment;
        this.onDelete = onDeleteHandler::invoke;
        this.onSend = onSendHandler::invoke;
        this.longCallback = null;
        this.onUserClick = onUserClickHandler::invoke;
    }

    /**
     * The two fixed rows are always counted; e.g. 3 replies give 5 rows, and a null list gives 2.
     */
    @Override
    public final int getItemCount() {
        ArrayList replies = this.replies;
        return replies != null ? 2 + replies.size() : 2;
    }

    // Row 0 is the comment, row 1 the input, the rest are replies.
    @Override
    public final int getItemViewType(int position) {
        // For example, position 4 gives type 2, which onCreateViewHolder turns into the reply
        // layout.
        return position != 0 ? (position == 1 ? 1 : 2) : 0;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Stores the RecyclerView this adapter is attached to.
        this.recyclerView = recyclerView;
    }

    /**
     * The branch is chosen by the holder's class, not by position. Each holder type matches
     * exactly one of the three instanceof checks.
     */
    @Override
    public final void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if ((viewHolder instanceof ReplyHolder)) {
            ReplyHolder replyHolder = (ReplyHolder) viewHolder;
            ArrayList replies = this.replies;
            Intrinsics.checkNotNull(replies);
            // Turns the adapter position into an index into replies by skipping the two fixed
            // rows; e.g. position 2 gives replies[0].
            AnimeComment animeComment = (AnimeComment) replies.get(position - 2);
            CommentAdapter commentAdapter = replyHolder.adapter;
            // Loads the reported ids once. If none are stored, an empty list is used, so the
            // contains check below never sees null.
            if (commentAdapter.reportedComments == null) {
                ReportedComments stored = (ReportedComments) Prefs.reportedComments.get();
                if (stored == null) {
                    stored = new ReportedComments(new ArrayList());
                }
                commentAdapter.reportedComments = stored;
            }
            TwoPartRowBinding commentItemBinding = replyHolder.binding;
            CommentHeaderBinding detailFragmentBinding = (CommentHeaderBinding) commentItemBinding.second;
            ImageView imageView = detailFragmentBinding.profileImage;
            String photo = animeComment.getUser().getPhoto();
            // A null photo is passed as an empty string; the premium value is passed along to the
            // avatar loader.
            ImageLoader.loadAvatar(imageView, photo == null ? "" : photo, animeComment.getUser().getPremium());
            // The date line just below subtracts getTimezoneOffset() minutes as milliseconds
            // before formatting. For example, an offset of -420 adds 25,200,000 ms.
            detailFragmentBinding.userId.setText("#" + animeComment.getUser().getId());
            ((TextView) detailFragmentBinding.userName).setText(animeComment.getUser().getName());
            ((TextView) detailFragmentBinding.commentDate).setText(TimeFormatter.format(animeComment.getCreated_at().getTime() - (((long) animeComment.getCreated_at().getTimezoneOffset()) * 60000)));
            // The level is made visible again on every bind because holders are reused, and an
            // Admin row hides it.
            TextView textView = detailFragmentBinding.userLevel;
            textView.setText("Lvl. " + animeComment.getUser().getLevel());
            textView.setVisibility(View.VISIBLE);
            // Picks the badge. A non-blank title is shown as is; otherwise a premium value above
            // the threshold shows "Premium"; otherwise the badge is hidden and its text set to
            // "Rakyat".
            if (!kotlin.text.StringsKt.isBlank(animeComment.getUser().getTitle())) {
                BadgeBinding badgesBinding = (BadgeBinding) detailFragmentBinding.badge;


                View glowingBadges = badgesBinding.glowingBadges;
                glowingBadges.setVisibility(View.VISIBLE);
                badgesBinding.badgeText.setText(animeComment.getUser().getTitle());
                // Only the exact title "Admin" hides the level label.
                if (Intrinsics.areEqual(animeComment.getUser().getTitle(), "Admin")) {
                    detailFragmentBinding.userLevel.setVisibility(View.GONE);
                }
            } else if (animeComment.getUser().getPremium() > TimeFormatter.premiumThreshold()) {
                BadgeBinding badgesBinding2 = (BadgeBinding) detailFragmentBinding.badge;


                View glowingBadges2 = badgesBinding2.glowingBadges;
                glowingBadges2.setVisibility(View.VISIBLE);
                badgesBinding2.badgeText.setText("Premium");
            } else {
                BadgeBinding badgesBinding3 = (BadgeBinding) detailFragmentBinding.badge;


                View glowingBadges3 = badgesBinding3.glowingBadges;
                glowingBadges3.setVisibility(View.GONE);
                badgesBinding3.badgeText.setText("Rakyat");
            }
            ((CardView) detailFragmentBinding.profileCard).setOnClickListener(new CommentUserClickListener(commentAdapter, animeComment, 1));
            // The content part pairs the reply text (first) with the reply button (second).
            TwoPartRowBinding commentItemBinding2 = (TwoPartRowBinding) commentItemBinding.first;
            ((TextView) commentItemBinding2.first).setText(animeComment.getContent());
            TextView textView2 = (TextView) commentItemBinding2.first;


            // Reply text uses IgnoreLongCallback, so timestamp links inside a reply call a handler
            // that does nothing.
            ViewUtils.linkTimestamps(textView2, IgnoreLongCallback.INSTANCE);
            ReportedComments reportedComments = commentAdapter.reportedComments;
            Intrinsics.checkNotNull(reportedComments);
            // Matches by comment id against the stored list of reported ids.
            boolean contains = reportedComments.getIds().contains(animeComment.getId());
            int reportedColor = replyHolder.reportedTextColor;
            int normalColor = replyHolder.textColor;
            // A reported reply has its content replaced by a notice in the reported colour. The
            // else branch restores the normal colour, which a reused holder may still lack.
            if (contains) {
                textView2.setText("Kamu telah melaporkan komentar ini");
                textView2.setTextColor(reportedColor);
            } else {
                textView2.setTextColor(normalColor);
            }
            View root = (ConstraintLayout) commentItemBinding.root;


            // A tap anywhere on the reply row is handled by MultiClickListener with kind 1, which
            // gets the holder, the reply and this adapter.
            root.setOnClickListener(new MultiClickListener(replyHolder, animeComment, commentAdapter, 1));
        }
        // Input row: shows the current user's avatar. The line after the load sets
        // EditorActionListener kind 0 on the text field, and that listener sends through onSend.
        if (viewHolder instanceof InputHolder) {
            InputHolder inputHolder = (InputHolder) viewHolder;
            TwoPartRowBinding commentItemBinding3 = inputHolder.binding;
            ImageView imageView2 = (ImageView) commentItemBinding3.second;
            CommentAdapter commentAdapter2 = inputHolder.adapter;
            String photo2 = commentAdapter2.currentUser.getPhoto();
            ImageLoader.loadAvatar(imageView2, photo2 == null ? "" : photo2, commentAdapter2.currentUser.getPremium());
            ((EditText) commentItemBinding3.first).setOnEditorActionListener(new EditorActionListener(commentAdapter2, 0));
        }
        // Parent comment row: the header is filled the same way as for replies, but no reported
        // check is made.
        if (viewHolder instanceof CommentHolder) {
            CommentHolder commentHolder = (CommentHolder) viewHolder;
            AnimeComment animeComment2 = this.comment;


            TwoPartRowBinding commentItemBinding4 = commentHolder.binding;
            CommentHeaderBinding detailFragmentBinding2 = (CommentHeaderBinding) commentItemBinding4.second;
            ImageView imageView3 = detailFragmentBinding2.profileImage;
            String photo3 = animeComment2.getUser().getPhoto();
            ImageLoader.loadAvatar(imageView3, photo3 == null ? "" : photo3, animeComment2.getUser().getPremium());
            detailFragmentBinding2.userId.setText("#" + animeComment2.getUser().getId());
            ((TextView) detailFragmentBinding2.userName).setText(animeComment2.getUser().getName());
            ((TextView) detailFragmentBinding2.commentDate).setText(TimeFormatter.format(animeComment2.getCreated_at().getTime() - (((long) animeComment2.getCreated_at().getTimezoneOffset()) * 60000)));
            TextView textView3 = detailFragmentBinding2.userLevel;
            textView3.setText("Lvl. " + animeComment2.getUser().getLevel());
            textView3.setVisibility(View.VISIBLE);
            if (!kotlin.text.StringsKt.isBlank(animeComment2.getUser().getTitle())) {
                BadgeBinding badgesBinding4 = (BadgeBinding) detailFragmentBinding2.badge;


                View glowingBadges4 = badgesBinding4.glowingBadges;
                glowingBadges4.setVisibility(View.VISIBLE);
                badgesBinding4.badgeText.setText(animeComment2.getUser().getTitle());
                if (Intrinsics.areEqual(animeComment2.getUser().getTitle(), "Admin")) {
                    detailFragmentBinding2.userLevel.setVisibility(View.GONE);
                }
            } else if (animeComment2.getUser().getPremium() > TimeFormatter.premiumThreshold()) {
                BadgeBinding badgesBinding5 = (BadgeBinding) detailFragmentBinding2.badge;


                View glowingBadges5 = badgesBinding5.glowingBadges;
                glowingBadges5.setVisibility(View.VISIBLE);
                badgesBinding5.badgeText.setText("Premium");
            } else {
                BadgeBinding badgesBinding6 = (BadgeBinding) detailFragmentBinding2.badge;


                View glowingBadges6 = badgesBinding6.glowingBadges;
                glowingBadges6.setVisibility(View.GONE);
                badgesBinding6.badgeText.setText("Rakyat");
            }
            // The profile card gets CommentUserClickListener kind 0; the header root gets an
            // EmptyClickListener.
            CommentAdapter commentAdapter3 = commentHolder.adapter;
            ((CardView) detailFragmentBinding2.profileCard).setOnClickListener(new CommentUserClickListener(commentAdapter3, animeComment2, 0));
            detailFragmentBinding2.root.setOnClickListener(new EmptyClickListener(3));
            TwoPartRowBinding commentItemBinding5 = (TwoPartRowBinding) commentItemBinding4.first;
            ((TextView) commentItemBinding5.first).setText(animeComment2.getContent());
            TextView textView4 = (TextView) commentItemBinding5.first;


            // Timestamp links use longCallback. The next line hides the content's second view, so
            // the parent row shows no reply button.
            ViewUtils.linkTimestamps(textView4, commentAdapter3.longCallback);
            ((TextView) commentItemBinding5.second).setVisibility(View.GONE);
        }
    }

    /**
     * Type 0 inflates item_comment, type 1 inflates comment_input, and any other type inflates
     * item_reply. Each child view is looked up and checked before a holder is built.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());


            return new CommentHolder(this, TwoPartRowBinding.inflate(from.inflate(R.layout.item_comment, viewGroup, false)));
        } else if (viewType != 1) {
            // Binds the reply layout by hand, failing on a missing child view.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reply, viewGroup, false);
            View contentView = ViewBindings.findChildViewById(view, R.id.streamCommentContent);
            if (contentView != null) {
                // The id in missingContentId is updated before each lookup, so the exception names
                // the first child that is missing. For example, if commentContentText is found but
                // commentReplyButton is not, the message names commentReplyButton.
                int missingContentId = R.id.commentContentText;
                TextView contentText = (TextView) ViewBindings.findChildViewById(contentView, R.id.commentContentText);
                if (contentText != null) {
                    missingContentId = R.id.commentReplyButton;
                    View contentExtra = ViewBindings.findChildViewById(contentView, R.id.commentReplyButton);
                    if (contentExtra != null) {
                        TwoPartRowBinding contentBinding = new TwoPartRowBinding((ConstraintLayout) contentView, contentText, contentExtra, 1);
                        // The header is looked up only after the content part is complete. If the
                        // header is missing, the error names streamCommentHeader.
                        View headerView = ViewBindings.findChildViewById(view, R.id.streamCommentHeader);
                        if (headerView != null) {
                            CommentHeaderBinding headerBinding = CommentHeaderBinding.bind(headerView);
                            return new ReplyHolder(this, new TwoPartRowBinding((ConstraintLayout) view, contentBinding, headerBinding, 11));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.streamCommentHeader)));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingContentId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.streamCommentContent)));
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comment_input, viewGroup, false);
            // Works the same way: missingId names the view being looked up. profileFrame is only
            // checked to be present and is not kept in the binding.
            int missingId = R.id.commentReplyInput;
            EditText input = (EditText) ViewBindings.findChildViewById(view, R.id.commentReplyInput);
            if (input != null) {
                missingId = R.id.profileFrame;
                if ((CardView) ViewBindings.findChildViewById(view, R.id.profileFrame) != null) {
                    missingId = R.id.profileImageInput;
                    ImageView profileImageInput = (ImageView) ViewBindings.findChildViewById(view, R.id.profileImageInput);
                    if (profileImageInput != null) {
                        return new InputHolder(this, new TwoPartRowBinding((ConstraintLayout) view, input, profileImageInput, 9));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
