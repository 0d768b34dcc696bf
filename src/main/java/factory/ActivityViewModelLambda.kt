package factory

import androidx.activity.ComponentActivity

/**
 * What an activity's view models are made from, as viewModels() reads it: mode 4 is the default
 * factory, mode 5 the view model store and mode 6 the default creation extras.
 */
class ActivityViewModelLambda(private val activity: ComponentActivity, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        4 -> activity.defaultViewModelProviderFactory
        5 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
