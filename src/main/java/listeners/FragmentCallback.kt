/*
 * Serves two screens from one class, depending on which interface method the framework calls.
 * onNavigationItemSelected casts its owner to HomeFragment and onActivityResult to IntroFragment,
 * so each instance must be built with the matching owner. On the sign-in path, the Google account
 * is read from the result intent, IntroViewModel.signingIn is set, and MainViewModel registers the
 * account. The flag is then cleared, and navigation goes home on success.
 */
package listeners

import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.main.util.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import introscreen.IntroViewModel
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.user.RegisterRequest
import ixrerio.app.ixrerio.ui.home.HomeFragment
import ixrerio.app.ixrerio.ui.intro.IntroFragment
import kotlinx.coroutines.launch
import logging.Logger
import com.google.android.gms.auth.api.signin.GoogleSignIn

/**
 * Mode 8: the home bottom navigation, which turns the pager to the tapped tab.
 * Mode 9: the Google sign-in result on the intro, which registers the account, stores the user and
 * goes home; a cancelled or failed sign-in stays on the intro.
 */
class FragmentCallback(private val owner: Fragment, private val mode: Int) :
    BottomNavigationView.OnNavigationItemSelectedListener, ActivityResultCallback<ActivityResult> {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val home = owner as HomeFragment
        // An id missing from tabIndexById returns false, so the bottom bar does not mark that item
        // selected.
        val position = (home.tabIndexById as Map<*, *>)[item.itemId] as? Int ?: return false
        val pager = home.getBinding().viewPager
        // A tap on the tab already shown leaves the pager as it is.
        if (pager.currentItem != position) {
            pager.currentItem = position
        }
        return true
    }

    override fun onActivityResult(result: ActivityResult) {
        val intro = owner as IntroFragment
        val signIn = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        // A cancelled or failed task gives no account and ends here without registering.
        val account = if (signIn.isSuccessful) signIn.result else null
        if (account == null) {
            Logger.log("Sign in cancelled")
            return
        }
        val state = ViewModelProvider(intro).get(IntroViewModel::class.java)
        // signingIn keeps a second result from starting another registration while one is still
        // running.
        if (state.signingIn.value == true) return
        state.signingIn.value = true
        val controller = ViewModelProvider(intro.requireActivity()).get(MainViewModel::class.java)
        // A missing token, name or email becomes an empty string; photo is always sent as null.
        val request = RegisterRequest(
            account.idToken.orEmpty(),
            account.displayName.orEmpty(),
            account.email.orEmpty(),
            null,
        )
        // The job runs in the intro's lifecycleScope and is stored on the fragment, so leaving the
        // intro cancels it.
        intro.loadJob = intro.lifecycleScope.launch {
            val outcome = controller.register(request)
            // The flag is cleared before branching so a failed attempt can be tried again.
            state.signingIn.value = false
            if (outcome.success) {
                // Popping up to nav_guest inclusive removes the intro from the back stack, so back
                // from home does not return to it.
                NavHostFragment.findNavController(intro).navigate(
                    R.id.homeFragment, null,
                    NavOptions.Builder().setPopUpTo(R.id.nav_guest, true).build(),
                )
            } else {
                Logger.log("Login failed: " + outcome.message)
            }
        }
    }
}
