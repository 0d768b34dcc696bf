package util;

import ixrerio.app.ixrerio.singleton.MyApp;

/** AppUtils.getApp under the name the preferences use. */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static MyApp get() {
        return AppUtils.getApp();
    }
}
