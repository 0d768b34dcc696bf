package delegates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding: made from the fragment's view the first time it is read, and dropped
 * when that view is destroyed, so the next view gets a fresh one.
 */
class ViewBindingDelegate<T : Any>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, viewEvent ->
                        if (viewEvent == Lifecycle.Event.ON_DESTROY) {
                            binding = null
                        }
                    })
                })
            }
        })
    }

    /** Throws IllegalStateException when the fragment has no view (before onCreateView, after onDestroyView). */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val view = thisRef.view ?: throw IllegalStateException(
            "Should not attempt to get bindings when the fragment's view is not there."
        )
        return viewBindingFactory(view).also { binding = it }
    }
}

object ViewBindingDelegates {
    @JvmStatic
    fun <T : Any> viewBinding(fragment: Fragment, viewBindingFactory: (View) -> T): ViewBindingDelegate<T> =
        ViewBindingDelegate(fragment, viewBindingFactory)
}
