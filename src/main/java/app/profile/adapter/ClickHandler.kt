package app.profile.adapter

import android.os.Bundle
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import androidx.core.view.children
import androidx.media3.ui.PlayerControlView
import app.actions.Action
import androidx.fragment.app.Fragment as InfoFragment
import app.detail.OpenAnimeEvent
import dialogs.DialogUtils
import app.detail.OpenAnimeEvent as EpisodeListAction
import app.fields.ClearTextHandler
import app.fields.DropdownHandler
import app.fields.PasswordToggleHandler
import app.history.HistoryFragment
import app.history.ui.HistoryAdapter
import app.home.HistoryFragment as HomeFragment
import app.listeners.SelectionListener
import logging.Logger
import navigation.NavUtils
import androidx.navigation.Navigation
import app.popup.SortPopup
import androidx.navigation.ActionOnlyNavDirections as RouteAction
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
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
 * One listener type for many buttons: kind picks the handler, and target must be the type that
 * handler casts it to.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> playerControlView()
            1 -> writerAdapter()
            2 -> playerView()
            3 -> settingsFragment()
            4 -> dialogTest(v)
            5 -> episodeListFragment(v)
            6 -> homeFragment()
            7 -> listAdapter()
            8 -> profileFragment(v)
            9 -> createFragment(v)
            10 -> createHolder(v)
            11 -> registerDialog()
            12 -> birthDay()
            13 -> browserActivity()
            14 -> detailFragment()
            15 -> historyFragment()
            16 -> first()
            17 -> premiumFragment()
            18 -> second()
            19 -> subscribedFragment()
            20 -> starter()
            21 -> second2()
            else -> third()
        }
    }

    private fun second2() {
        val form = target as DropdownHandler
        form.toggle()
    }

    private fun third() {
        val holder = target as PasswordToggleHandler
        val edit = holder.inputView
        if (edit != null) {
            // Changing the transformation method can move the cursor, so the selection end is read
            // first and put back afterwards. A negative value means there is no cursor, and it is
            // not restored.
            val selectionEnd = edit.selectionEnd
            val current = holder.inputView
            // Switches between masked and plain text. A null transformation method shows the
            // characters.
            if ((current != null) && (current.transformationMethod is PasswordTransformationMethod)) {
                holder.inputView.transformationMethod = null
            } else {
                holder.inputView.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            if (selectionEnd >= 0) {
                holder.inputView.setSelection(selectionEnd)
            }
            holder.refreshState()
        }
    }

    private fun starter() {
        val formView = target as ClearTextHandler
        val editText = formView.editText
        if (editText != null) {
            val cache = editText.text
            // Clears the existing Editable in place; a null text is skipped.
            cache?.clear()
            formView.refreshState()
        }
    }

    private fun subscribedFragment() {
        val binding = target as SubscribedFragment
        val menu = SortPopup(
            binding.requireContext(),
            binding.getBinding().sortAnchor,
        )
        // One menu item per SubscribedSort entry, in enum order. Every item uses 0 for group, id
        // and order.
        for (item in SubscribedSort.entries) {
            menu.menu.add(
                0,
                0,
                0,
                item.toFormattedString(),
            )
        }
        menu.setOnMenuItemClickListener(SelectionListener(binding, 14))
        menu.show()
    }

    private fun second() {
        val activity = target as LinearLayout
        for (view in activity.children) {
            // Clicks every Switch child, so each one flips its own state and runs its own
            // listeners.
            if (view is Switch) {
                view.performClick()
            }
        }
    }

    private fun premiumFragment() {
        val fragment = target as PremiumFragment
        Logger.log("Nani")
        fragment.requireHostActivity().onBackPressed()
    }

    private fun first() {
        val operationFragment = target as InfoFragment
        NavUtils.from(operationFragment).navigate(
            RouteAction(2131362276),
        )
    }

    private fun historyFragment() {
        val fragment = target as HistoryFragment
        val historyAdapter = fragment.requireBinding().historyList.adapter as HistoryAdapter
        historyAdapter.removeSelectedPanels()
    }

    private fun browserActivity() {
        val radio = BrowserActivity.defaultIndex
        val browser = target as BrowserActivity
        browser.finish()
    }

    private fun detailFragment() {
        val detail = target as DetailFragment
        detail.requireActivity().onBackPressed()
    }

    private fun registerDialog() {
        val d = target as SheetDialog
        DialogUtils.dismiss(d)
    }

    private fun birthDay() {
        val builder = target as DateSelectorSource
        builder.getDateSelector()
        throw NullPointerException()
    }

    private fun createHolder(view: View?) {
        val event = target as Poster
        // Throws NullPointerException if the click arrives with a null view.
        val controller = NavUtils.from(view!!)
        val id = event.id
        val detail = event.toPartial()
        controller.navigate(OpenAnimeEvent(id, detail))
    }

    private fun createFragment(view: View?) {
        val paths = target as PanelHistory
        val controller = NavUtils.from(view!!)
        val animeId = paths.anime_id
        val bundle = Bundle()
        bundle.putLong("anime_id", animeId)
        // The partial detail argument is always null. The type check only chooses which put method
        // stores it, and the key is present either way.
        if (Parcelable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
            bundle.putParcelable("anime_partial_detail", null)
        } else if (Serializable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
            bundle.putSerializable("anime_partial_detail", null)
        }
        controller.navigateTo(2131362594, bundle, null)
    }

    private fun profileFragment(view: View?) {
        val comments = target as ProfileComment
        val controller = NavUtils.from(view!!)
        val id = comments.episode.anime.id
        val bundle = Bundle()
        bundle.putLong("anime_id", id)
        if (Parcelable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
            bundle.putParcelable("anime_partial_detail", null)
        } else if (Serializable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
            bundle.putSerializable("anime_partial_detail", null)
        }
        controller.navigateTo(2131362594, bundle, null)
    }

    private fun listAdapter() {
        val adapters = target as ContentAdapter
        val holder = adapters.extra as Action
        holder.perform()
    }

    private fun homeFragment() {
        // The home header's user panel: opens the user's own profile.
        val howToPlay = target as HomeFragment
        val user = app.settings.Prefs.appUser.get() as ixrerio.app.ixrerio.model.user.AppUser
        Navigation.findNavController(howToPlay.binding.root).navigate(2131362593, Bundle().apply { putLong("user_id", user.id) })
    }

    private fun episodeListFragment(view: View?) {
        val selectable = target as HistoryHeaderAnime
        // Any exception while building the arguments or navigating falls through to the
        // episode-list destination, which gets the same id and a null second argument.
        try {
            val controller = NavUtils.from(view!!)
            val id = selectable.id
            val bundle = Bundle()
            bundle.putLong("anime_id", id)
            if (Parcelable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
                bundle.putParcelable("anime_partial_detail", null)
            } else if (Serializable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
                bundle.putSerializable("anime_partial_detail", null)
            }
            controller.navigateTo(2131362277, bundle, null)
        } catch (arts: Exception) {
            NavUtils.from(view!!).navigateTo(
                2131362063,
                EpisodeListAction(selectable.id, null).toBundle(),
                null,
            )
        }
    }

    private fun dialogTest(view: View?) {
        val form = target as AnimatedSwitcher
        form.resetHideCallbacks()
        // Only these two view ids start an animator. Any other view only cancels running
        // animations.
        if (view!!.id == 2131362178) {
            form.overflowShowAnimator.start()
        } else if (view.id == 2131362177) {
            form.overflowHideAnimator.start()
        }
    }

    private fun writerAdapter() {
        val controlView = (target as PlayerMenuAdapter).controlView
        val preview = controlView.player
        // Track parameters are read and replaced only when a player exists and reports command 29.
        // Otherwise the click does nothing.
        if (preview != null && preview.isCommandAvailable(29)) {
            val str = controlView.player.trackSelectionParameters
            val player = controlView.player
            val builder = TrackParametersBuilder(str)
            // Overrides for type 1 are cleared and that type is reset. The new parameters are then
            // written back, and the description at index 1 is replaced in place.
            builder.clearOverridesOfType(1)
            builder.resetType(1)
            val parameters = TrackParameters(builder)
            player.trackSelectionParameters = parameters
            val isStrict = controlView.resources.getString(2132017318)
            val safeParentDirectional = controlView.settingsAdapter.subTexts as Array<String>
            safeParentDirectional[1] = isStrict
            controlView.settingsWindow.dismiss()
        }
    }

    private fun settingsFragment() {
        val controlView = (target as PlayerMenuAdapter).controlView
        val safeParentDirectional = controlView.player
        if (safeParentDirectional != null && safeParentDirectional.isCommandAvailable(29)) {
            val str = controlView.player.trackSelectionParameters
            val player = controlView.player
            val builder = TrackParametersBuilder(str)
            builder.clearOverridesOfType(3)
            // -3 is all bits set except the bit with value 2. For example, 0b111 masked with it
            // becomes 0b101.
            builder.flagMask = -3
            val parameters = TrackParameters(builder)
            player.trackSelectionParameters = parameters
            controlView.settingsWindow.dismiss()
        }
    }

    private fun playerView() {
        val holder = target as SettingViewHolder
        val boundAdapter = holder.bindingAdapter
        // Stays -1 unless the holder's adapter is the one attached to its RecyclerView and it has
        // a real position, so a stale holder dismisses.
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
        // Positions 0 and 1 open their own sub-panels. Any other value, including -1, dismisses.
        if (position == 0) {
            controlView.displaySettingsWindow(controlView.playbackSpeedAdapter, anchor)
        } else if (position == 1) {
            controlView.displaySettingsWindow(controlView.audioTrackSelectionAdapter, anchor)
        } else {
            controlView.settingsWindow.dismiss()
        }
    }

    private fun playerControlView() {
        (target as PlayerControlView).findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen).performClick()
    }
}
