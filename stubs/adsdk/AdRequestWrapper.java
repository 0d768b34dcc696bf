// Stands in for the ads SDK's request wrapper: overridden is its override flag, adRequest the ad
// request.
package adsdk;

public final class AdRequestWrapper {
    public boolean overridden;
    public AdRequestParcel adRequest;
}
