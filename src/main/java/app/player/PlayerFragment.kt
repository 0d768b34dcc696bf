package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiServiceProvider
import app.gesture.DoubleTapGestureHolder
import app.main.util.MainViewModel
import app.main.util.MainActivityHandler
import app.main.util.deviceHash
import app.settings.AppConstants
import app.settings.Prefs
import app.ui.callbacks.MixedLambda
import databinding.PlayerControlsBinding
import databinding.FragmentPlayerBinding
import dialogs.DialogUtils
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.custom.view.PlayerScreenMotionLayout
import ixrerio.app.ixrerio.model.anime.Episode
import ixrerio.app.ixrerio.model.anime.EpisodeDetail
import ixrerio.app.ixrerio.model.pref.FloatPref
import ixrerio.app.ixrerio.model.user.SyncHistory
import ixrerio.app.ixrerio.model.user.profile.ProfileUser
import ixrerio.app.ixrerio.ui.main.MainActivity
import java.io.File
import stream.ActiveStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The episode player page, added by MainActivity to playerContainer while an episode is active.
 * It owns the video (through PlayerViewModel), the header and comment list (StreamAdapter), and
 * the motion states: expanded and portrait show the whole page, STATE_COLLAPSED the small
 * player, and STATE_CLOSED removes it.
 */
class PlayerFragment : Fragment() {

    lateinit var binding: FragmentPlayerBinding

    /** The player's control overlay (episode labels, prev/next, source and speed). */
    lateinit var controlBinding: PlayerControlsBinding

    /** The anime and episode on screen, as last delivered by MainViewModel.nowPlaying. */
    @JvmField var animeDetailState: ActiveStream? = null

    private var playerListener: Player.Listener? = null
    private var failedEpisodeId = -1L
    private var failedLoads = 0

