/*
 * Loads an ad URL on the IO dispatcher, dismisses the loading dialog and, when the URL is not
 * empty, gates the count-check task. Premium users run the task at once. Other users get a
 * rewarded ad, or a countdown attribution dialog when no ad is loaded.
 */
package app.dialog

import ads.AdManager
import ads.RewardedAdCallback
import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import app.settings.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import app.ui.callbacks.SwitchLambda as CountdownDialogSetup
import dialogs.DialogUtils
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.singleton.MyApp

fun premiumAdCoroutine(
    adDialog: Dialog,
    dialog: Dialog,
    onPremium: (Int) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    val url = withContext(Dispatchers.IO) { loadAdUrl() }
    ensureActive()
    DialogUtils.dismiss(adDialog)
    if (url.isNotEmpty()) {
        // url is passed as the id argument of countCheckTask, and building the task launches
        // nothing yet.
        val task = countCheckTask(url, dialog, onPremium)
        val activity = MyApp.instance.mainActivity!!
        // get() is asserted non-null, so this throws if no app user is stored.
        if (Prefs.appUser.get()!!.isPremium) {
            task()
        } else {
            val rewardedAd = AdManager.rewardedAd
            if (rewardedAd == null) {
                val countdown = MutableLiveData<Int>()
                // The countdown starts at 40 and is handed, with 4 and the task, to the dialog
                // setup.
                countdown.value = 40
                DialogUtils.generateDialog(R.layout.dialog_attribution, CountdownDialogSetup(countdown, 4, task))
            } else {
                // The task and activity go to the ad's full-screen content callback instead of
                // being run here.
                rewardedAd.fullScreenContentCallback = RewardedAdCallback(task, activity, 1)
                // The reward listener is empty, so reward events are ignored.
                rewardedAd.show(activity) { }
            }
        }
    }
}
