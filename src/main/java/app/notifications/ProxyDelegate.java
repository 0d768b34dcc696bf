package app.notifications;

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

import R4.D_2;
import util.JsonHelper;
import logging.Logger;
import messaging.PacketHandler;
import messaging.PosterNotifyTask;
import app.settings.Prefs;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.notif.ReplyMessageData;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * One class serves many single-method interfaces. kind picks the branch that a(), handlePacket()
 * and o() run, and members unrelated to a kind are empty, return null or throw.
 */
public class ProxyDelegate implements
	D_2, S0.B_2,
	U0.q_2,
	U3.b_2,
	W1.a_2,
	PacketHandler,
	b3.D_2,
	g6.a_2,
	h3.f_2,
	V4.a_2,
	j6.c_2,
	j7.m_2
{

	public final int kind;

	public ProxyDelegate(int paramInt) {
		kind = paramInt;
	}

	/**
	 * The argument is ignored and kind is always 8.
	 */
	public ProxyDelegate(S0.j_2 config) {
		kind = 8;
	}

	@Override
	public Object a() {
		// Kinds 0, 3, 5 and 6 narrow a Long value to int, so values beyond the int range wrap. Any
		// kind outside 0 to 6 falls to the default branch.
		switch (kind) {
		case 0:
			{
				((T2_2) (U2_2) R2_2.D.get()).getClass();
				return (int) ((Long) T2_2.M.a()).longValue();
			}
		case 1:
			{
				((I3_2) (F3_2) G3_2.D.get()).getClass();
				Boolean b = (Boolean) I3_2.a.a();
				// getClass() throws NullPointerException when the flag value is null.
				b.getClass();
				return b;
			}
		case 2:
			{
				((a4_2) (X3_2) Y3_2.D.get()).getClass();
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
	public void b() {
	}

	@Override
	public W1.b_2 c(I6.p_2 config) {
		boolean flag = config.C;
		String s = (String) config.E;
		Context context = (Context) config.D;
		E6.b_2 callback = (E6.b_2) config.F;
		return new X1.e_2(context, s, callback, flag);
	}

	@Override
	public void d() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String e() {
		return null;
	}

	@Override
	public void f(Activity activity) {
	}

	@Override
	public void g(U0.C_2 seekMap) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void handlePacket(Context context, Map map) {
		// Kind 14 parses the packet as a Poster. Every other kind parses it as reply message data.
		switch (kind) {
		case 14:
			{
				Object packet = map.get("packet");
				I7.i_2.c(packet);
				String s = (String) packet;
				Object parsed = JsonHelper.gson.fromJson(s, Poster.class);
				I7.i_2.e("fromJson(...)", parsed);
				Poster poster = (Poster) parsed;
				Logger.log("Anime Update Data: " + poster);
				// A notification is built only when the permission check returns 0 and the anime
				// update toggle is on. Otherwise the packet is only logged.
				if (I.g_2.a(context, "android.permission.POST_NOTIFICATIONS") == 0
						&& ((TogglePref) Prefs.notifNewAnime.getValue()).get()) {
					Intent intent = new Intent(context, MainActivity.class);
					// 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10000000 |
					// 0x8000).
					intent.setFlags(268468224);
					intent.putExtra("anime_id", poster.getId());
					// 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. The request code is the
					// notification's id, so each notification keeps its own anime_id.
					PendingIntent activity = PendingIntent.getActivity(context, Long.hashCode(poster.getId()), intent, 201326592);
					I7.i_2.e("getActivity(...)", activity);
					BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PosterNotifyTask(context, poster, activity, null));
				}
				return;
			}
		default:
			{
				Object packet = map.get("packet");
				I7.i_2.c(packet);
				String s = (String) packet;
				Object parsed = JsonHelper.gson.fromJson(s, ReplyMessageData.class);
				I7.i_2.e("fromJson(...)", parsed);
				ReplyMessageData data = (ReplyMessageData) parsed;
				Logger.log("Reply Message Data: " + data);
				String uuid = Prefs.getUserUuid().get();
				// Nothing happens when no uuid is stored or the current user is the replier, so
				// nobody is notified of their own reply.
				if (uuid.length() != 0 && !I7.i_2.a(data.getReplier_uuid(), uuid)) {
					String replier = data.getReplier_name() + "#" + data.getReplier_id();
					String commenter = data.getComment().getUser().getName() + "#" + data.getComment().getUser().getId();
					String title;
					// Notify for replies to the user's own comment, or a commenter replying in their own thread
					if (I7.i_2.a(data.getOwner_uuid(), uuid)) {
						title = com.google.android.gms.internal.measurement.z0_2.k(replier, " membalas komentar anda");
					} else {
						// In a thread the user does not own, a notification is sent only when the
						// replier is the commenter, compared as name#id.
						if (!I7.i_2.a(replier, commenter)) {
							return;
						}
						title = com.google.android.gms.internal.measurement.z0_2.k(replier, " membalas komentarnya");
					}
					if (I.g_2.a(context, "android.permission.POST_NOTIFICATIONS") == 0
							&& ((TogglePref) Prefs.notifReply.getValue()).get()) {
						Intent intent = new Intent(context, MainActivity.class);
						// 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP.
						intent.setFlags(603979776);
						intent.putExtra("comment", data.getComment());
						PendingIntent activity = PendingIntent.getActivity(context, data.toString().hashCode(), intent, 201326592);
						H.r builder = new H.r(context, "ixrerio.app.ixrerio.notif.reply");
						builder.s.icon = 2131231248;
						builder.e = H.r.b(title);
						builder.j = 2;
						builder.f = H.r.b(data.getReply_content());
						builder.g = activity;
						builder.c(16, true);
						Logger.log("Notif COy");
						try {
							// The id is the hash of the data's string, so identical data reuses
							// one notification and unrelated data can collide. A failure to post
							// is logged and swallowed.
							new H.F_2(context).a(data.toString().hashCode(), builder.a());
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
	public void i(long j, String str) {
	}

	public Signature[] getExtensions(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
		// 64 is PackageManager.GET_SIGNATURES. An unknown package throws NameNotFoundException.
		return manager.getPackageInfo(packageName, 64).signatures;
	}

	@Override
	public void k(MediaMetadataRetriever paramMediaMetadataRetriever, Object paramObject) {
		ByteBuffer buffer = (ByteBuffer) paramObject;
		paramMediaMetadataRetriever.setDataSource(new b3.C_2(buffer));
	}

	@Override
	public void l(Bundle bundle) {
		// 3 is Log.DEBUG. The bundle is never read.
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
		}
	}

	@Override
	public Object n(V4.o_2 task) {
		return null;
	}

	@Override
	public Object o() {
		// Kind 26 yields an ArrayList. Every other kind yields an insertion-ordered LinkedHashMap.
		switch (kind) {
		case 26:
			return new ArrayList<>();
		default:
			return new LinkedHashMap<>();
		}
	}

	@Override
	public U0.H_2 p(int i, int i2) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void q(MediaExtractor paramMediaExtractor, Object paramObject) throws IOException {
		ByteBuffer buffer = (ByteBuffer) paramObject;
		paramMediaExtractor.setDataSource(new b3.C_2(buffer));
	}

}
