/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose annotations describe
 * each request. Callers such as MainViewModel reach them through ApiServiceProvider.get() and fill
 * the four headers with the App Check token from deviceHash(), the stored user uuid, the stored
 * session and a device id. Every call returns a ResourceResponse wrapper except updateDeviceToken,
 * which returns a StatusResponse. A new account follows a fixed order: register gives the uuid,
 * then createSession opens a session, then login loads the user and config.
 */
package app.settings

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import ixrerio.app.ixrerio.model.anime.AnimeComment
import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.anime.BrowsePoster
import ixrerio.app.ixrerio.model.anime.EpisodeDetail
import ixrerio.app.ixrerio.model.anime.HomeModel
import ixrerio.app.ixrerio.model.app.LoginResponse
import ixrerio.app.ixrerio.model.network.ResourceResponse
import ixrerio.app.ixrerio.model.network.StatusResponse
import ixrerio.app.ixrerio.model.user.CommentBody
import ixrerio.app.ixrerio.model.user.PanelHistory
import ixrerio.app.ixrerio.model.user.Reaction
import ixrerio.app.ixrerio.model.user.RegisterRequest
import ixrerio.app.ixrerio.model.user.SyncHistory
import ixrerio.app.ixrerio.model.user.profile.ProfileModel

/**
 * Each method is a suspend function (on the JVM it ends in a Continuation, and the Object return
 * carries the result or the suspension). Every call is a POST, and all but register
 * send the same four identity headers.
 */
interface ApiService {
    /**
     * Sends no body. MainViewModel.fetchHome posts the result to homeData, so observers receive
     * null when the data is missing.
     */
    @POST("anime/home")
    suspend fun getHome(@Header("device_hash") deviceHash: String, @Header("user") user: String,
            @Header("session") session: String, @Header("device") device: String): ResourceResponse<HomeModel>

    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(@Header("device_hash") deviceHash: String, @Header("user") user: String,
            @Header("session") session: String, @Header("device") device: String,
            @Field("version") version: String): ResourceResponse<LoginResponse>

    /**
     * Posts to the same anime/browse path as searchAnime. The server can only tell the two apart
     * by the form field: genre here, q there.
     */
    @FormUrlEncoded
    @POST("anime/browse")
    suspend fun browseByGenre(@Field("genre") genre: String, @Header("device_hash") deviceHash: String,
            @Header("user") user: String, @Header("session") session: String,
            @Header("device") device: String): ResourceResponse<List<BrowsePoster>>

    /**
     * Retrofit puts the id into the {id} segment of the path.
     */
    @POST("anime/detail/{id}")
    suspend fun getAnimeDetail(@Path("id") id: Long, @Header("device_hash") deviceHash: String,
            @Header("user") user: String, @Header("session") session: String,
            @Header("device") device: String): ResourceResponse<AnimeDetail>

    /**
     * The data holds the episode's stream sources and comments. LoadEpisodeJob reaches it through
     * MainViewModel.fetchEpisodeDetail and posts null when the call throws.
     */
    @POST("anime/episode/{id}")
    suspend fun getEpisodeDetail(@Path("id") id: Long, @Header("device_hash") deviceHash: String,
            @Header("user") user: String, @Header("session") session: String,
            @Header("device") device: String): ResourceResponse<EpisodeDetail>

    /**
     * Retrofit turns the Boolean into its text form as the value of the pinned field.
     */
    @FormUrlEncoded
    @POST("user/sync/pinned")
    suspend fun syncPinned(@Field("id") id: Long, @Field("pinned") pinned: Boolean,
            @Header("device_hash") deviceHash: String, @Header("user") user: String,
            @Header("session") session: String, @Header("device") device: String): ResourceResponse<Any>

    /**
     * The id in the path is the parent comment's id.
     */
    @POST("comment/replies/{id}")
    suspend fun getCommentReplies(@Path("id") id: Long, @Header("device_hash") deviceHash: String,
            @Header("user") user: String, @Header("session") session: String,
            @Header("device") device: String): ResourceResponse<List<AnimeComment>>

    /**
     * The server answers with a Long in data.
     */
    @FormUrlEncoded
    @POST("user/comment/delete")
    suspend fun deleteComment(@Field("comment_id") commentId: Long,
            @Header("device_hash") deviceHash: String, @Header("user") user: String,
            @Header("session") session: String, @Header("device") device: String): ResourceResponse<Long>

    /**
     * The reason is sent as a bare Int code. The server decides what each code means.
     */
    @FormUrlEncoded
    @POST("report/comment")
    suspend fun reportComment(@Field("comment_id") commentId: Long, @Field("reason") reason: Int,
            @Header("device_hash") deviceHash: String, @Header("user") user: String,
            @Header("session") session: String, @Header("device") device: String): ResourceResponse<String>

