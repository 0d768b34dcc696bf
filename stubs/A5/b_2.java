// Stands in for Material's MaterialResources under its shrunk name: l = getColorStateList.
package A5;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class b_2 {
    private b_2() {
    }

    public static ColorStateList l(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
