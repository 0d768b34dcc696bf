/*
 * Implements many single-method callbacks in one class. It reads measurement flags as Integer or
 * Boolean, opens framework SQLite helpers, feeds ByteBuffers to media retrievers and extractors,
 * and builds empty collections for Gson. It also turns push packets into notifications: it parses
 * the JSON string stored under "packet", checks the notification permission and a user toggle, and
 * builds a PendingIntent that reopens MainActivity with the payload as an extra. Anime updates
 * hand the posting to a coroutine on the IO dispatcher. Reply packets build and post their
 * notification in place.
 */
package app.notifications;

import ixrerio.app.ixrerio.R;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3;
import com.google.android.gms.internal.measurement.k3_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import measurement.FlagSource;
import compat.NotificationBuilder;
import util.JsonHelper;
import logging.Logger;
import messaging.PacketHandler;
import messaging.PosterNotifyTask;
import app.settings.Prefs;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.notif.ReplyMessageData;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * One class serves many single-method interfaces. kind picks the branch that a(), handlePacket()
 * and construct() run, and members unrelated to a kind are empty, return null or throw.
 */
public class ProxyDelegate implements
	FlagSource, libtypes.LibraryMarker,
	androidx.media3.extractor.ExtractorOutput,
	libtypes.ProxyDelegateMarker,
	androidx.sqlite.db.SupportSQLiteOpenHelper.Factory,
	PacketHandler,
	videodecoder.MediaInitializer,
	libtypes.ActivityCallback,
	crashlytics.FileLogStore,
	com.google.android.gms.tasks.Continuation,
	crashlytics.AnalyticsEventLogger,
	com.google.gson.internal.ObjectConstructor
{

	public final int kind;

	public ProxyDelegate(int kind) {
		this.kind = kind;
	}

	/**
	 * The configuration is never read. This constructor only fixes kind at 8, so a() takes its
	 * default flag, handlePacket treats packets as replies and construct() returns a
	 * LinkedHashMap.
	 */
	public ProxyDelegate(libtypes.LibraryConfiguration config) {
		kind = 8;
	}

	@Override
	public Object a() {
		switch (kind) {
		case 0:
			{
				((T2_2) (U2_2) R2_2.D.get()).getClass();
				// The long flag is narrowed to int by a cast, so values outside int range wrap.
				// For example, 4294967297 becomes 1. Kinds 3, 5 and 6 narrow their flags the same
				// way.
				return (int) ((Long) T2_2.M.a()).longValue();
			}
		case 1:
			{
				((I3_2) (F3_2) G3_2.D.get()).getClass();
				Boolean b = (Boolean) I3_2.a.a();
				b.getClass();
				return b;
			}
		case 2:
			{
				((a4_2) (X3_2) Y3_2.D.get()).getClass();
				// The Boolean kinds use getClass() as a null check, so a null flag throws instead
				// of being returned.
				Boolean b = (Boolean) a4_2.e.a();
				b.getClass();
				return b;
			}
		case 3:
			{
				((T2_2) (U2_2) R2_2.D.get()).getClass();
				return (int) ((Long) T2_2.U.a()).longValue();
			}
		case 4:
			{
				((a4_2) (X3_2) Y3_2.D.get()).getClass();
				Boolean b = (Boolean) a4_2.a.a();
				b.getClass();
				return b;
			}
		case 5:
			{
				((T2_2) (U2_2) R2_2.D.get()).getClass();
				return (int) ((Long) T2_2.N.a()).longValue();
			}
		case 6:
			{
				((T2_2) (U2_2) R2_2.D.get()).getClass();
				return (int) ((Long) T2_2.L.a()).longValue();
			}
		default:
			{
				((k3_2) (h3_2) i3.D.get()).getClass();
				Boolean b = (Boolean) k3_2.a.a();
				b.getClass();
				return b;
			}
		}
	}

	@Override
	public void closeLogFile() {
	}

	@Override
	public androidx.sqlite.db.SupportSQLiteOpenHelper create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration config) {
		// Copies the four configuration fields into a FrameworkSQLiteOpenHelper and passes the
		// no-backup flag last.
		boolean flag = config.useNoBackupDirectory;
		String s = config.name;
		Context context = config.context;
		androidx.sqlite.db.SupportSQLiteOpenHelper.Callback callback = config.callback;
		return new sqliteframework.FrameworkSQLiteOpenHelper(context, s, callback, flag);
	}

	@Override
	public void endTracks() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getLogAsString() {
		return null;
	}

	@Override
	public void onActivity(Activity activity) {
	}

	@Override
	public void seekMap(androidx.media3.extractor.SeekMap seekMap) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void handlePacket(Context context, Map map) {
		switch (kind) {
		case 14:
			{
				Object packet = map.get("packet");
				Intrinsics.checkNotNull(packet);
				String json = (String) packet;
				Object parsed = JsonHelper.gson.fromJson(json, Poster.class);
				Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
				Poster poster = (Poster) parsed;
				Logger.log("Anime Update Data: " + poster);
				// Both the runtime notification permission and the user's new-anime toggle must
				// hold. If either fails, the poster is only logged.
				if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
						&& ((TogglePref) Prefs.notifNewAnime.getValue()).get()) {
					Intent intent = new Intent(context, MainActivity.class);
					intent.setFlags(268468224);
					intent.putExtra("anime_id", poster.getId());
					// 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. The request code is the
					// notification's id, so each notification keeps its own anime_id.
					PendingIntent pendingIntent = PendingIntent.getActivity(context, Long.hashCode(poster.getId()), intent, 201326592);
					Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
					// The scope is made fresh on the IO dispatcher and is tied to no lifecycle.
					// The PendingIntent is built on the caller's thread before the launch.
					BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PosterNotifyTask(context, poster, pendingIntent, null));
				}
				return;
			}
		default:
			{
				Object packet = map.get("packet");
				Intrinsics.checkNotNull(packet);
				String json = (String) packet;
				Object parsed = JsonHelper.gson.fromJson(json, ReplyMessageData.class);
				Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
				ReplyMessageData data = (ReplyMessageData) parsed;
				Logger.log("Reply Message Data: " + data);
				String uuid = Prefs.getUserUuid().get();
				// An empty stored uuid stops every reply notification, and a reply written by this
				// same user is skipped.
				if (uuid.length() != 0 && !Intrinsics.areEqual(data.getReplier_uuid(), uuid)) {
					// Labels take the form name#id. A replier named x with id 7 gives "x#7", and
					// it is compared with the commenter label to tell whether the commenter
					// replied in their own thread.
					String replier = data.getReplier_name() + "#" + data.getReplier_id();
					String commenter = data.getComment().getUser().getName() + "#" + data.getComment().getUser().getId();
					String title;
					// Notify for replies to the user's own comment, or a commenter replying in their own thread
					if (Intrinsics.areEqual(data.getOwner_uuid(), uuid)) {
						title = replier + " membalas komentar anda";
					} else {
						// A third party replying in someone else's thread ends here with no
						// notification.
						if (!Intrinsics.areEqual(replier, commenter)) {
							return;
						}
						title = replier + " membalas komentarnya";
					}
					if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
							&& ((TogglePref) Prefs.notifReply.getValue()).get()) {
						Intent intent = new Intent(context, MainActivity.class);
						intent.setFlags(603979776);
						intent.putExtra("comment", data.getComment());
						// The same toString hash serves as the request code and the notification
						// id. A repeated payload with an equal string therefore replaces its
						// earlier notification instead of stacking.
						PendingIntent pendingIntent = PendingIntent.getActivity(context, data.toString().hashCode(), intent, 201326592);
						NotificationBuilder builder = new NotificationBuilder(context, "ixrerio.app.ixrerio.notif.reply");
						builder.notification.icon = R.drawable.ic_placeholder;
						builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
						builder.priority = 2;
						builder.contentText = NotificationBuilder.limitCharSequenceLength(data.getReply_content());
						builder.contentIntent = pendingIntent;
						builder.setFlag(16, true);
						Logger.log("Notif COy");
						try {
							NotificationManagerCompat.from(context).notify(data.toString().hashCode(), builder.build());
						} catch (Exception e) {
							Logger.log("Failed to send Notif");
						}
					}
				}
				return;
			}
		}
	}

	@Override
	public void writeToLog(long j, String str) {
	}

	public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
		// Throws NameNotFoundException when the package is not installed.
		return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
	}

	@Override
	public void initialize(MediaMetadataRetriever retriever, Object source) {
		// The source must be a ByteBuffer. Any other type throws ClassCastException before the
		// data source is set.
		ByteBuffer buffer = (ByteBuffer) source;
		retriever.setDataSource(new videodecoder.ByteBufferDataSource(buffer));
	}

	@Override
	public void logEvent(Bundle bundle) {
		// No analytics backend is present, so the bundle is dropped. A debug line is written only
		// when the Crashlytics tag allows debug logging.
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
		}
	}

	@Override
	public Object then(com.google.android.gms.tasks.Task task) {
		return null;
	}

	@Override
	public Object construct() {
		// Kind 26 gives an ArrayList. Every other kind gives a LinkedHashMap, which keeps entries
		// in insertion order.
		switch (kind) {
		case 26:
			return new ArrayList<>();
		default:
			return new LinkedHashMap<>();
		}
	}

	@Override
	public androidx.media3.extractor.TrackOutput track(int i, int i2) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void initializeExtractor(MediaExtractor extractor, Object source) throws IOException {
		// The buffer is wrapped in a ByteBufferDataSource, just as initialize does for the
		// retriever.
		ByteBuffer buffer = (ByteBuffer) source;
		extractor.setDataSource(new videodecoder.ByteBufferDataSource(buffer));
	}

}
