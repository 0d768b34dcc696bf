/*
 * Dispatches view clicks to one of many small actions, chosen by the integer kind fixed at
 * construction. The target is the object that action works on, and it is cast to the type the
 * action expects. One listener class therefore serves player controls, profile and history rows,
 * dialogs, form fields and navigation. Most actions either navigate with a NavController found
 * from the clicked view or host, or change state on the target and refresh it. A target of the
 * wrong type for its kind fails with a ClassCastException on click.
 */
package app.profile.adapter

import androidx.media3.common.Player
import androidx.media3.common.C
import ixrerio.app.ixrerio.R

import android.os.Bundle
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import androidx.core.view.children
import androidx.media3.ui.PlayerControlView
import app.actions.Action
import androidx.fragment.app.Fragment
import app.detail.AnimeDetailDirections
import dialogs.DialogUtils
import app.fields.ClearTextHandler
import app.fields.DropdownHandler
import app.fields.PasswordToggleHandler
import app.history.HistoryFragment
import app.history.ui.HistoryAdapter
import app.home.HomeHeaderHolder
import app.listeners.SelectionListener
import logging.Logger
import navigation.NavUtils
import androidx.navigation.Navigation
import app.popup.SortPopup
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.subscribed.SubscribedFragment
import app.tracks.TrackParameters
import app.tracks.TrackParametersBuilder
import com.google.android.material.datepicker.DateSelectorSource
import java.io.Serializable
import ui.adapter.ContentAdapter
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.model.user.HistoryHeaderAnime
import ixrerio.app.ixrerio.model.user.PanelHistory
import ixrerio.app.ixrerio.model.user.SubscribedSort
import ixrerio.app.ixrerio.model.user.profile.ProfileComment
import ixrerio.app.ixrerio.ui.browser.BrowserActivity
import ixrerio.app.ixrerio.ui.detail.DetailFragment
import ixrerio.app.ixrerio.ui.premium.PremiumFragment

