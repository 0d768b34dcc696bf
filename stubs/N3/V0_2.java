// Stands in for the ads SDK's ad request parcel: E is its extras bundle, U and Z two optional
// request attributes.
package N3;

import android.os.Bundle;

public final class V0_2 {
    public Bundle E;
    public Object U;
    public Object Z;
}
