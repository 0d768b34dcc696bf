package homescreen

import android.view.View
import databinding.FragmentHomeBinding

/** FragmentHomeBinding.bind as a function, for the view-binding delegate. */
object HomeBindingFactory {
    @JvmField
    val BINDER: (View) -> FragmentHomeBinding = { FragmentHomeBinding.bind(it) }
}
