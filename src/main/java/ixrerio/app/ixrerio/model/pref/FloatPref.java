/*
 * Float preference stored under one key in its ParentPref's file. set writes the value directly.
 * sync writes only when needSync accepts the timestamp, and then also records that timestamp under
 * the key plus "_lastsync".
 */
package ixrerio.app.ixrerio.model.pref;

import android.content.SharedPreferences;

public final class FloatPref extends Syncable {

    private final ParentPref parent;

    private final String key;

    private final float default_;

    public FloatPref(ParentPref parent, String key, float default_) {
        super(parent, key);
        this.parent = parent;
        this.key = key;
        this.default_ = default_;
    }

    public final float get() {
        return this.parent.getPref().getFloat(this.key, this.default_);
    }

    public final void set(float data) {
        SharedPreferences.Editor editor = this.parent.getPref().edit();
        editor.putFloat(this.key, data);
        editor.apply();
    }

    @Override
    public void sync(Object data, long timestamp) {
        // Accepts any Number, so a Double 0.5 becomes 0.5f. A non-Number throws
        // ClassCastException, and null throws NullPointerException.
        this.sync(((Number) data).floatValue(), timestamp);
    }

    public void sync(float data, long timestamp) {
        if (this.needSync(timestamp)) {
            SharedPreferences.Editor editor = this.parent.getPref().edit();
            editor.putFloat(this.key, data);
            editor.putLong(this.key + "_lastsync", timestamp);
            editor.apply();
        }
    }
}
