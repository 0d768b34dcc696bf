package introscreen

import android.view.View
import databinding.FragmentIntroBinding

/** FragmentIntroBinding.bind as a function, for the view-binding delegate. */
object IntroBindingFactory {
    @JvmField
    val BINDER: (View) -> FragmentIntroBinding = { FragmentIntroBinding.bind(it) }
}
