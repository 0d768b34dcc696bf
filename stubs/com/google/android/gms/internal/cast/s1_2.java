// Stands in for a Cast SDK value type (built on app.util.GeneralUtils) whose text is its field G.
package com.google.android.gms.internal.cast;

public final class s1_2 extends app.util.GeneralUtils {
    public Object G;
}
