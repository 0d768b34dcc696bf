package listeners

import android.widget.CompoundButton
import ixrerio.app.ixrerio.model.pref.TogglePref

/**
 * A settings switch: its new state is stored in pref and shown as its label. kind only tells
 * instances apart.
 */
class ToggleCheckListener(
    private val pref: TogglePref,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        pref.set(isChecked)
        button.text = if (isChecked) "On" else "Off"
    }
}
