/*
 * Tests how MessagingService routes incoming push data, by its handler key, to notifications, live
 * comments and preference updates. setUp clears the stored preferences, grants the notification
 * permission, creates the service and sets the current user's uuid, which the reply and targeted
 * cases compare against. deliver builds a RemoteMessage from the handler and packet strings and
 * passes it to onMessageReceived. It then idles the main looper, and the assertions read what was
 * posted from the shadow NotificationManager.
 */
package ixrerio.app.ixrerio.singleton;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.pref.ParentPref;
import app.settings.PrefKey;
import app.stream.adapter.EpisodeCommentsJobsTest;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.Prefs;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import com.google.firebase.messaging.RemoteMessage;

/** Push messages routed by MessagingService to their handlers. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    /**
     * Robolectric creates a fresh service for each test.
     */
    private MessagingService service;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The preference stores are statics that outlive a test in the sandbox
        Prefs.getSettingsPref().getPref().edit().clear().commit();
        ((ParentPref) PrefKey.databasePref.invoke()).getPref().edit().clear().commit();
        // Grants the runtime notification permission before any message is delivered.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        service = Robolectric.setupService(MessagingService.class);
        // The uuid that reply and targeted payloads are compared with.
        Prefs.getUserUuid().set("me-uuid");
    }

    private void deliver(String handler, String packet) {
        Map<String, String> data = new HashMap<>();
        // A null argument leaves its key out entirely, which is how the empty-message case sends a
        // bare message.
        if (handler != null) data.put("handler", handler);
        if (packet != null) data.put("packet", packet);
        service.onMessageReceived(new RemoteMessage(data));
        // The new-episode notification is posted from a background coroutine
        testing.AppHarness.idle();
    }

    /**
     * The poster payload, whose id 7, title and episode text appear in the notification checked
     * below.
     */
    private static final String POSTER = "{\"id\":7,\"meta\":1,\"title\":\"Judul\",\"synopsis\":\"\",\"episode\":\"Episode 2\","
            + "\"episode_id\":70,\"score\":\"8\",\"views\":1,\"schedule\":0}";

    @Test
    public void animeUpdatePostsOnTheNewAnimeChannelWithItsId() {
        deliver("anime_update", POSTER);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        // anime_update posts on the new-anime channel, with the title as heading and the episode
        // plus a fixed suffix as body.
        assertEquals("ixrerio.app.ixrerio.notif.newanime", posted.getChannelId());
        assertEquals("Judul", shadowOf(posted).getContentTitle().toString());
        assertEquals("Episode 2 sudah tersedia", shadowOf(posted).getContentText().toString());
        // The tap intent carries id 7 as anime_id.
        assertEquals(7L, shadowOf(posted.contentIntent).getSavedIntent().getLongExtra("anime_id", -1));
    }

    @Test
    public void switchedOffUpdatesAreNotPosted() {
        ((TogglePref) Prefs.notifNewAnime.getValue()).set(false);
        deliver("anime_update", POSTER);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    private static String reply(String replierUuid, String ownerUuid) {
        // Builds a reply payload in which only the replier and owner uuids vary.
        return "{\"replier_id\":5,\"replier_name\":\"Budi\",\"replier_uuid\":\"" + replierUuid + "\",\"owner_uuid\":\""
                + ownerUuid + "\",\"reply_content\":\"halo\",\"comment\":{\"id\":9,\"content\":\"x\",\"replies\":1,"
                + "\"created_at\":\"2024-05-01T20:15:00.000+0700\",\"user\":{\"id\":1,\"name\":\"Me\",\"premium\":0,"
                + "\"watch_time\":0,\"created_at\":\"2024-05-01T20:15:00.000+0700\"}}}";
    }

    @Test
    public void aReplyToOwnCommentIsPostedAndOwnRepliesAreNot() {
        // The replier is the current user, so nothing is posted.
        deliver("reply", reply("me-uuid", "me-uuid"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        deliver("reply", reply("other", "me-uuid"));
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("ixrerio.app.ixrerio.notif.reply", posted.getChannelId());
        // The title joins the replier's name and id with #.
        assertEquals("Budi#5 membalas komentar anda", shadowOf(posted).getContentTitle().toString());
    }

    @Test
    public void eachNotificationOpensItsOwnItemAfterNewerOnesArrive() {
        deliver("anime_update", POSTER);
        deliver("reply", reply("other", "me-uuid"));
        // The same reply with comment id 10, so two reply notifications exist side by side.
        deliver("reply", reply("other", "me-uuid").replace("\"id\":9", "\"id\":10"));
        deliver("notif", "{\"title\":\"Halo\",\"message\":\"Pengumuman\"}");
        List<String> opened = new ArrayList<>();
        for (Notification posted : shadowOf(notifications).getAllNotifications()) {
            Bundle extras = shadowOf(posted.contentIntent).getSavedIntent().getExtras();
            AnimeComment comment = (AnimeComment) extras.get("comment");
            // substring(26) drops the shared channel prefix, leaving newanime, reply or news.
            opened.add(posted.getChannelId().substring(26) + " " + extras.getLong("anime_id", -1)
                    + " " + (comment == null ? -1 : comment.getId()) + " " + extras.getBoolean("open_notif"));
        }
        // Sorted because the assertion does not depend on posting order.
        Collections.sort(opened);
        // Each notification keeps its own extras: the two replies still point at comments 9 and
        // 10, and only the announcement sets open_notif.
        assertEquals(List.of("newanime 7 -1 false", "news -1 -1 true", "reply -1 10 false", "reply -1 9 false"), opened);
    }

    @Test
    public void anAnnouncementIsPostedAndATargetedOneOnlyToItsUser() {
        // A targeted announcement for another uuid posts nothing.
        deliver("targeted_notif", "{\"title\":\"Halo\",\"message\":\"Untuk orang lain\",\"uuid\":\"other\"}");
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        deliver("notif", "{\"title\":\"Halo\",\"message\":\"Pengumuman\"}");
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        // A plain announcement uses the news channel, with the payload's title and message.
        assertEquals("ixrerio.app.ixrerio.notif.news", posted.getChannelId());
        assertEquals("Halo", shadowOf(posted).getContentTitle().toString());
        assertEquals("Pengumuman", shadowOf(posted).getContentText().toString());
    }

    @Test
    public void aLiveCommentJoinsTheOpenPlayerAndADeletedOneLeavesIt() throws Exception {
        // A second harness opens the episode player that live comments are added to.
        testing.AppHarness app = new testing.AppHarness();
        try {
            EpisodeCommentsJobsTest.openEpisode(app);
            deliver("comment", "{\"id\":500,\"content\":\"Komentar langsung\",\"replies\":0,"
                    + "\"created_at\":\"2024-05-01T20:15:00.000+0700\",\"user\":{\"id\":2,\"name\":\"Admin\",\"title\":\"Admin\","
                    + "\"premium\":0,\"watch_time\":0,\"created_at\":\"2024-05-01T20:15:00.000+0700\"}}");
            // The live comment appears in the player's comment list.
            assertTrue(app.scrollToText("Komentar langsung") != null);
            // delete_comment takes the bare comment id as its packet and removes that comment from
            // the list.
            deliver("delete_comment", "500");
            assertTrue(app.scrollToText("Komentar langsung") == null);
        } finally {
            // The harness is stopped even when an assertion fails.
            app.stop();
        }
    }

    @Test
    public void aLiveCommentWithNoOpenPlayerUnsubscribesTheStreamTopic() {
        // Starts subscribed to topic 70, with the cache pointing at episode 70.
        FirebaseMessaging.getInstance().subscribeToTopic("ixrerio_stream_comment_70");
        Prefs.getStreamCommentCache().set(70L);
        // With no player open, even an empty comment unsubscribes the cached topic and resets the
        // cache to -1.
        deliver("comment", "{}");
        assertFalse(FirebaseMessaging.getInstance().topics().contains("ixrerio_stream_comment_70"));
        assertEquals(-1L, Prefs.getStreamCommentCache().get());
    }

    @Test
    public void anEmptyOrUnknownMessagePostsNothingAndANewTokenIsRecorded() {
        // First a message with neither key, then one with an unknown handler.
        deliver(null, null);
        deliver("something", "{}");
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        ((TogglePref) Prefs.hasFcmToken.getValue()).set(false);
        // onNewToken sets the hasFcmToken flag back to true.
        service.onNewToken("token");
        assertTrue(((TogglePref) Prefs.hasFcmToken.getValue()).get());
    }
}
