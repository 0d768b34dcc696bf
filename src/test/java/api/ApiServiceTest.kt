/*
 * Exercises the app's ApiService end to end against an ApiServer started in the same process. The
 * server's address reaches ApiServiceProvider through a system property, and that property is set
 * before the service is built. JUnit creates a new instance for each test, so each test gets a new
 * server, one registered user and one session from setUp. Every later call passes the same hash,
 * uuid, session and device. The tests check the data, count and success flags of responses.
 * failure turns exceptions raised by handle into their messages, so the error kinds can be
 * compared as strings.
 */
package api

import apiserver.ApiServer
import app.settings.ApiService
import config.Urls
import ixrerio.app.ixrerio.model.user.CommentBody
import ixrerio.app.ixrerio.model.user.Reaction
import ixrerio.app.ixrerio.model.user.RegisterRequest
import ixrerio.app.ixrerio.model.user.SyncHistory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The app's ApiService, through Retrofit, against the API replacement on loopback. */
class ApiServiceTest {

    /**
     * Created once per test instance and stopped in tearDown, so no accounts, comments or
     * histories carry over between tests.
     */
    private val server = ApiServer()
    private lateinit var api: ApiService
    private lateinit var uuid: String
    private lateinit var session: String

    @Before
    fun setUp() = runBlocking {
        // Set before ApiServiceProvider.get() is called, so the service returned on the next line
        // is built against the address that start() returned.
        System.setProperty(Urls.BASE_URL_PROPERTY, server.start())
        api = ApiServiceProvider.get()
        // register puts the new user's uuid in data; the !! fails setUp at once if registration
        // gave no data.
        uuid = api.register(RegisterRequest("id-token", "Budi", "budi@example.com", null)).data!!
        // createSession is given an empty third argument; the session it returns is passed on
        // every later call.
        session = api.createSession(HASH, uuid, "", DEVICE).data!!
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns null when block completes and the exception's message when it throws. An exception
     * with no message also yields null, so it cannot be told apart from success here.
     */
    private fun failure(block: suspend () -> Unit): String? = runBlocking {
        try {
            block()
            null
        } catch (e: Exception) {
            e.message
        }
    }

    @Test
    fun accountAndSession() = runBlocking {
        val login = api.login(HASH, uuid, session, DEVICE, "1.0.3").data!!
        assertEquals("Budi", login.user.name)
        assertFalse(login.user.isPremium)
        // Registering the same email again gives the same user
        assertEquals(uuid, api.register(RegisterRequest("t", "Budi", "budi@example.com", null)).data)
        // The errors retryWithBackoff reacts to, through handle
        assertEquals("unsession", failure { handle(api.getHome(HASH, uuid, "stale", DEVICE)) })
        // An empty hash is answered in a way that handle turns into "retry", while the stale
        // session above gives "unsession".
        assertEquals("retry", failure { handle(api.getHome("", uuid, session, DEVICE)) })
        // Maintenance mode is switched off again before the last call, so updateDeviceToken is not
        // refused.
        server.setMaintenance(true)
        assertEquals("wait", failure { handle(api.getHome(HASH, uuid, session, DEVICE)) })
        server.setMaintenance(false)
        assertTrue(api.updateDeviceToken("fcm-token", HASH, uuid, session, DEVICE).isSuccess)
    }

    @Test
    fun browseDetailAndEpisode() = runBlocking {
        val found = api.searchAnime("kafe", HASH, uuid, session, DEVICE).data!!
        assertEquals(listOf("Kafe Bulan"), found.map { it.title })
        val fantasy = api.browseByGenre("fantasy", HASH, uuid, session, DEVICE).data!!
        // Browsing the genre returns ids in this order, 1 then 4.
        assertEquals(listOf(1L, 4L), fantasy.map { it.id })
        val detail = api.getAnimeDetail(3, HASH, uuid, session, DEVICE).data!!
        assertEquals(3, detail.episodes.size)
        val episode = api.getEpisodeDetail(detail.episodes[0].id, HASH, uuid, session, DEVICE).data!!
        assertEquals(3, episode.stream_sources.size)
        // An unknown id is reported through isSuccess being false rather than through an
        // exception.
        assertFalse(api.getAnimeDetail(99, HASH, uuid, session, DEVICE).isSuccess)
        val home = api.getHome(HASH, uuid, session, DEVICE).data!!
        assertEquals(listOf("Robot Terakhir"), home.tamat.map { it.title })
    }

    @Test
    fun comments() = runBlocking {
        // A null third argument posts a top-level comment on episode 101; passing id on the next
        // line posts a reply to it.
        val id = api.postComment(CommentBody(101, "Keren", null), HASH, uuid, session, DEVICE).data!!
        val replyId = api.postComment(CommentBody(101, "Balas", id), HASH, uuid, session, DEVICE).data!!
        // Reads the episode's comments back and picks the new one by id; its replies field counts
        // the single reply.
        val thread = api.getEpisodeDetail(101, HASH, uuid, session, DEVICE).data!!.comments.first { it.id == id }
        assertEquals(1L, thread.replies)
        assertEquals(listOf(replyId), api.getCommentReplies(id, HASH, uuid, session, DEVICE).data!!.map { it.id })
        assertTrue(api.reportComment(1, 2, HASH, uuid, session, DEVICE).isSuccess)
        assertTrue(api.reportEpisode(101, 1, HASH, uuid, session, DEVICE).isSuccess)
        assertEquals(1, api.react(Reaction(101, 1), HASH, uuid, session, DEVICE).data)
        // Only the author deletes, and the replies go with the comment
        assertFalse(api.deleteComment(1, HASH, uuid, session, DEVICE).isSuccess)
        // A successful delete returns the deleted comment's id in data.
        assertEquals(id, api.deleteComment(id, HASH, uuid, session, DEVICE).data)
        // Once the parent is gone, asking for its replies fails.
        assertFalse(api.getCommentReplies(id, HASH, uuid, session, DEVICE).isSuccess)
    }

    @Test
    fun historiesPinsAndProfile() = runBlocking {
        api.syncHistory(SyncHistory(101, 300, 1400), HASH, uuid, session, DEVICE)
        api.syncHistory(SyncHistory(103, 100, 1400), HASH, uuid, session, DEVICE)
        val page = api.getHistories(1, HASH, uuid, session, DEVICE)
        // Entries come back newest sync first: 103, then 101.
        assertEquals(listOf(103L, 101L), page.data!!.map { it.episodeId })
        // Two entries fit on the first page, so page 2 reports a count of 0.
        assertEquals(0L, api.getHistories(2, HASH, uuid, session, DEVICE).count)
        // Ids are sent as a bracketed list string; here it holds the id of the entry for episode
        // 103.
        api.deleteHistories("[${page.data!![0].id}]", HASH, uuid, session, DEVICE)
        assertEquals(1L, api.getHistories(1, HASH, uuid, session, DEVICE).count)
        api.syncPinned(2, true, HASH, uuid, session, DEVICE)
        val home = api.getHome(HASH, uuid, session, DEVICE).data!!
        // Pinning anime 2 shows it in the home payload's subscribes list and sets subscribed on
        // its detail.
        assertEquals(listOf(2L), home.subscribes!!.map { it.pinnedable.id })
        assertTrue(api.getAnimeDetail(2, HASH, uuid, session, DEVICE).data!!.subscribed)
        // Profile 1 is a different, already present user, not the one registered in setUp.
        val profile = api.getProfile(1, HASH, uuid, session, DEVICE).data!!
        assertEquals("Rina", profile.user.name)
        assertEquals(1L, profile.commentCount)
    }

    @Test
    fun energyAndPremium() = runBlocking {
        val start = api.login(HASH, uuid, session, DEVICE, "1").data!!.user.energy
        val token = api.getRechargeToken(HASH, uuid, session, DEVICE).data!!
        assertFalse(api.recharge("forged", HASH, uuid, session, DEVICE).isSuccess)
        val energy = api.recharge(token, HASH, uuid, session, DEVICE).data!!
        // The balance rises by AMOUNT but never past MAX. For example, start 3 gives min(10, 8) =
        // 8, and start 10 gives min(10, 15) = 10.
        assertEquals(minOf(ApiServerLimits.MAX, start + ApiServerLimits.AMOUNT), energy)
        // A token is accepted once; spending it again fails.
        assertFalse(api.recharge(token, HASH, uuid, session, DEVICE).isSuccess)
        // A purchase never makes the user premium
        assertFalse(api.consumePremium(1, "purchase", "order", HASH, uuid, session, DEVICE).isSuccess)
        assertFalse(api.login(HASH, uuid, session, DEVICE, "1").data!!.user.isPremium)
    }

    /**
     * These must match the server's cap and recharge step for the assertion on energy to hold.
     */
    private object ApiServerLimits {
        const val MAX = 10
        const val AMOUNT = 5
    }

    private companion object {
        const val HASH = "device-hash-token"
        const val DEVICE = "test-device"
    }
}
