/*
 * Hosts the main screen and the actions that reach across its pages. onCreate configures the
 * window from the requested orientation, inflates the layout, asks for notification permission on
 * API 33 and above, starts the consent check and observes the view model. onNewIntent routes a
 * notification intent either to the stream page or to a comment sheet. showCommentSheet keeps one
 * bottom sheet at a time, tracked with its loading coroutine in bottomSheetDialog and collectJob,
 * and logout clears stored user state before signing out and removing the player. onBackPressed
 * reads isPortrait and the current navigation page to decide whether back rotates, pages, moves
 * the player or goes back.
 */
package ixrerio.app.ixrerio.ui.main

import navigation.NavOptions
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.profile.adapter.ClickHandler
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.ApiExceptionMapper
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.stream.adapter.CommentAdapter
import consent.ConsentListener
import databinding.ActivityMainBinding
import dialogs.DialogUtils
import fragments.BackStackRecord
import factory.ActivityViewModelLambda
import androidx.activity.result.contract.ActivityResultContracts
import listeners.PermissionResultCallback
import app.history.ui.HistoryAdapter as HistoryRecyclerAdapter
import androidx.appcompat.app.AppCompatActivity
import listeners.ErrorListener
import logging.Logger
import mainscreen.CommentLoader
import app.main.util.CommentPushLambda
import app.main.util.MainViewModel
import app.main.util.MainActivityHandler
import observers.ObserverWrapper
import app.player.PlayerFragment
import app.settings.AppConstants
import app.settings.Prefs
import util.AppUtils
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.AnimeComment
import ixrerio.app.ixrerio.model.anime.StreamQuality
import ixrerio.app.ixrerio.model.app.AnimeUpdateCache
import ixrerio.app.ixrerio.model.user.AppUser
import ixrerio.app.ixrerio.ui.home.HomeFragment
import ixrerio.app.ixrerio.ui.intro.IntroFragment
import ixrerio.app.ixrerio.ui.profile.ProfileFragment

class MainActivity : AppCompatActivity() {

    /**
     * Resolved on first read through ViewModelLazy from the store, factory and extras that the
     * three ActivityViewModelLambda functions return; getViewModel exposes it to other classes.
     */
    private val mainViewModel: MainViewModel by ViewModelLazy(MainViewModel::class, ActivityViewModelLambda(this,5) as () -> ViewModelStore, ActivityViewModelLambda(this,4) as () -> ViewModelProvider.Factory, ActivityViewModelLambda(this,6) as () -> CreationExtras)
    /**
     * Inflated on first read, which is setContentView in onCreate; later reads return that same
     * view tree.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * The coroutine feeding the open comment sheet; showCommentSheet cancels it before starting
     * the next one.
     */
    var collectJob: Job? = null
    @JvmField
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Set in onCreate and read by onBackPressed; it is false only when the requested orientation
     * is sensor landscape.
     */
    @JvmField
    var isPortrait:Boolean = true

    /** True while the player page is shown whole (not collapsed); PlayerFragment keeps it. */
    @JvmField var isPlayerExpanded = false