    fun getPlayerViewModel(): PlayerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)

    fun getMainViewModel(): MainViewModel =
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val detailBinding = FragmentPlayerBinding.inflate(inflater, container, false)
        binding = detailBinding
        controlBinding = PlayerControlsBinding.bind(detailBinding.playerView)
        return detailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val detailBinding = binding
        val viewModel = getPlayerViewModel()
        if (viewModel.player == null) {
            createPlayer(viewModel)
        }
        (detailBinding.playerView as PlayerView).player = viewModel.player

        val layoutManager = LinearLayoutManager(requireContext())
        val recyclerView = detailBinding.recyclerView as RecyclerView
        recyclerView.layoutManager = layoutManager
        val hiddenOffset = resources.displayMetrics.density * 100
        detailBinding.scrollToTopButton.translationY = hiddenOffset
        detailBinding.scrollToTopButton.setOnClickListener(ScrollToTopClickListener(hiddenOffset, layoutManager, this))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The button slides in once the header has scrolled away and out again at the top.
                val target = if (layoutManager.findFirstVisibleItemPosition() > 0) 0f else hiddenOffset
                if (detailBinding.scrollToTopButton.translationY != target) {
                    detailBinding.scrollToTopButton.animate().translationY(target).setDuration(250L).start()
                }
            }
        })

        val motionLayout = detailBinding.motionLayout as PlayerScreenMotionLayout
        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {}
            override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
            override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                onMotionState(currentId)
                PlayerEventHandler(this@PlayerFragment, 6).invoke(currentId)
            }
        })
        onMotionState(motionLayout.currentState)

        // A double tap on the right half of the video skips ahead, on the left half back.
        val gestures = DoubleTapGestureHolder(requireContext()) { event ->
            val forward = event.x > detailBinding.playerView.width / 2f
            seekBy(true, if (forward) SKIP_MS else -SKIP_MS)
        }
        detailBinding.playerView.setOnTouchListener(DoubleTapTouchListener(this, gestures, 0))

        val mainViewModel = getMainViewModel()
        mainViewModel.nowPlaying.observe(viewLifecycleOwner, Observer { active ->
            // A newly chosen episode brings the whole page up, so its header and comments are built.
            if (active != null && motionLayout.currentState != R.id.expanded && motionLayout.currentState != R.id.portrait) {
                motionLayout.transitionToState(R.id.expanded)
                onMotionState(R.id.expanded)
            }
            PlayerEventHandler(this, 0).invoke(active?.let { ActiveStream(it.first, it.second) })
        })
        viewModel.streamSource.observe(viewLifecycleOwner, Observer<Any?> { PlayerEventHandler(this, 1).invoke(it) })
        viewModel.loadedStreamSource.observe(viewLifecycleOwner, Observer<Any?> { PlayerEventHandler(this, 2).invoke(it) })
    }

    /**
     * Builds the player with the saved speed, a disk cache and a progressive source factory that
     * reads through it. A source that fails to play makes the view model try the next one.
     */
    private fun createPlayer(viewModel: PlayerViewModel) {
        val context = requireContext().applicationContext
        val player = ExoPlayer.Builder(context).build()
        player.playbackParameters = PlaybackParameters((Prefs.playbackSpeed.value as FloatPref).get())
        val cache = SimpleCache(File(context.cacheDir, "media"), LeastRecentlyUsedCacheEvictor(CACHE_BYTES),
            StandaloneDatabaseProvider(context))
        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
        viewModel.player = player
        viewModel.cache = cache
        viewModel.dataSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                val detail = viewModel.streamSource.value as EpisodeDetail? ?: return
                // Each failure moves on to the next source; once every source has had its tries
                // (the last-resort pick repeats the first one), the player stops asking.
                if (failedEpisodeId != detail.id) {
                    failedEpisodeId = detail.id
                    failedLoads = 0
                }
                if (failedLoads++ >= detail.stream_sources.size * MAX_TRIES_PER_SOURCE) return
                viewModel.loadEpisodeData(viewLifecycleOwner.lifecycleScope, getMainViewModel(), detail, true)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (!this@PlayerFragment::binding.isInitialized) return
                val progress = binding.streamProgress as ProgressBar
                progress.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.INVISIBLE
            }
        }
        player.addListener(listener)
        playerListener = listener
    }

    private fun onMotionState(stateId: Int) {
        val activity = activity as? MainActivity ?: return
        activity.isPlayerExpanded = stateId == R.id.expanded || stateId == R.id.portrait
    }

    /**
     * Makes sure the page is out of the way: an expanded player is collapsed and false is
     * returned (the back press is used up); otherwise true, and the caller goes on.
     */
    fun ensureMotionState(): Boolean {
        if (!this::binding.isInitialized) return true
        val motionLayout = binding.motionLayout as PlayerScreenMotionLayout
        val state = motionLayout.currentState
        if (state == R.id.expanded || state == R.id.portrait) {
            motionLayout.transitionToState(STATE_COLLAPSED)
            return false
        }
        return true
    }

    /**
     * Plays another episode of the title on screen: it spends one energy (the countdown dialog),
     * or opens the no-energy dialog when none is left.
     */
    fun openEpisode(episode: Episode) {
        val detail = animeDetailState?.first ?: return
        saveProgress()
        val controller = getMainViewModel()
        val spend = MixedLambda(controller, detail, episode, null, 2)
        val energy = Prefs.appUserEnergy.get()
        if (energy > 0) {
            spend.invoke(energy)
        } else {
            // The dialog's premium option navigates from the fragment it is given; this page sits
            // outside the navigation host, so the host is given.
            val navHost = requireActivity().supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } ?: this
            @Suppress("UNCHECKED_CAST")
            DialogUtils.noKeyDialog(navHost, spend as (Int) -> Unit)
        }
    }

    /** An episode picked from the header list; the one already playing is left alone. */
    fun changeEpisode(episode: Episode) {
        if (animeDetailState?.second?.id == episode.id) return
        openEpisode(episode)
    }

    /** Opens a comment author's profile (the same way the comment sheet does). */
    fun onProfileClick(user: ProfileUser) {
        MainActivityHandler(requireActivity() as MainActivity, 4).invoke(user)
    }

    /** Moves playback to position ms, or by position ms when relative. */
    fun seekBy(relative: Boolean, position: Long) {
        val player = getPlayerViewModel().player ?: return
        val target = if (relative) player.currentPosition + position else position
        player.seekTo(target.coerceAtLeast(0L))
    }

    /** Sends how far the episode on screen was watched (user/sync/history). */
    fun saveProgress() {
        val episode = animeDetailState?.second ?: return
        val player = getPlayerViewModel().player ?: return
        val progress = player.currentPosition
        val duration = player.duration.coerceAtLeast(0L)
        if (progress <= 0L) return
        requireActivity().lifecycleScope.launch(Dispatchers.IO) {
            try {
                ApiServiceProvider.get().syncHistory(SyncHistory(episode.id, progress, duration), deviceHash(),
                    Prefs.getUserUuid().get(), Prefs.appUserSession.get(), AppConstants.getAndroidId())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        getPlayerViewModel().player?.pause()
    }

    override fun onDestroyView() {
        saveProgress()
        val viewModel = getPlayerViewModel()
        playerListener?.let { viewModel.player?.removeListener(it) }
        playerListener = null
        (binding.playerView as PlayerView).player = null
        (activity as? MainActivity)?.isPlayerExpanded = false
        super.onDestroyView()
    }

    companion object {
        /** The small player at the bottom of the screen. */
        const val STATE_COLLAPSED = R.id.collapsed

        /** The player swiped away: the episode is cleared and the page removed. */
        const val STATE_CLOSED = R.id.closed

        const val SKIP_MS = 10_000L
        const val MAX_TRIES_PER_SOURCE = 3
        const val CACHE_BYTES = 100L * 1024 * 1024
    }
}
