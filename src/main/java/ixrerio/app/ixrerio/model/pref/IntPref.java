/*
 * Integer preference bound to one key in its ParentPref's file; get falls back to the constructor
 * default when the key is absent. sync puts the value and its "_lastsync" timestamp in one editor
 * so they are applied together, and only when needSync allows it.
 */
package ixrerio.app.ixrerio.model.pref;

import android.content.SharedPreferences;

public final class IntPref extends Syncable {

    private final ParentPref parent;
    private final String key;
    private final int default_;

    public IntPref(ParentPref parent, String key, int default_) {
        super(parent, key);
        this.parent = parent;
        this.key = key;
        this.default_ = default_;
    }

    public final int get() {
        return this.parent.getPref().getInt(this.key, this.default_);
    }

    public final void set(int data) {
        SharedPreferences.Editor editor = this.parent.getPref().edit();
        editor.putInt(this.key, data);
        editor.apply();
    }

    @Override
    public void sync(Object data, long timestamp) {
        // intValue truncates, so a Double 2.7 is stored as 2.
        this.sync(((Number) data).intValue(), timestamp);
    }

    public void sync(int data, long timestamp) {
        if (this.needSync(timestamp)) {
            SharedPreferences.Editor editor = this.parent.getPref().edit();
            editor.putInt(this.key, data);
            editor.putLong(this.key + "_lastsync", timestamp);
            editor.apply();
        }
    }
}
