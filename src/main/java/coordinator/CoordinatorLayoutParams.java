/*
 * Layout parameters for a coordinator layout's children: gravity, an anchor with its gravity, a
 * keyline, inset and dodge edges, and an optional behavior object. The attribute-set constructor
 * reads these from a styled attribute array. When a behavior name is given, it resolves the name
 * to a class and caches that class's constructor in a per-thread map shared through
 * CoordinatorLayoutAccess. It then creates the behavior with the context and attributes and tells
 * the behavior it was attached. The other constructors hand the source to the superclass and reset
 * the coordinator fields to their defaults.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

import coordinatorres.CoordinatorStyleable;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;


public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams
{
  public int anchorGravity;
  public int anchorId;
  public View anchorView;
  public boolean blockedNestedScroll;
  public boolean blockedTouch;
  public LayoutBehavior behavior;
  public boolean hasBehavior = false;
  public final Rect insetRect;
  public boolean isInsetApplied;
  public int anchorOffset;
  public int dodgeInsetEdges;
  public View dodgeView;
  public int dodgeOffset;
  public int gravity;
  public int insetEdge;
  public int keyline;
  
  public CoordinatorLayoutParams()
  {
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so width and height both default to wrap content.
    super(-2, -2);
    gravity = 0;
    anchorGravity = 0;
    // -1 leaves keyline and anchor id unset; View.NO_ID is also -1.
    keyline = -1;
    anchorId = -1;
    insetEdge = 0;
    dodgeInsetEdges = 0;
    insetRect = new Rect();
  }
  
  /**
   * Type 0 reports the touch-blocked flag and type 1 the nested-scroll-blocked flag; any other
   * type returns false.
   */
  public boolean didBlockInteraction(final int type) {
	    if (type != 0) {
	      if (type != 1) {
	        return false;
	      }
	      return this.blockedNestedScroll;
	    }
	    return this.blockedTouch;
	  }
  
  public CoordinatorLayoutParams(final Context context, final AttributeSet attrs) {
	    super(context, attrs);
	    this.gravity = 0;
	    this.anchorGravity = 0;
	    this.keyline = -1;
	    this.anchorId = -1;
	    this.insetEdge = 0;
	    this.dodgeInsetEdges = 0;
	    this.insetRect = new Rect();
	    // The indices read below are positions in CoordinatorStyleable.layoutAttrs, so they must
	    // follow that array's order.
	    final TypedArray attributes = context.obtainStyledAttributes(attrs, CoordinatorStyleable.layoutAttrs);
	    this.gravity = attributes.getInteger(0, 0);
	    this.anchorId = attributes.getResourceId(1, -1);
	    this.anchorGravity = attributes.getInteger(2, 0);
	    this.keyline = attributes.getInteger(6, -1);
	    this.insetEdge = attributes.getInt(5, 0);
	    this.dodgeInsetEdges = attributes.getInt(4, 0);
	    // hasBehavior is true whenever the attribute is present, even if its string is empty; an
	    // empty string leaves behavior null.
	    final boolean hasValue = attributes.hasValue(3);
	    this.hasBehavior = hasValue;
	    if (hasValue) {
	      String name = attributes.getString(3);
	      final LayoutBehavior parsed;
	      if (TextUtils.isEmpty(name)) {
	        parsed = null;
	      } else {
	        // Relative names resolve against the app package, bare names against the widget package
	        if (name.startsWith(".")) {
	          // For example ".MyBehavior" in app package com.example becomes
	          // com.example.MyBehavior.
	          name = context.getPackageName() + name;
	        } else if (name.indexOf('.') < 0) {
	          // A name without a dot gets the widget package prefix only when that package name is
	          // non-empty; otherwise it is used as written.
	          final String widgetPackage = CoordinatorLayoutAccess.WIDGET_PACKAGE_NAME;
	          if (!TextUtils.isEmpty(widgetPackage)) {
	            name = widgetPackage + "." + name;
	          }
	        }
	        // Constructors are cached per thread, keyed by the resolved class name, so inflating
	        // the same behavior again skips the class lookup.
	        try {
	          final ThreadLocal constructors = CoordinatorLayoutAccess.sConstructors;
	          Map map = (Map) constructors.get();
	          if (map == null) {
	            map = new HashMap<>();
	            constructors.set(map);
	          }
	          Constructor constructor = (Constructor) map.get(name);
	          if (constructor == null) {
	            // The class is loaded through the context's class loader without being
	            // initialised, and it must have a public constructor matching CONSTRUCTOR_PARAMS.
	            constructor = Class.forName(name, false, context.getClassLoader())
	                .getConstructor(CoordinatorLayoutAccess.CONSTRUCTOR_PARAMS);
	            constructor.setAccessible(true);
	            map.put(name, constructor);
	          }
	          // The constructor receives the context and attribute set, which must fit
	          // CONSTRUCTOR_PARAMS or the call fails.
	          parsed = (LayoutBehavior) constructor.newInstance(context, attrs);
	        } catch (Exception e) {
	          // Any lookup, access, instantiation or cast failure is rethrown unchecked, carrying
	          // the resolved name.
	          throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
	        }
	      }
	      this.behavior = parsed;
	    }
	    // The typed array is recycled only after every attribute read, because it must not be used
	    // once recycled.
	    attributes.recycle();
	    final LayoutBehavior behavior = this.behavior;
	    if (behavior != null) {
	      // The behavior is notified only after every field of these params has been set.
	      behavior.onAttachedToLayoutParams(this);
	    }
	  }
  
  /**
   * Only the superclass fields come from the source; gravity, anchor, keyline and edge fields
   * start again at their defaults.
   */
  public CoordinatorLayoutParams(final CoordinatorLayoutParams source) {
    super(source);
    gravity = 0;
    anchorGravity = 0;
    keyline = -1;
    anchorId = -1;
    insetEdge = 0;
    dodgeInsetEdges = 0;
    insetRect = new Rect();
  }
  
  public CoordinatorLayoutParams(final ViewGroup.MarginLayoutParams source) {
    super(source);
    gravity = 0;
    anchorGravity = 0;
    keyline = -1;
    anchorId = -1;
    insetEdge = 0;
    dodgeInsetEdges = 0;
    insetRect = new Rect();
  }
  
  public CoordinatorLayoutParams(final ViewGroup.LayoutParams source) {
    super(source);
    gravity = 0;
    anchorGravity = 0;
    keyline = -1;
    anchorId = -1;
    insetEdge = 0;
    dodgeInsetEdges = 0;
    insetRect = new Rect();
  }
}
