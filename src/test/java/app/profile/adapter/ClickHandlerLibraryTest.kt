/*
 * Robolectric tests that ClickHandler, built from a target object and a kind number, routes a
 * click to the matching library action. Each test builds the target, calls onClick once, and
 * checks the change in the target's state. A real ExoPlayer and a root view set as the activity's
 * content are created per test instance. The player-settings cases read back the player's
 * trackSelectionParameters after the click.
 */
package app.profile.adapter

import android.animation.ValueAnimator
import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView
import app.fields.ClearTextHandler
import app.fields.DropdownHandler
import app.fields.PasswordToggleHandler
import com.google.android.material.datepicker.DateSelectorSource
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ClickHandler's library kinds: Media3 player controls (0–4), the date picker (12), text-field end icons (20–22). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClickHandlerLibraryTest {
    /**
     * setup() drives the activity through its lifecycle, and root becomes its content view, so the
     * views and popups checked below sit under a shown window.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    private val root = FrameLayout(context).also { activity.setContentView(it) }
    private val player = ExoPlayer.Builder(context).build()

    @After
    fun release() = player.release()

    private fun settings(speed: RecyclerView.Adapter<*>? = null, audio: RecyclerView.Adapter<*>? = null) =
        PlayerSettings(context, player, View(context).also { root.addView(it) }, speed, audio)

    @Test
    fun fullScreenButtonFlipsTheMode() {
        val controls = PlayerControlView(context)
        var fullScreen: Boolean? = null
        @Suppress("DEPRECATION")
        controls.setOnFullScreenModeChangedListener { fullScreen = it }
        // Kind 0, clicked once from the default mode, must report full screen as true through the
        // listener.
        ClickHandler(controls, 0).onClick(null)
        assertEquals(true, fullScreen)
    }

    @Test
    fun audioAutoClearsOverridesAndShowsAuto() {
        // Audio is disabled first so the check below can see the auto choice enable it again.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build()
        val settings = settings()
        ClickHandler(PlayerMenuAdapter(settings), 1).onClick(null)
        assertFalse(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_AUDIO))
        // Row 1 of the settings list must then show the string resource used for auto.
        assertEquals(context.getString(2132017318), settings.settingsAdapter.subTexts[1])
    }

    @Test
    fun textNoneIgnoresAllButForcedSubtitles() {
        ClickHandler(PlayerMenuAdapter(settings()), 3).onClick(null)
        // inv() sets every selection-flag bit except FORCED, so only forced subtitles remain
        // selectable.
        assertEquals(C.SELECTION_FLAG_FORCED.inv(), player.trackSelectionParameters.ignoredTextSelectionFlags)
    }

    @Test
    fun settingsRowOneOpensTheAudioList() {
        val audio = Rows(0, null)
        // lateinit lets main's lambda capture settings before it exists; the lambda runs only when
        // a row holder is created, which happens after the assignment below.
        lateinit var settings: PlayerSettings
        val main = Rows(2) { settings }
        // The speed list and the audio list both have zero rows, so their null controls lambda is
        // never called.
        settings = settings(Rows(0, null), audio)
        val list = RecyclerView(context).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            adapter = main
        }
        root.addView(list, ViewGroup.LayoutParams(200, 400))
        // Measuring and laying out at 200 × 400 creates the row holders. Without a layout,
        // findViewHolderForAdapterPosition returns null and the !! would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 200, 400)
        // Kind 2 on the holder at row 1 must open the settings window showing the audio adapter.
        ClickHandler(list.findViewHolderForAdapterPosition(1)!!, 2).onClick(null)
        assertTrue(settings.settingsWindow.isShowing)
        assertSame(audio, settings.settingsView.adapter)
    }

    @Test
    fun overflowShowStartsOnlyTheShowAnimator() {
        val show = ValueAnimator.ofFloat(0f, 1f)
        val hide = ValueAnimator.ofFloat(1f, 0f)
        // The clicked view carries this id; with it, kind 4 starts the show animator and leaves
        // hide alone.
        val button = View(context).apply { id = 2131362178 }
        ClickHandler(AnimatedSwitcher(root, {}, 3000, show, hide), 4).onClick(button)
        assertTrue(show.isStarted)
        assertFalse(hide.isStarted)
    }

    @Test
    fun datePickerToggleFailsWithoutADateSelector() {
        // With no date selector set on the source, kind 12 throws NullPointerException.
        assertThrows(NullPointerException::class.java) { ClickHandler(DateSelectorSource(), 12).onClick(null) }
    }

    @Test
    fun clearIconEmptiesTheField() {
        val edit = TextInputEditText(context).apply { setText("cari anime") }
        val layout = TextInputLayout(context).apply { addView(edit) }
        ClickHandler(ClearTextHandler(layout), 20).onClick(null)
        // Kind 20 empties the edit text held by the layout.
        assertEquals("", edit.text.toString())
    }

    @Test
    fun dropdownIconOpensTheList() {
        val field = MaterialAutoCompleteTextView(context).apply {
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, listOf("360p", "480p")))
        }
        val layout = TextInputLayout(context).apply {
            addView(field)
            endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
        }
        // The layout is attached under root so the dropdown popup can show; isPopupShowing is
        // checked after the click.
        root.addView(layout)
        ClickHandler(DropdownHandler(layout), 21).onClick(null)
        assertTrue(field.isPopupShowing)
    }

    @Test
    fun passwordIconShowsTheTextAndKeepsTheCursor() {
        val edit = TextInputEditText(context).apply {
            setText("rahasia")
            transformationMethod = PasswordTransformationMethod.getInstance()
            setSelection(3)
        }
        val layout = TextInputLayout(context).apply { addView(edit) }
        // Kind 22 removes the password transformation, which makes the text visible, and the
        // cursor position of 3 set above must survive.
        ClickHandler(PasswordToggleHandler(layout), 22).onClick(null)
        assertNull(edit.transformationMethod)
        assertEquals(3, edit.selectionEnd)
    }

    /** A settings list of count rows, each a SettingViewHolder of the given controls. */
    private class Rows(val count: Int, val controls: (() -> PlayerSettings)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        /**
         * minimumHeight 50 gives each row a height, so two rows fit in the 400 px list and both
         * get holders. controls!! is reached only when a holder is made.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            SettingViewHolder(LinearLayout(parent.context).apply { minimumHeight = 50 }, controls!!())
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
