/*
 * Receives Firebase Cloud Messaging data messages and routes each non-empty payload to a
 * PacketHandler picked by the payload's "handler" value. The chosen handler gets the application
 * context and the full data map. Any exception it throws is logged instead of propagating. A new
 * registration token only sets the hasFcmToken preference flag; the token string is not kept here.
 */
package ixrerio.app.ixrerio.singleton;

import logging.Logger;

import messaging.NotifHandler;

import com.google.firebase.messaging.RemoteMessage;

import app.notifications.CalendarItemStyle;
import messaging.DeleteCommentHandler;
import app.notifications.ProxyDelegate;
import messaging.UnknownHandler;

import messaging.PacketHandler;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import androidx.collection.ArrayMap;

import kotlin.jvm.internal.Intrinsics;

import app.settings.Prefs;

import ixrerio.app.ixrerio.model.pref.TogglePref;

public final class MessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        PacketHandler handler;
        // A message with no data entries is dropped before any handler is built, so handlers never
        // see an empty map.
        if (((ArrayMap) remoteMessage.getData()).isEmpty()) {
            return;
        }
        // getOrDefault yields null when the key is absent, which the null check below treats the
        // same as an unrecognised name.
        String handlerName = (String) ((ArrayMap) remoteMessage.getData()).getOrDefault("handler", null);
        // Pick the handler named in the payload; a missing or unknown one falls back to the default handler.
        handlerSelection:
        {
            if (handlerName != null) {
                switch (handlerName) {
                    case "anime_update":
                        handler = new ProxyDelegate(14);
                        // Leaving the labeled block skips the fallback assignment below. A plain
                        // break would let the fallback overwrite handler.
                        break handlerSelection;
                    case "targeted_notif":
                        handler = new NotifHandler(4, true);
                        break handlerSelection;
                    case "notif":
                        handler = new NotifHandler(4, false);
                        break handlerSelection;
                    case "reply":
                        handler = new ProxyDelegate(15);
                        break handlerSelection;
                    case "comment":
                        handler = new CalendarItemStyle(14);
                        break handlerSelection;
                    case "delete_comment":
                        handler = new DeleteCommentHandler(15);
                        break handlerSelection;
                    default:
                        break;
                }
            }
            handler = new UnknownHandler(15);
        }
        // Handler failures are caught here, so one bad payload is logged instead of crashing the
        // messaging service.
        try {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            Map data = remoteMessage.getData();
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
            handler.handlePacket(applicationContext, data);
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace; an exception with no
            // message logs null after the prefix.
            Logger.error("FCM Message Error: ", e.getMessage());
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The token value is not stored or sent anywhere here; after the null check only the
        // hasFcmToken toggle is switched to true.
        Intrinsics.checkNotNullParameter(token, "token");
        ((TogglePref) Prefs.hasFcmToken.getValue()).toggle(Boolean.TRUE);
    }
}
