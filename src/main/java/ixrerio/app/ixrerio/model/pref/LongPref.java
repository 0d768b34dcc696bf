/*
 * Long preference bound to one key in its ParentPref's file. set skips the sync bookkeeping,
 * whereas sync writes the value and its timestamp together and writes neither when needSync
 * rejects the timestamp.
 */
package ixrerio.app.ixrerio.model.pref;

import android.content.SharedPreferences;

public final class LongPref extends Syncable {

    private final ParentPref parent;
    private final String key;
    private final long default_;

    public LongPref(ParentPref parent, String key, long default_) {
        super(parent, key);
        this.parent = parent;
        this.key = key;
        this.default_ = default_;
    }

    public final long get() {
        // SharedPreferences throws ClassCastException here if the key already holds a value of
        // another type, such as an int written by IntPref.
        return this.parent.getPref().getLong(this.key, this.default_);
    }

    public final void set(long data) {
        SharedPreferences.Editor editor = this.parent.getPref().edit();
        editor.putLong(this.key, data);
        editor.apply();
    }

    @Override
    public void sync(Object data, long timestamp) {
        this.sync(((Number) data).longValue(), timestamp);
    }

    public void sync(long data, long timestamp) {
        if (this.needSync(timestamp)) {
            SharedPreferences.Editor editor = this.parent.getPref().edit();
            editor.putLong(this.key, data);
            editor.putLong(this.key + "_lastsync", timestamp);
            editor.apply();
        }
    }
}
