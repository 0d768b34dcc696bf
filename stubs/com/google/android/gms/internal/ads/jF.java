// Stands in for Google Play services' Api descriptor (the type of the sign-in API constant).
package com.google.android.gms.internal.ads;

public final class jF {
    public final String name;

    public jF(String name) {
        this.name = name;
    }
}