    /**
     * Carries the same reason code as reportComment, this time keyed by episode_id.
     */
    @FormUrlEncoded
    @POST("report/episode")
    suspend fun reportEpisode(@Field("episode_id") episodeId: Long, @Field("reason") reason: Int,
            @Header("device_hash") deviceHash: String, @Header("user") user: String,
            @Header("session") session: String, @Header("device") device: String): ResourceResponse<String>

    /**
     * Posts to the same path as browseByGenre, with the query in the q field.
     */
    @FormUrlEncoded
    @POST("anime/browse")
    suspend fun searchAnime(@Field("q") query: String, @Header("device_hash") deviceHash: String,
            @Header("user") user: String, @Header("session") session: String,
            @Header("device") device: String): ResourceResponse<List<BrowsePoster>>

    /**
     * All ids go in one text field. The caller builds how they are joined.
     */
    @FormUrlEncoded
    @POST("user/histories/delete")
    suspend fun deleteHistories(@Field("history_ids") historyIds: String,
            @Header("device_hash") deviceHash: String, @Header("user") user: String,
            @Header("session") session: String, @Header("device") device: String): ResourceResponse<Any>

    /**
     * The trailing slash is part of the relative path and is sent as written. The page field
     * selects which slice of history comes back.
     */
    @FormUrlEncoded
    @POST("user/histories/")
    suspend fun getHistories(@Field("page") page: Int, @Header("device_hash") deviceHash: String,
            @Header("user") user: String, @Header("session") session: String,
            @Header("device") device: String): ResourceResponse<List<PanelHistory>>

    @POST("user/sync/history")
    suspend fun syncHistory(@Body history: SyncHistory, @Header("device_hash") deviceHash: String,
            @Header("user") user: String, @Header("session") session: String,
            @Header("device") device: String): ResourceResponse<Any>

    /**
     * The id in the path picks the profile to load.
     */
    @POST("user/profile/{id}")
    suspend fun getProfile(@Path("id") id: Long, @Header("device_hash") deviceHash: String,
            @Header("user") user: String, @Header("session") session: String,
            @Header("device") device: String): ResourceResponse<ProfileModel>

    /**
     * The three form fields describe one store purchase. The server answers with a Long.
     */
    @FormUrlEncoded
    @POST("user/premium/consume")
    suspend fun consumePremium(@Field("product_id") productId: Int,
            @Field("purchase_token") purchaseToken: String, @Field("order_id") orderId: String,
            @Header("device_hash") deviceHash: String, @Header("user") user: String,
            @Header("session") session: String, @Header("device") device: String): ResourceResponse<Long>

    /**
     * Sends the token as a form field and gets an Int back in data.
     */
    @FormUrlEncoded
    @POST("user/recharge/")
    suspend fun recharge(@Field("token") token: String, @Header("device_hash") deviceHash: String,
            @Header("user") user: String, @Header("session") session: String,
            @Header("device") device: String): ResourceResponse<Int>

    /**
     * Returns a text token in data.
     */
    @POST("user/recharge/token")
    suspend fun getRechargeToken(@Header("device_hash") deviceHash: String,
            @Header("user") user: String, @Header("session") session: String,
            @Header("device") device: String): ResourceResponse<String>

    /**
     * Sends the current session header along with the others. MainViewModel.refreshSession stores
     * the returned data as the new session, or an empty string when data is null.
     */
    @POST("user/session")
    suspend fun createSession(@Header("device_hash") deviceHash: String, @Header("user") user: String,
            @Header("session") session: String, @Header("device") device: String): ResourceResponse<String>

    /**
     * The Reaction object goes as a converted body.
     */
    @POST("user/react/")
    suspend fun react(@Body react: Reaction, @Header("device_hash") deviceHash: String,
            @Header("user") user: String, @Header("session") session: String,
            @Header("device") device: String): ResourceResponse<Int>

    /**
     * The only call without the identity headers. Its data is the uuid that MainViewModel.register
     * stores before it calls createSession and login.
     */
    @POST("user/register")
    suspend fun register(@Body body: RegisterRequest): ResourceResponse<String>

    /**
     * The CommentBody goes as a converted body. The server answers with a Long.
     */
    @POST("user/comment/")
    suspend fun postComment(@Body body: CommentBody, @Header("device_hash") deviceHash: String,
            @Header("user") user: String, @Header("session") session: String,
            @Header("device") device: String): ResourceResponse<Long>

    /**
     * Returns a StatusResponse instead of a ResourceResponse, so callers read it differently from
     * every other call here.
     */
    @FormUrlEncoded
    @POST("device/token")
    suspend fun updateDeviceToken(@Field("token") token: String,
            @Header("device_hash") deviceHash: String, @Header("user") user: String,
            @Header("session") session: String, @Header("device") device: String): StatusResponse
}
