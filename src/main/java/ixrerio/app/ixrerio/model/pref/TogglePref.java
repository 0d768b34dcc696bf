package ixrerio.app.ixrerio.model.pref;

import android.content.SharedPreferences;

/** An on/off setting. */
public final class TogglePref extends Syncable<Boolean> {

    private final ParentPref parent;
    private final String key;
    private final boolean default_;

    public TogglePref(ParentPref parent, String key, boolean default_) {
        super(parent, key);
        this.parent = parent;
        this.key = key;
        this.default_ = default_;
    }

    public final boolean get() {
        return this.parent.getPref().getBoolean(this.key, this.default_);
    }

    public final void set(boolean data) {
        SharedPreferences.Editor editor = this.parent.getPref().edit();
        editor.putBoolean(this.key, data);
        editor.apply();
    }

    /** Flips the setting and returns the new value. */
    public final boolean toggle() {
        return toggle(null);
    }

    /** Sets the given value, or flips the setting when it is null, and returns the new value. */
    public final boolean toggle(Boolean value) {
        boolean next = value != null ? value : !get();
        set(next);
        return next;
    }

    @Override
    public void sync(Boolean data, long timestamp) {
        if (this.needSync(timestamp)) {
            SharedPreferences.Editor editor = this.parent.getPref().edit();
            editor.putBoolean(this.key, data);
            editor.putLong(this.key + "_lastsync", timestamp);
            editor.apply();
        }
    }
}
