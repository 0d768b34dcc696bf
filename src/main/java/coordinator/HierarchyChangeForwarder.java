/*
 * Hierarchy listener for a coordinator layout that passes child add and remove events on to the
 * listener the layout holds. It fetches that listener through CoordinatorLayoutAccess on every
 * event. On removal it first has the layout run onChildViewsChanged with type 2.
 */
package coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
  public final CoordinatorLayout layout;
  
  public HierarchyChangeForwarder(final CoordinatorLayout layout) {
    this.layout = layout;
  }
  
  @Override
  public void onChildViewAdded(final View parent, final View child) {
    // Looked up on each call, so a listener set later is still reached; null means there is
    // nothing to forward to.
    final ViewGroup.OnHierarchyChangeListener listener = CoordinatorLayoutAccess.hierarchyListener(layout);
    if (listener != null) {
      listener.onChildViewAdded(parent, child);
    }
  }
  
  @Override
  public void onChildViewRemoved(final View parent, final View child) {
    // The layout updates for the removal before the other listener sees it; additions trigger no
    // such pass here.
    CoordinatorLayoutAccess.onChildViewsChanged(layout, 2);
    final ViewGroup.OnHierarchyChangeListener listener = CoordinatorLayoutAccess.hierarchyListener(layout);
    if (listener != null) {
      listener.onChildViewRemoved(parent, child);
    }
  }
}
