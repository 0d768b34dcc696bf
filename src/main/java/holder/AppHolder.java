package holder;

import ixrerio.app.ixrerio.singleton.MyApp;

import util.AppUtils;

/** AppUtils.getApp under the name some callers use. */
public final class AppHolder {
    private AppHolder() {
    }

    public static MyApp getInstance() {
        return AppUtils.getApp();
    }
}
