package state;

import ixrerio.app.ixrerio.singleton.MyApp;

import util.AppUtils;

/** AppUtils.getApp under the name some callers use. */
public final class AppState {
    private AppState() {
    }

    public static MyApp get() {
        return AppUtils.getApp();
    }
}
