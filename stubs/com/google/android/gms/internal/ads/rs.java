// Stands in for the ads SDK's request wrapper: r_2 is its override flag, d the ad request.
package com.google.android.gms.internal.ads;

import N3.V0_2;

public final class rs {
    public boolean r_2;
    public V0_2 d;
}
