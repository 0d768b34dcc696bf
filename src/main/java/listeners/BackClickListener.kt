package listeners

import android.view.View
import androidx.fragment.app.Fragment

/** A screen's own back button (the profile's action button): it steps back like the system back. */
class BackClickListener(
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.requireActivity().onBackPressed()
    }
}