    /**
     * Registered as a field initializer, while the activity is being constructed, which meets the
     * rule that registerForActivityResult be called before the activity is started; the grant
     * result goes to PermissionResultCallback.
     */
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(15))

    companion object {
        const val initialValue = 0
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this intent instead of the one that
        // launched the activity.
        setIntent(intent)

        handleIntent(intent)
    }

    fun handleIntent(intent:Intent){
        val openNotif = intent.getBooleanExtra("open_notif", false)
        // The flag is removed once read, so handling the same Intent object again does not
        // navigate a second time.
        intent.removeExtra("open_notif")
        if(openNotif){

            findPlayerFragment()?.ensureMotionState()
            findPlayerFragment()?.ensureMotionState()

            // findNavController throws IllegalStateException if fragContainer has no NavController
            // attached.
            Navigation.findNavController(binding.fragContainer).navigate(R.id.streamFragment, null, null)
        }else{
            // The try also covers showCommentSheet, so its NullPointerException for an absent
            // stored user or a missing sheet view ends in this catch.
            try {
                val parcelable = intent.getParcelableExtra<Parcelable?>("comment")
                // The is check turns both a missing extra and a value of another type into null,
                // and in that case the intent is left as it was.
                val comment = if(parcelable is AnimeComment)
                    parcelable
                else
                    null

                if(comment == null){
                    return
                }
                // Removed only after a valid comment was found, so a reused intent does not reopen
                // the sheet.
                intent.removeExtra("comment")
                showCommentSheet(comment, true)
            }catch (e:Exception){
                // A comment that fails to open is ignored.
            }

        }
    }

    fun getViewModel(): MainViewModel {
        return mainViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each new instance, for example one created after a configuration change, replaces the
        // earlier reference.
        AppUtils.getApp().mainActivity = this

        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Cek nav versi jika diatas oreo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // From API 27 the colour is resolved with the activity theme; older versions use the
            // single-argument getColor.
            window.navigationBarColor = resources.getColor(R.color.material_grey_900, theme)
        } else {
            window.navigationBarColor = resources.getColor(R.color.material_grey_900)
        }

        //  ---- Long Run Centrang Layar ----
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //  ---- END ----

        isPortrait = this.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

        // isPortrait compares against one value only, so SCREEN_ORIENTATION_LANDSCAPE or an
        // unspecified orientation still counts as portrait; only sensor landscape takes this
        // fullscreen branch, where the window may extend past the screen decorations.
        if (!isPortrait) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

            //  Pilih insets controller sesuai versi SDK
            // The compat controller picks the platform variant for the API level: R and above wrap
            // the platform controller, while older versions take the window-based variants.
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
            // Hidden bars come back briefly on a swipe from the edge and then hide again.
            insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        super.onCreate(savedInstanceState)

        // This first read of binding inflates the layout.
        setContentView(binding.root)

        p4.e_2.e.d(this)

        //  ---- Request Permission Notifikasi ----
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // There are three outcomes. If the permission is already granted, it is only logged.
            // If a rationale is due after an earlier denial, it is shown as a dialog whose confirm
            // action is MainActivityHandler. Otherwise the system prompt is launched and its
            // result goes to the permissionLauncher callback.
            when {
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                        PackageManager.PERMISSION_GRANTED -> {

                    Logger.log("Permission Granted 2")
                }
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {

                    Logger.log("Permission Denied")
                    DialogUtils.showDialog("Harus Allow Notifikasi",
                        "Kalau tidak allow maka aplikasi tidak bisa mengirimkan notifikasi ke kamu",
                        onConfirm = MainActivityHandler(this,0))
                }
                else -> {

                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
        //  ---- END ----

        //  ---- Consent info ----
        val paramsBuilder = ConsentRequestParameters.Builder()
        // false means the request is not tagged as coming from a user under the age of consent.
        paramsBuilder.setTagForUnderAgeOfConsent(false)
        val params = paramsBuilder.build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        val onUpdated = ConsentListener(this, 17, consentInformation)
        val onFailure = ErrorListener(10)
        // The update runs asynchronously; ConsentListener receives success along with
        // consentInformation, and ErrorListener receives failure.
        consentInformation.requestConsentInfoUpdate(this, params, onUpdated, onFailure)
        // This check does not wait for the update, so it sees the consent state as it was when the
        // update was queued.
        if (consentInformation.canRequestAds()) {
            MobileAds.initialize(this)
        }
        //  ---- END ----

        getViewModel().status.observe(this, ObserverWrapper(7,MainActivityHandler(this,1)))
        // Both observers use the activity as lifecycle owner, so they receive values only while it
        // is started and are removed when it is destroyed.
        getViewModel().nowPlaying.observe(this, ObserverWrapper(7,MainActivityHandler(this,2)))
    }

    /**
     * Only top-level fragments of supportFragmentManager are scanned, not the children of the
     * navigation host; the first PlayerFragment found is returned, or null. Callers look it up
     * again each time rather than keeping it.
     */
    fun findPlayerFragment(): PlayerFragment? {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is PlayerFragment) {
                return fragment
            }
        }

        return null
    }

    /**
     * Order matters here: the analytics event is sent before the uuid is cleared, so it still
     * carries the signed-in uuid, and each cached topic is unsubscribed before its cache is reset.
     */
    fun logout() {
        Navigation.findNavController(binding.fragContainer).navigate(R.id.profileFragment, null,
            NavOptions(false, false, R.id.profileFragment, true, false, -1, -1, -1, -1).options)

        // A failure in analytics is swallowed so the rest of logout still runs.
        try {
            var instance = FirebaseAnalytics.getInstance(AppUtils.getApp().applicationContext)
            var parameterBundle = Bundle()
            parameterBundle.putString("uuid",Prefs.getUserUuid().get())
            parameterBundle.putString("device_id",AppConstants.getAndroidId())
            instance.logEvent("logout",parameterBundle)
        }catch (e:Exception){}

        Prefs.getUserUuid().set("")
        // Playback quality goes back to the index of Q480.
        Prefs.getPlaybackQuality().set(StreamQuality.Q480.getIndex())
        (Prefs.getAnimeUpdateCache().get() as AnimeUpdateCache?)?.let {
            // Each cached id maps to one topic, so id 42 gives ixrerio_anime_42; a null cache or a
            // null id list skips this step.
            it.ids?.forEach { id ->
                FirebaseMessaging.getInstance().unsubscribeFromTopic("ixrerio_anime_${id}")
            }
        }
        Prefs.getAnimeUpdateCache().set("")
        var streamCommentCache = Prefs.getStreamCommentCache().get()
        // -1L marks that no stream comment topic is stored; any other value, such as 7, leaves the
        // topic ixrerio_stream_comment_7, and the marker is then restored.
        if(streamCommentCache != -1L){
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ixrerio_stream_comment_${streamCommentCache}")
            Prefs.getStreamCommentCache().set(-1L)
        }

        // Sign-in failures are swallowed, so removePlayerFragment still runs.
        try {
            val options = GoogleSignInOptions.DEFAULT_SIGN_IN
            Preconditions.checkNotNull(options)
            val scopes = HashSet(options.scopes)
            val serverAuthCodeRequested = options.isServerAuthCodeRequested
            val forceCodeForRefreshToken = options.isForceCodeForRefreshToken
            val idTokenRequested = options.isIdTokenRequested
            val serverClientId = options.serverClientId
            val account = options.account
            val hostedDomain = options.hostedDomain
            val extensions = GoogleSignInOptions.extensionMap(options.extensions)
            val logSessionId = options.logSessionId
            // When the games scope is present, its lite variant is dropped from the set.
            if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                val scope = GoogleSignInOptions.SCOPE_GAMES_LITE
                if (scopes.contains(scope)) {
                    scopes.remove(scope)
                }
            }
            // The openid scope is added when an id token is requested and either no account is set
            // or other scopes are present.
            if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID)
            }
            // The rebuilt options pass on every other value read above from DEFAULT_SIGN_IN
            // unchanged.
            val signInOptions = GoogleSignInOptions(3, ArrayList(scopes), account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId)
            val api: Api = Auth.GOOGLE_SIGN_IN_API
            val exceptionMapper = ApiExceptionMapper()
            val looper = mainLooper
            Preconditions.checkNotNull(looper, "Looper must not be null.")
            val settings = GoogleApi.Settings(exceptionMapper, looper)
            // signOut returns a Task that is not awaited, so removePlayerFragment runs as soon as
            // this call returns, not when sign-out completes.
            GoogleSignInClient(this, this, api, signInOptions, settings).signOut()
        }catch (e: Exception){}

        removePlayerFragment()
    }

    /**
     * Does nothing when no PlayerFragment is attached; otherwise it removes the player in a
     * transaction with slide animations and no pop animations.
     */
    fun removePlayerFragment() {
        findPlayerFragment()?.also { playerFragment ->
            supportFragmentManager.run {
            var transaction =  BackStackRecord(this)

            transaction.enterAnim = R.anim.v_slide_down
            transaction.exitAnim = R.anim.v_slide_up
            transaction.popEnterAnim = 0
            transaction.popExitAnim = 0

            transaction.remove(playerFragment)
            transaction.commitInternal(false)

            }
        }
    }

    /**
     * Only one sheet and one loading coroutine exist at a time: the previous sheet is dismissed
     * and its job cancelled before anything new is built.
     */
    fun showCommentSheet(animeComment:AnimeComment, expand:Boolean){
        bottomSheetDialog?.let {
            DialogUtils.dismiss(it)
        }
        collectJob?.let {
            AppUtils.cancelJob(it)
        }

        // !! throws NullPointerException when no user is stored; the catch in handleIntent absorbs
        // that case.
        val user = Prefs.appUser.get()!! as AppUser
        val adapter = CommentAdapter(
            user,
            animeComment,
            MainActivityHandler(this,3),
            CommentPushLambda(this,animeComment),
            MainActivityHandler(this,4))
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.item_player_comment)

        // design_bottom_sheet is the sheet container of BottomSheetDialog; forcing STATE_EXPANDED
        // opens the sheet at full height instead of peeking.
        BottomSheetBehavior.from(
            dialog.findViewById<View>(R.id.design_bottom_sheet)!!
        ).setState(BottomSheetBehavior.STATE_EXPANDED)

        //  Validasi view wajib di layout sheet komentar
        val layout = dialog.findViewById<View>(R.id.layout)!!
        val root = layout as ConstraintLayout
        // missingId is set to each view's id just before that view is looked up, so falling out of
        // the nested checks reports the first absent view: if btnClose and inputLayout exist but
        // replyContainer does not, the exception names replyContainer.
        var missingId = R.id.btnClose
        val btnClose = ViewBindings.findChildViewById(layout, R.id.btnClose) as ImageView?
        if (btnClose != null) {
            missingId = R.id.inputLayout
            if (ViewBindings.findChildViewById<View>(layout, R.id.inputLayout) != null) {
                missingId = R.id.replyContainer
                if (ViewBindings.findChildViewById(layout, R.id.replyContainer) as FrameLayout? != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById(layout, R.id.recyclerView) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.threadTitle
                        if (ViewBindings.findChildViewById(layout, R.id.threadTitle) as TextView? != null) {
                            val layoutParams = root.layoutParams
                            // The sheet fills the screen below a strip of width times 0.5625 and
                            // the status bar: a width of 1080, a height of 2340 and a 63-pixel
                            // status bar give 2340 - 607 - 63 = 1670 pixels.
                            val playerHeight = resources.displayMetrics.widthPixels * 0.5625
                            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                            // getIdentifier returns 0 when the platform has no such dimension, and
                            // the status bar then counts as 0.
                            val statusBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
                            layoutParams.height = resources.displayMetrics.heightPixels - playerHeight.toInt() - statusBarHeight

                            btnClose.setOnClickListener(ClickHandler(dialog,11))

                            recyclerView.adapter = adapter

                            dialog.show()
                            // Kept so the next showCommentSheet can dismiss this sheet.
                            bottomSheetDialog = dialog

                            // Launched in lifecycleScope, so the loader is cancelled when the
                            // activity is destroyed; collectJob lets the next showCommentSheet
                            // cancel it sooner.
                            collectJob = lifecycleScope.launch(block = CommentLoader(this, animeComment, adapter, expand, null))
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName gives the full
        // package:type/entry name of that id.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBackPressed() {
        // In landscape, back only rotates to portrait and never leaves the screen.
        if (isPortrait == false) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {

            this.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()?.also {
                // The child at index 0 of the navigation host is treated as the current page.
                val fragment = it.childFragmentManager.fragments[0]

                if(fragment is IntroFragment){
                    // On the intro, the pager steps back one page, for example from page 2 to page
                    // 1, and only page 0 lets back leave.
                    if(fragment.getBinding().introPager.currentItem == 0){
                        super.onBackPressed()
                    }else{
                        fragment.getBinding().introPager.setCurrentItem(fragment.getBinding().introPager.currentItem - 1)
                    }
                    return
                }

                if(fragment is ProfileFragment){
                    // On the profile page with the player expanded, default back runs first and
                    // then the player is moved to its portrait state.
                    findPlayerFragment()?.also { playerFragment ->
                        if(playerFragment.binding.motionLayout.currentState == R.id.expanded){

                            super.onBackPressed()
                            findPlayerFragment()?.also { player ->
                                player.binding.motionLayout.transitionToState(R.id.portrait)
                            }
                            return
                        }
                    }
                }

                if(fragment is HomeFragment){
                    try {
                        // Any open selection in the history list is cleared, and failures while
                        // doing so are ignored.
                        var holder = fragment.pageThree
                        if(holder.currentBinding != null && holder.binding.historyList.adapter != null) {
                            val adapter = holder.binding.historyList.adapter
                            (adapter as HistoryRecyclerAdapter).clearSelection()
                        }
                    }catch (e:Exception){}
                    // If the home pager is not on its first page, back returns to page 0 and is
                    // consumed.
                    if(fragment.getBinding().viewPager.currentItem != 0){
                        fragment.getBinding().viewPager.setCurrentItem(0)
                        return
                    }
                }

            }

            // Otherwise default back runs when no player is attached, or when ensureMotionState
            // returns true; on false, the press is consumed.
            if (findPlayerFragment() == null) {
                super.onBackPressed()
            } else if (findPlayerFragment()!!.ensureMotionState()) {
                super.onBackPressed()
            }
        }
    }

}
