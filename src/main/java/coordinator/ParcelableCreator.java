/*
 * A single creator class serves many saved-state types, choosing which class to build and which
 * array type to allocate from the integer fixed at construction. SavedState registers it with code
 * 0. Both createFromParcel variants share one mapping of codes to classes; the one without a
 * loader passes null to every constructor and read. newArray must keep the same code-to-class
 * mapping so that arrays match the objects created.
 */
package coordinator;

import android.os.Parcel;
import android.os.Parcelable;

import bottomsheet.BottomSheetSavedState;

import button.ButtonSavedState;

import checkable.CheckableSavedState;
import checkable.ExpandableSavedState;

import drawer.DrawerSavedState;

import com.google.android.material.navigation.NavigationView;

import pager.PagerSavedState;

import recycler.RecyclerSavedState;

import slider.SliderSavedState;

import textfield.TextFieldSavedState;

import androidx.appcompat.widget.Toolbar;

import androidx.customview.view.AbsSavedState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator
{
  /**
   * Codes 0 to 11 map to specific classes; any other value, negative ones included, produces
   * TextFieldSavedState.
   */
  public final int type;
  
  public ParcelableCreator(final int type) {
    this.type = type;
  }
  
  @Override
  public Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
    switch (this.type) {
      case 0: {
        return new SavedState(parcel, classLoader);
      }
      case 1: {
        return new RecyclerSavedState(parcel, classLoader);
      }
      case 2: {
        // Only a null super state is accepted, and anything else throws. The shared EMPTY_STATE
        // instance is returned rather than a new object.
        if (parcel.readParcelable(classLoader) != null) {
          throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
      }
      case 3: {
        return new BottomSheetSavedState(parcel, classLoader);
      }
      case 4: {
        return new ButtonSavedState(parcel, classLoader);
      }
      case 5: {
        final PagerSavedState pagerState = new PagerSavedState(parcel, classLoader);
        // These values are read after the constructor's own fields, so the parcel must hold them
        // next, in this order: view id, current item, adapter state.
        pagerState.recyclerViewId = parcel.readInt();
        pagerState.currentItem = parcel.readInt();
        pagerState.adapterState = parcel.readParcelable(classLoader);
        return pagerState;
      }
      case 6: {
        return new CheckableSavedState(parcel, classLoader);
      }
      case 7: {
        return new ExpandableSavedState(parcel, classLoader);
      }
      case 8: {
        return new DrawerSavedState(parcel, classLoader);
      }
      case 9: {
        return new Toolbar.SavedState(parcel, classLoader);
      }
      case 10: {
        return new NavigationView.SavedState(parcel, classLoader);
      }
      case 11: {
        return new SliderSavedState(parcel, classLoader);
      }
      default: {
        return new TextFieldSavedState(parcel, classLoader);
      }
    }
  }
  
  @Override
  public Object[] newArray(final int size) {
    switch (this.type) {
      case 0: {
        return new SavedState[size];
      }
      case 1: {
        return new RecyclerSavedState[size];
      }
      case 2: {
        return new AbsSavedState[size];
      }
      case 3: {
        return new BottomSheetSavedState[size];
      }
      case 4: {
        return new ButtonSavedState[size];
      }
      case 5: {
        return new PagerSavedState[size];
      }
      case 6: {
        return new CheckableSavedState[size];
      }
      case 7: {
        return new ExpandableSavedState[size];
      }
      case 8: {
        return new DrawerSavedState[size];
      }
      case 9: {
        return new Toolbar.SavedState[size];
      }
      case 10: {
        return new NavigationView.SavedState[size];
      }
      case 11: {
        return new SliderSavedState[size];
      }
      default: {
        return new TextFieldSavedState[size];
      }
    }
  }
  
  @Override
  public Object createFromParcel(final Parcel parcel) {
    switch (this.type) {
      case 0: {
        return new SavedState(parcel, null);
      }
      case 1: {
        return new RecyclerSavedState(parcel, null);
      }
      case 2: {
        if (parcel.readParcelable(null) != null) {
          throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
      }
      case 3: {
        return new BottomSheetSavedState(parcel, null);
      }
      case 4: {
        return new ButtonSavedState(parcel, null);
      }
      case 5: {
        final PagerSavedState pagerState = new PagerSavedState(parcel, null);
        pagerState.recyclerViewId = parcel.readInt();
        pagerState.currentItem = parcel.readInt();
        pagerState.adapterState = parcel.readParcelable(null);
        return pagerState;
      }
      case 6: {
        return new CheckableSavedState(parcel, null);
      }
      case 7: {
        return new ExpandableSavedState(parcel, null);
      }
      case 8: {
        return new DrawerSavedState(parcel, null);
      }
      case 9: {
        return new Toolbar.SavedState(parcel, null);
      }
      case 10: {
        return new NavigationView.SavedState(parcel, null);
      }
      case 11: {
        return new SliderSavedState(parcel, null);
      }
      default: {
        return new TextFieldSavedState(parcel, null);
      }
    }
  }
}
