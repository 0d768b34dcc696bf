package app.settings;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.BrowsePoster;
import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import ixrerio.app.ixrerio.model.anime.HomeModel;
import ixrerio.app.ixrerio.model.app.LoginResponse;
import ixrerio.app.ixrerio.model.network.ResourceResponse;
import ixrerio.app.ixrerio.model.network.StatusResponse;
import ixrerio.app.ixrerio.model.user.CommentBody;
import ixrerio.app.ixrerio.model.user.PanelHistory;
import ixrerio.app.ixrerio.model.user.Reaction;
import ixrerio.app.ixrerio.model.user.RegisterRequest;
import ixrerio.app.ixrerio.model.user.SyncHistory;
import ixrerio.app.ixrerio.model.user.profile.ProfileModel;

/**
 * Each method ends in a Continuation, so Kotlin callers use it as a suspend function and the
 * Object return carries the result or the suspension. Every call is a POST, and all but register
 * send the same four identity headers.
 */
public interface ApiService {
    @POST("anime/home")
    Object getHome(@Header("device_hash") String deviceHash, @Header("user") String user,
            @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<HomeModel>> continuation);

    @FormUrlEncoded
    @POST("user/login")
    Object login(@Header("device_hash") String deviceHash, @Header("user") String user,
            @Header("session") String session, @Header("device") String device,
            @Field("version") String version, Continuation<? super ResourceResponse<LoginResponse>> continuation);

    /**
     * Shares the anime/browse endpoint with searchAnime; only the form field differs, genre here
     * and q there.
     */
    @FormUrlEncoded
    @POST("anime/browse")
    Object browseByGenre(@Field("genre") String genre, @Header("device_hash") String deviceHash,
            @Header("user") String user, @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<List<BrowsePoster>>> continuation);

    /**
     * The long id is written into the path as its decimal string.
     */
    @POST("anime/detail/{id}")
    Object getAnimeDetail(@Path("id") long id, @Header("device_hash") String deviceHash, @Header("user") String user,
            @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<AnimeDetail>> continuation);

    @POST("anime/episode/{id}")
    Object getEpisodeDetail(@Path("id") long id, @Header("device_hash") String deviceHash,
            @Header("user") String user, @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<EpisodeDetail>> continuation);

    /**
     * The boolean goes out as the form text "true" or "false".
     */
    @FormUrlEncoded
    @POST("user/sync/pinned")
    Object syncPinned(@Field("id") long id, @Field("pinned") boolean pinned, @Header("device_hash") String deviceHash,
            @Header("user") String user, @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<Object>> continuation);

    @POST("comment/replies/{id}")
    Object getCommentReplies(@Path("id") long id, @Header("device_hash") String deviceHash,
            @Header("user") String user, @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<List<AnimeComment>>> continuation);

    @FormUrlEncoded
    @POST("user/comment/delete")
    Object deleteComment(@Field("comment_id") long commentId, @Header("device_hash") String deviceHash,
            @Header("user") String user, @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<Long>> continuation);

    @FormUrlEncoded
    @POST("report/comment")
    Object reportComment(@Field("comment_id") long commentId, @Field("reason") int reason,
            @Header("device_hash") String deviceHash, @Header("user") String user,
            @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<String>> continuation);

    @FormUrlEncoded
    @POST("report/episode")
    Object reportEpisode(@Field("episode_id") long episodeId, @Field("reason") int reason,
            @Header("device_hash") String deviceHash, @Header("user") String user,
            @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<String>> continuation);

    @FormUrlEncoded
    @POST("anime/browse")
    Object searchAnime(@Field("q") String query, @Header("device_hash") String deviceHash,
            @Header("user") String user, @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<List<BrowsePoster>>> continuation);

    /**
     * All ids travel in one string field, so the caller joins them before the call.
     */
    @FormUrlEncoded
    @POST("user/histories/delete")
    Object deleteHistories(@Field("history_ids") String historyIds, @Header("device_hash") String deviceHash,
            @Header("user") String user, @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<Object>> continuation);

    /**
     * The trailing slash is part of the relative URL resolved against the base URL. Dropping it
     * changes the request path, and the same holds for recharge, react and postComment.
     */
    @FormUrlEncoded
    @POST("user/histories/")
    Object getHistories(@Field("page") int page, @Header("device_hash") String deviceHash,
            @Header("user") String user, @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<List<PanelHistory>>> continuation);

    @POST("user/sync/history")
    Object syncHistory(@Body SyncHistory history, @Header("device_hash") String deviceHash,
            @Header("user") String user, @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<Object>> continuation);

    @POST("user/profile/{id}")
    Object getProfile(@Path("id") long id, @Header("device_hash") String deviceHash, @Header("user") String user,
            @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<ProfileModel>> continuation);

    /**
     * The product id, purchase token and order id are all sent as separate form fields in the same
     * request.
     */
    @FormUrlEncoded
    @POST("user/premium/consume")
    Object consumePremium(@Field("product_id") int productId, @Field("purchase_token") String purchaseToken,
            @Field("order_id") String orderId, @Header("device_hash") String deviceHash,
            @Header("user") String user, @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<Long>> continuation);

    @FormUrlEncoded
    @POST("user/recharge/")
    Object recharge(@Field("token") String token, @Header("device_hash") String deviceHash,
            @Header("user") String user, @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<Integer>> continuation);

    @POST("user/recharge/token")
    Object getRechargeToken(@Header("device_hash") String deviceHash, @Header("user") String user,
            @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<String>> continuation);

    @POST("user/session")
    Object createSession(@Header("device_hash") String deviceHash, @Header("user") String user,
            @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<String>> continuation);

    @POST("user/react/")
    Object react(@Body Reaction react, @Header("device_hash") String deviceHash, @Header("user") String user,
            @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<Integer>> continuation);

    /**
     * This is the only call without the identity headers; everything it sends is in the request
     * body.
     */
    @POST("user/register")
    Object register(@Body RegisterRequest body, Continuation<? super ResourceResponse<String>> continuation);

    @POST("user/comment/")
    Object postComment(@Body CommentBody body, @Header("device_hash") String deviceHash,
            @Header("user") String user, @Header("session") String session, @Header("device") String device,
            Continuation<? super ResourceResponse<Long>> continuation);

    /**
     * Unlike every other call, this one resolves to a bare StatusResponse rather than a
     * ResourceResponse wrapper.
     */
    @FormUrlEncoded
    @POST("device/token")
    Object updateDeviceToken(@Field("token") String token, @Header("device_hash") String deviceHash,
            @Header("user") String user, @Header("session") String session, @Header("device") String device,
            Continuation<? super StatusResponse> continuation);
}
