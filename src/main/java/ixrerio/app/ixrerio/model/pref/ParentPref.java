package ixrerio.app.ixrerio.model.pref;

import android.content.Context;
import android.content.SharedPreferences;

import util.AppUtils;

import ixrerio.app.ixrerio.singleton.MyApp;

public final class ParentPref {

    private final SharedPreferences pref;

    public ParentPref(String name) {
        MyApp app = MyApp.instance;
        Context context = AppUtils.getApp().getApplicationContext();
        // Mode 0 is MODE_PRIVATE. Every ParentPref built with the same name shares one preferences
        // file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
        this.pref = sharedPreferences;
    }

    public final SharedPreferences getPref() {
        return this.pref;
    }
}
