// Stands in for the ads SDK's ad request parcel: extras is its extras bundle, externalViewers and
// contentUrn two optional request attributes.
package adsdk;

import android.os.Bundle;

public final class AdRequestParcel {
    public Bundle extras;
    public Object externalViewers;
    public Object contentUrn;
}
