/*
 * Opens a private SharedPreferences file by name once, at construction, and hands it out through
 * getPref to the typed pref classes that read and write it.
 */
package ixrerio.app.ixrerio.model.pref;

import android.content.Context;
import android.content.SharedPreferences;

import util.AppUtils;

public final class ParentPref {

    private final SharedPreferences pref;

    public ParentPref(String name) {
        // The application context keeps the file independent of any activity lifecycle.
        Context context = AppUtils.getApp().getApplicationContext();
        // Every ParentPref built with the same name shares one preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.pref = sharedPreferences;
    }

    public final SharedPreferences getPref() {
        return this.pref;
    }
}
