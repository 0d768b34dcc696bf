/*
 * String preference bound to one key in its ParentPref's file. It is typed through Syncable with
 * String, so sync takes a String directly and needs no cast.
 */
package ixrerio.app.ixrerio.model.pref;

import android.content.SharedPreferences;

public final class StringPref extends Syncable<String> {

    private final ParentPref parent;
    private final String key;
    private final String default_;

    public StringPref(ParentPref parent, String key, String default_) {
        super(parent, key);
        this.parent = parent;
        this.key = key;
        this.default_ = default_;
    }

    public final String get() {
        String value = this.parent.getPref().getString(this.key, this.default_);
        // Returns default_ whenever the lookup yields null; if default_ is itself null, get can
        // still return null.
        return value == null ? this.default_ : value;
    }

    public final void set(String data) {
        SharedPreferences.Editor editor = this.parent.getPref().edit();
        editor.putString(this.key, data);
        editor.apply();
    }

    @Override
    public void sync(String data, long timestamp) {
        SharedPreferences.Editor editor = this.parent.getPref().edit();
        editor.putString(this.key, data);
        editor.putLong(this.key + "_lastsync", timestamp);
        editor.apply();
    }
}
