package binding

import android.view.View
import androidx.fragment.app.Fragment

/** delegates.ViewBindingDelegate under the name the subscribed screen uses. */
class ViewBindingDelegate<T : Any>(fragment: Fragment, viewBindingFactory: (View) -> T) :
    delegates.ViewBindingDelegate<T>(fragment, viewBindingFactory)
