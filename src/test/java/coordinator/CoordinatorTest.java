/*
 * Robolectric tests for the coordinator classes. They cover layout params that build a behavior
 * named in XML attributes, a hierarchy forwarder that tells dependent behaviors about a removed
 * child, and saved state parcelled for the layout and for a pager. RecordingBehavior keeps the
 * params it is attached to, so the first test can check that hand-off. The parcel tests write
 * data, rewind with setDataPosition(0), and read it back through the creators.
 */
package coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.view.AbsSavedState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pager.PagerSavedState;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoordinatorTest {
    /**
     * Public and static, with a (Context, AttributeSet) constructor, so it can be created from its
     * class name.
     */
    public static class RecordingBehavior extends LayoutBehavior<View> {
        CoordinatorLayoutParams attachedTo;

        public RecordingBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
            // Keeps the params so the test can check that the callback received the object that
            // built this behavior.
            attachedTo = params;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The attribute set carries the size, the behavior class name and the keyline that the params
     * read.
     */
    private static AttributeSet behaviorAttrs(String behavior) {
        return Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "10px")
                .addAttribute(android.R.attr.layout_height, "10px")
                .addAttribute(R.attr.layout_behavior, behavior)
                .addAttribute(R.attr.layout_keyline, "2")
                .build();
    }

    @Test
    public void childParamsBuildTheBehaviorNamedInXml() {
        CoordinatorLayoutParams params = new CoordinatorLayoutParams(context, behaviorAttrs(RecordingBehavior.class.getName()));
        // The keyline string "2" becomes the int 2.
        assertEquals(2, params.keyline);
        // The params build the behavior and then pass themselves to onAttachedToLayoutParams.
        assertSame(params, ((RecordingBehavior) params.behavior).attachedTo);

        RuntimeException e = assertThrows(RuntimeException.class,
                () -> new CoordinatorLayoutParams(context, behaviorAttrs("Missing")));
        // A bare name with no package is resolved against the CoordinatorLayout package, as the
        // message shows.
        assertEquals("Could not inflate Behavior subclass androidx.coordinatorlayout.widget.Missing", e.getMessage());
    }

    @Test
    public void removalReachesDependentBehaviorsBeforeTheListener() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View dependency = new View(context);
        List<String> events = new ArrayList<>();
        CoordinatorLayout.LayoutParams childParams = new CoordinatorLayout.LayoutParams(10, 10);
        childParams.setBehavior(new CoordinatorLayout.Behavior<View>() {
            @Override
            public boolean layoutDependsOn(CoordinatorLayout parent, View child, View other) {
                // The child depends only on the dependency view.
                return other == dependency;
            }

            @Override
            public void onDependentViewRemoved(CoordinatorLayout parent, View child, View other) {
                events.add("behavior");
            }
        });
        layout.addView(dependency, new CoordinatorLayout.LayoutParams(10, 10));
        layout.addView(new View(context), childParams);
        // Measuring before the removal lets the layout see both children and the dependency
        // between them.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // The listener is set after the views are added, so only the removal below reaches it.
        layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                events.add("listener");
            }
        });
        // The forwarder is called directly, and the expected order shows that the dependent
        // behavior hears of the removal before the layout's own listener.
        new HierarchyChangeForwarder(layout).onChildViewRemoved(layout, dependency);
        assertEquals(List.of("behavior", "listener"), events);
    }

    @Test
    public void childStatesSurviveAParcel() {
        // The saved state holds child states in a SparseArray of Bundles keyed by int.
        SavedState state = new SavedState(AbsSavedState.EMPTY_STATE);
        SparseArray<Bundle> states = new SparseArray<>();
        // Keys are inserted out of order, and the lookups after the round trip show that each key
        // keeps its own bundle.
        states.put(7, bundle("B"));
        states.put(3, bundle("A"));
        state.sparseStates = states;
        SavedState back = SavedState.CREATOR.createFromParcel(written(state));
        assertEquals(2, back.sparseStates.size());
        assertEquals("A", ((Bundle) back.sparseStates.get(3)).getString("v"));
        assertEquals("B", ((Bundle) back.sparseStates.get(7)).getString("v"));

        // A state with no child states reads back as an empty array, not null.
        assertEquals(0, SavedState.CREATOR.createFromParcel(written(new SavedState(AbsSavedState.EMPTY_STATE))).sparseStates.size());
    }

    @Test
    public void creatorRebuildsWidgetStates() {
        Parcel empty = Parcel.obtain();
        // A null superState at the head of the parcel.
        empty.writeParcelable(null, 0);
        empty.setDataPosition(0);
        // Creator type 2 maps a null superState to the shared EMPTY_STATE instance.
        assertSame(AbsSavedState.EMPTY_STATE, new ParcelableCreator(2).createFromParcel(empty));

        Parcel withSuper = Parcel.obtain();
        withSuper.writeParcelable(bundle("x"), 0);
        withSuper.setDataPosition(0);
        // Type 2 rejects a non-null superState.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new ParcelableCreator(2).createFromParcel(withSuper));
        assertEquals("superState must be null", e.getMessage());

        // Pager state is written in this order: superState, recycler view id, current item,
        // adapter state.
        Parcel pager = Parcel.obtain();
        pager.writeParcelable(null, 0);
        pager.writeInt(42);
        pager.writeInt(3);
        pager.writeParcelable(bundle("adapter"), 0);
        pager.setDataPosition(0);
        // Type 5, given a null class loader, reads the fields back in the same order.
        PagerSavedState state = (PagerSavedState) new ParcelableCreator(5).createFromParcel(pager, null);
        assertEquals(42, state.recyclerViewId);
        assertEquals(3, state.currentItem);
        assertEquals("adapter", ((Bundle) state.adapterState).getString("v"));
    }

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("v", value);
        return bundle;
    }

    /**
     * Writes the state and then rewinds, so reading starts at the first byte.
     */
    private static Parcel written(SavedState state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }
}
