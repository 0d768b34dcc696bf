/*
 * Bundles several unrelated callbacks behind one kind switch: it reads Boolean measurement flags,
 * acts as a Task continuation that always yields TRUE, wraps Firebase components in tracing
 * factories, handles stream-comment push packets and builds empty collections for Gson. The static
 * factory reads calendar item attributes from a style resource and passes them to the style
 * constructor, which checks that every inset is nonnegative. Packet handling reaches the app's
 * main activity through AppUtils. When no activity is shown it drops the cached topic
 * subscription. Otherwise it parses the comment and hands it to the player fragment on the main
 * dispatcher.
 */
package app.notifications;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.core.util.Preconditions;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import measurement.FlagSource;
import util.JsonHelper;
import logging.Logger;
import messaging.PacketHandler;
import app.player.PlayerFragment;
import app.player.ShowCommentTask;
import app.settings.Prefs;
import util.AppUtils;
import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects which branch of a() and construct() runs. The style constructor always fixes kind at 19.
 */
public final class CalendarItemStyle implements
	FlagSource, libtypes.LibraryMarker,
	libtypes.CalendarItemStyleMarker,
	PacketHandler,
	crashlytics.CrashlyticsMarker,
	com.google.android.gms.tasks.SuccessContinuation,
	com.google.gson.internal.ObjectConstructor
{

	public final int kind;

	public CalendarItemStyle(int kind) {
		this.kind = kind;
	}

	/**
	 * A styleResId of 0 is rejected. Attributes are read from the style by their
	 * MaterialCalendarItem indexes.
	 */
	public static CalendarItemStyle create(Context context, int styleResId) {
		Preconditions.checkArgument(styleResId != 0,
				"Cannot create a CalendarItemStyle with a styleResId of 0");
		TypedArray array = context.obtainStyledAttributes(
				styleResId,
				R.styleable.MaterialCalendarItem);
		// Each missing inset attribute falls back to 0. A negative value is not rejected here but
		// by the constructor's nonnegative checks.
		int left = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
		int top = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
		int right = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
		int bottom = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
		Rect insets = new Rect(left, top, right, bottom);
		ColorStateList fillColor = MaterialResources.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemFillColor);
		ColorStateList textColor = MaterialResources.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemTextColor);
		ColorStateList strokeColor = MaterialResources.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemStrokeColor);
		int strokeWidth = array.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
		// The shape and overlay resource ids fall back to 0 when the style does not set them.
		ShapeAppearanceModel shape = ShapeAppearanceModel.builder(context, array.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
				array.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0))
				.build();
		// recycle comes only after the last read, because a recycled TypedArray must not be read
		// again. Every value is copied into a local before this point.
		array.recycle();
		return new CalendarItemStyle(fillColor,
				textColor, strokeColor, strokeWidth, shape, insets);
	}

	/**
	 * Builds a path of one straight segment from (x1, y1) to (x2, y2). For example, (0, 0) to (10,
	 * 5) gives one move and one line.
	 */
	public static Path createLine(float x1, float y1, float x2, float y2) {
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		return path;
	}

	@Override
	public Object a() {
		// Each case fetches a supplier singleton through D.get() and casts it, and the getClass()
		// call forces a null check on it. The case then reads one Boolean flag. Kinds 2 and 3
		// share the same supplier but read different flags, and every kind outside 0 to 6 takes
		// the default flag.
		switch (kind) {
		case 0:
			{
				((h4_2) (i4_2) f4_2.D.get()).getClass();
				Boolean b = (Boolean) h4_2.a.a();
				// getClass() throws NullPointerException if the flag came back null, so a() never
				// returns a null Boolean.
				b.getClass();
				return b;
			}
		case 1:
			{
				((O3_2) (L3_2) M3_2.D.get()).getClass();
				Boolean b = (Boolean) O3_2.b.a();
				b.getClass();
				return b;
			}
		case 2:
			{
				((a4_2) (X3_2) Y3_2.D.get()).getClass();
				Boolean b = (Boolean) a4_2.g.a();
				b.getClass();
				return b;
			}
		case 3:
			{
				((a4_2) (X3_2) Y3_2.D.get()).getClass();
				Boolean b = (Boolean) a4_2.d.a();
				b.getClass();
				return b;
			}
		case 4:
			{
				((g4_2) (d4_2) e4_2.D.get()).getClass();
				Boolean b = (Boolean) g4_2.b.a();
				b.getClass();
				return b;
			}
		case 5:
			{
				((f3_2) (g3_2) d3_2.D.get()).getClass();
				Boolean b = (Boolean) f3_2.a.a();
				b.getClass();
				return b;
			}
		case 6:
			{
				((J3_2) (K3_2) H3_2.D.get()).getClass();
				Boolean b = (Boolean) J3_2.a.a();
				b.getClass();
				return b;
			}
		default:
			{
				((Y2_2) (V2_2) W2_2.D.get()).getClass();
				Boolean b = (Boolean) Y2_2.a.a();
				b.getClass();
				return b;
			}
		}
	}

	@Override
	public com.google.android.gms.tasks.Task then(Object voidObject) {
		// The Void input is only cast and never read. The result is an already completed Task
		// holding TRUE.
		Void r2 = (Void) voidObject;
		return com.google.android.gms.tasks.Tasks.forResult(Boolean.TRUE);
	}

	public List wrapComponents(ComponentRegistrar registrar) {
		ArrayList components = new ArrayList<>();
		// Components with a non-null name are rebuilt around a TracedComponentFactory that holds the
		// original. Nameless ones are added unchanged, so count and order are kept.
		for (Component component : registrar.getComponents()) {
			String name = component.name;
			if (name != null) {
				// The rebuilt component copies interfaces, dependencies, instantiation, type and
				// published events from the original. Only the factory changes, and the factory
				// keeps the original component.
				tracing.TracedComponentFactory factory = new tracing.TracedComponentFactory(name, 16, component);
				int type = component.type;
				Set events = component.publishedEvents;
				Set interfaces = component.providedInterfaces;
				Set dependencies = component.dependencies;
				int instantiation = component.instantiation;
				component = new Component(name, interfaces, dependencies, instantiation, type, factory, events);
			}
			components.add(component);
		}
		return components;
	}

	@Override
	public void handlePacket(Context context, Map data) {
		// kind is not consulted here. Every instance handles packets as stream comments.
		MainActivity activity = AppUtils.getApp().mainActivity;
		// Without a visible activity, drop the stream comment subscription instead
		if (activity == null) {
			try {
				long streamId = Prefs.getStreamCommentCache().get();
				// -1 marks that no topic is cached. For a cached id of 42 the topic is
				// "ixrerio_stream_comment_42", and the cache is set back to -1 so later packets do
				// not unsubscribe again.
				if (streamId != -1L) {
					FirebaseMessaging.getInstance().unsubscribeFromTopic("ixrerio_stream_comment_" + streamId);
					Prefs.getStreamCommentCache().set(-1L);
				}
			} catch (Exception e) {
				// Any failure here is ignored, and the packet is discarded either way.
			}
			return;
		}
		Object packet = data.get("packet");
		// A missing "packet" entry throws NullPointerException before any parsing. A parse that
		// yields null fails the check two steps later.
		Intrinsics.checkNotNull(packet);
		Object parsed = JsonHelper.gson
				.fromJson((String) packet, AnimeComment.class);
		Intrinsics.checkNotNullExpressionValue(parsed,
				"fromJson(...)");
		AnimeComment comment = (AnimeComment) parsed;
		Logger.log("Comment Message Data: " + comment);
		// Without a player fragment the parsed comment is only logged and then dropped.
		PlayerFragment fragment = activity.findPlayerFragment();
		if (fragment != null) {
			// The scope belongs to the fragment's view lifecycle, so the comment task is cancelled
			// when that view is destroyed.
			androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt
					.getLifecycleScope(fragment.getViewLifecycleOwner());
			kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
					new ShowCommentTask(fragment, comment, null));
		}
	}

	@Override
	public Object construct() {
		switch (kind) {
		case 25:
			return new TreeSet<>();
		case 26:
			return new ConcurrentSkipListMap<>();
		default:
			// Kind 25 yields a sorted TreeSet, kind 26 a ConcurrentSkipListMap, and anything else
			// a Gson LinkedTreeMap.
			return new com.google.gson.internal.LinkedTreeMap<>();
		}
	}

	/**
	 * Fixes kind at 19 whatever the arguments are. The inset checks below throw
	 * IllegalArgumentException for any negative side.
	 */
	public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor,
			ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel shape, Rect insets) {
		kind = 19;
		// Each side of the rect must be nonnegative.
		Preconditions.checkArgumentNonnegative(insets.left);
		Preconditions.checkArgumentNonnegative(insets.top);
		Preconditions.checkArgumentNonnegative(insets.right);
		Preconditions.checkArgumentNonnegative(insets.bottom);
	}

}
