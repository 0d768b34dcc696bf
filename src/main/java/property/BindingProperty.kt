package property

import android.view.View
import androidx.fragment.app.Fragment
import delegates.ViewBindingDelegate

/** delegates.ViewBindingDelegate under the name the settings screen uses. */
class BindingProperty<T : Any>(fragment: Fragment, viewBindingFactory: (View) -> T) :
    ViewBindingDelegate<T>(fragment, viewBindingFactory)
