// Stands in for Google Play services' Api descriptor (play-services-base is not on the class path);
// the real one is generic in its options type, this one only keeps the API's name.
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