/**
 * Only target and kind are stored, so each wired view needs its own instance carrying the pair it
 * should act on.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kinds 0 to 21 each map to one action; every other value, negative ones included, falls
        // to the password toggle in the else branch.
        when (kind) {
            0 -> clickFullscreen()
            1 -> selectAudioTrackAuto()
            2 -> openSettingsSubPanel()
            3 -> selectTextTrackOff()
            4 -> switchFeedTab(v)
            5 -> openHistoryAnime(v)
            6 -> openOwnProfile()
            7 -> runContentAction()
            8 -> openCommentAnime(v)
            9 -> openPanelHistoryAnime(v)
            10 -> openPosterDetail(v)
            11 -> dismissSheet()
            12 -> datePickerClick()
            13 -> closeBrowser()
            14 -> closeDetail()
            15 -> clearHistorySelection()
            16 -> openHistory()
            17 -> closePremium()
            18 -> toggleSwitches()
            19 -> showSubscribedSortMenu()
            20 -> clearText()
            21 -> toggleDropdown()
            else -> togglePasswordVisibility()
        }
    }

    /**
     * Toggling is left entirely to the dropdown handler; nothing here tracks whether it is open.
     */
    private fun toggleDropdown() {
        val dropdown = target as DropdownHandler
        dropdown.toggle()
    }

    /**
     * Flips the field between masked and plain text and keeps the cursor where it was; does
     * nothing when there is no input view.
     */
    private fun togglePasswordVisibility() {
        val toggle = target as PasswordToggleHandler
        val input = toggle.inputView
        if (input != null) {
            // Read before the transformation method changes, because swapping it can move the
            // selection; it is restored below.
            val selectionEnd = input.selectionEnd
            val current = toggle.inputView
            // Masked text becomes plain; plain text, or text under any other transformation,
            // becomes masked.
            if ((current != null) && (current.transformationMethod is PasswordTransformationMethod)) {
                toggle.inputView.transformationMethod = null
            } else {
                toggle.inputView.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // selectionEnd is -1 when there is no selection, so the cursor is restored only for a
            // real position.
            if (selectionEnd >= 0) {
                toggle.inputView.setSelection(selectionEnd)
            }
            // Lets the handler update its own state once the masking has changed.
            toggle.refreshState()
        }
    }

    /**
     * Empties the editable text in place and then refreshes the handler; both steps are skipped
     * when there is no edit text.
     */
    private fun clearText() {
        val field = target as ClearTextHandler
        val editText = field.editText
        if (editText != null) {
            val text = editText.text
            text?.clear()
            field.refreshState()
        }
    }

    /**
     * Builds a popup at the sort anchor with one entry per SubscribedSort value, in declaration
     * order, and hands selection to SelectionListener with kind 14.
     */
    private fun showSubscribedSortMenu() {
        val fragment = target as SubscribedFragment
        val menu = SortPopup(
            fragment.requireContext(),
            fragment.getBinding().sortAnchor,
        )
        for (item in SubscribedSort.entries) {
            // Every item gets group 0, id 0 and order 0, so items differ only by their formatted
            // title and their insertion order.
            menu.menu.add(
                0,
                0,
                0,
                item.toFormattedString(),
            )
        }
        menu.setOnMenuItemClickListener(SelectionListener(fragment, 14))
        menu.show()
    }

    /**
     * Clicks each direct Switch child, so tapping the row toggles its switches just as tapping
     * them would, listeners included; switches nested deeper are not reached.
     */
    private fun toggleSwitches() {
        val row = target as LinearLayout
        for (view in row.children) {
            if (view is Switch) {
                view.performClick()
            }
        }
    }

    /**
     * Leaves the premium screen through the host activity's back handling.
     */
    private fun closePremium() {
        val fragment = target as PremiumFragment
        Logger.log("Nani")
        fragment.requireHostActivity().onBackPressed()
    }

    /**
     * Navigates to the history destination by id alone, with no arguments.
     */
    private fun openHistory() {
        val fragment = target as Fragment
        NavUtils.from(fragment).navigate(
            ActionOnlyNavDirections(R.id.historyFragment),
        )
    }

    /**
     * The list's adapter must be a HistoryAdapter; its selection is cleared there.
     */
    private fun clearHistorySelection() {
        val fragment = target as HistoryFragment
        val historyAdapter = fragment.requireBinding().historyList.adapter as HistoryAdapter
        historyAdapter.clearSelection()
    }

    /**
     * Finishes the browser activity itself rather than navigating back.
     */
    private fun closeBrowser() {
        val browser = target as BrowserActivity
        browser.finish()
    }

    /**
     * Leaves the detail screen through the activity's back handling.
     */
    private fun closeDetail() {
        val detail = target as DetailFragment
        detail.requireActivity().onBackPressed()
    }

    /**
     * Dismissal goes through DialogUtils rather than calling dismiss on the sheet directly.
     */
    private fun dismissSheet() {
        val sheet = target as BottomSheetDialog
        DialogUtils.dismiss(sheet)
    }

    private fun datePickerClick() {
        val builder = target as DateSelectorSource
        builder.getDateSelector()
        throw NullPointerException()
    }

    /**
     * Opens the detail screen with the poster's id and a partial detail built from the poster; the
     * view must be non-null because the controller is found from it.
     */
    private fun openPosterDetail(view: View?) {
        val poster = target as Poster
        val controller = NavUtils.from(view!!)
        val id = poster.id
        val detail = poster.toPartial()
        controller.navigate(AnimeDetailDirections(id, detail))
    }

    /**
     * Builds the detail arguments by hand: the anime id, plus a null partial detail stored with
     * putParcelable or putSerializable, whichever interface PartialAnimeDetail implements. It then
     * follows the profile-to-detail action.
     */
    private fun openPanelHistoryAnime(view: View?) {
        val history = target as PanelHistory
        val controller = NavUtils.from(view!!)
        val animeId = history.anime_id
        val bundle = Bundle()
        bundle.putLong("anime_id", animeId)
        if (Parcelable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
            bundle.putParcelable("anime_partial_detail", null)
        } else if (Serializable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
            bundle.putSerializable("anime_partial_detail", null)
        }
        controller.navigateTo(R.id.profileToDetail, bundle, null)
    }

    /**
     * Same argument shape as the panel-history case, but the id comes from the comment's episode's
     * anime.
     */
    private fun openCommentAnime(view: View?) {
        val comment = target as ProfileComment
        val controller = NavUtils.from(view!!)
        val id = comment.episode.anime.id
        val bundle = Bundle()
        bundle.putLong("anime_id", id)
        if (Parcelable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
            bundle.putParcelable("anime_partial_detail", null)
        } else if (Serializable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
            bundle.putSerializable("anime_partial_detail", null)
        }
        controller.navigateTo(R.id.profileToDetail, bundle, null)
    }

    /**
     * The adapter's extra must hold an Action; the click just performs it.
     */
    private fun runContentAction() {
        val adapter = target as ContentAdapter
        val action = adapter.extra as Action
        action.perform()
    }

    private fun openOwnProfile() {
        // The home header's user panel: opens the user's own profile.
        val header = target as HomeHeaderHolder
        // The stored preference value is cast to AppUser, and its id becomes the user_id argument
        // of the profile destination.
        val user = app.settings.Prefs.appUser.get() as ixrerio.app.ixrerio.model.user.AppUser
        Navigation.findNavController(header.binding.root).navigate(R.id.profileFragment, Bundle().apply { putLong("user_id", user.id) })
    }

    /**
     * Tries the history-to-detail action first. If anything in that attempt throws, it navigates
     * straight to the detail destination, with arguments from AnimeDetailDirections and a null
     * partial detail.
     */
    private fun openHistoryAnime(view: View?) {
        val header = target as HistoryHeaderAnime
        try {
            val controller = NavUtils.from(view!!)
            val id = header.id
            val bundle = Bundle()
            bundle.putLong("anime_id", id)
            if (Parcelable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
                bundle.putParcelable("anime_partial_detail", null)
            } else if (Serializable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
                bundle.putSerializable("anime_partial_detail", null)
            }
            controller.navigateTo(R.id.historyToDetail, bundle, null)
        } catch (e: Exception) {
            NavUtils.from(view!!).navigateTo(
                R.id.detailAnimeFragment,
                AnimeDetailDirections(header.id, null).toBundle(),
                null,
            )
        }
    }

    /**
     * Every click first clears pending hide callbacks. The second tab then runs the show animator
     * and the first tab the hide animator; any other view id only clears the callbacks.
     */
    private fun switchFeedTab(view: View?) {
        val switcher = target as AnimatedSwitcher
        switcher.resetHideCallbacks()
        if (view!!.id == R.id.feedTabSecond) {
            switcher.overflowShowAnimator.start()
        } else if (view.id == R.id.feedTabFirst) {
            switcher.overflowHideAnimator.start()
        }
    }

    /**
     * Returns audio to automatic selection and closes the settings window; nothing happens when
     * there is no player or the player cannot set track selection parameters.
     */
    private fun selectAudioTrackAuto() {
        val controlView = (target as PlayerMenuAdapter).controlView
        val currentPlayer = controlView.player
        if (currentPlayer != null && currentPlayer.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
            val current = controlView.player.trackSelectionParameters
            val player = controlView.player
            // The new parameters start from the current ones, so settings for other track types
            // carry over.
            val builder = TrackParametersBuilder(current)
            builder.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
            builder.resetType(C.TRACK_TYPE_AUDIO)
            val parameters = TrackParameters(builder)
            player.trackSelectionParameters = parameters
            val autoLabel = controlView.resources.getString(R.string.track_auto)
            val descriptions = controlView.settingsAdapter.subTexts as Array<String>
            // Index 1 of the settings subtitles is the audio row, which the audio submenu opens
            // below, so its subtitle now shows the auto label.
            descriptions[1] = autoLabel
            controlView.settingsWindow.dismiss()
        }
    }

    /**
     * Turns text tracks off in the same way as the audio case, but it sets the builder's flag mask
     * instead of resetting the type, and it leaves the settings subtitles unchanged.
     */
    private fun selectTextTrackOff() {
        val controlView = (target as PlayerMenuAdapter).controlView
        val currentPlayer = controlView.player
        if (currentPlayer != null && currentPlayer.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
            val current = controlView.player.trackSelectionParameters
            val player = controlView.player
            val builder = TrackParametersBuilder(current)
            builder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
            builder.flagMask = -3
            val parameters = TrackParameters(builder)
            player.trackSelectionParameters = parameters
            controlView.settingsWindow.dismiss()
        }
    }

    /**
     * The holder's position is worked out within the adapter actually attached to its recycler
     * view.
     */
    private fun openSettingsSubPanel() {
        val holder = target as SettingViewHolder
        val boundAdapter = holder.bindingAdapter
        // This stays -1 unless the holder is bound, attached, and bound to that same adapter.
        var position = -1
        if (boundAdapter != null) {
            val recyclerView = holder.ownerRecyclerView
            if (recyclerView != null) {
                val adapter = recyclerView.adapter
                if (adapter != null) {
                    val adapterPosition = holder.ownerRecyclerView.getAdapterPositionInRecyclerView(holder)
                    if (adapterPosition != -1 && holder.bindingAdapter === adapter) {
                        position = adapterPosition
                    }
                }
            }
        }
        val controlView = holder.controlView
        val anchor = controlView.settingsButton
        // Row 0 opens the playback speed submenu and row 1 the audio track submenu, both anchored
        // at the settings button; any other row, including -1, just closes the window.
        if (position == 0) {
            controlView.displaySettingsWindow(controlView.playbackSpeedAdapter, anchor)
        } else if (position == 1) {
            controlView.displaySettingsWindow(controlView.audioTrackSelectionAdapter, anchor)
        } else {
            controlView.settingsWindow.dismiss()
        }
    }

    /**
     * Forwards the click to the control view's own fullscreen button so its handler runs.
     */
    private fun clickFullscreen() {
        (target as PlayerControlView).findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen).performClick()
    }
}
