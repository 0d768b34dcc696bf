package ixrerio.app.ixrerio.model.pref;

import android.content.SharedPreferences;

import util.JsonHelper;

/** A value of any Gson-readable type, stored as its JSON text. */
public final class DataPref<T> extends Syncable<T> {

    private final Class<T> type;
    private final ParentPref parent;
    private final String key;
    private final T default_;

    public DataPref(Class<T> type, ParentPref parent, String key, T default_) {
        super(parent, key);
        this.type = type;
        this.parent = parent;
        this.key = key;
        this.default_ = default_;
    }

    /**
     * The shape of a Kotlin default-argument constructor, as the callers use it: bit 8 of mask
     * leaves the default value out (null).
     */
    public DataPref(Class<T> type, ParentPref parent, String key, T default_, int mask, Object marker) {
        this(type, parent, key, (mask & 8) != 0 ? null : default_);
    }

    /** The stored value, or the default when nothing (or nothing readable) is stored. */
    public final T get() {
        String json = this.parent.getPref().getString(this.key, null);
        if (json == null) {
            return this.default_;
        }
        try {
            T value = JsonHelper.gson.fromJson(json, this.type);
            return value != null ? value : this.default_;
        } catch (RuntimeException e) {
            return this.default_;
        }
    }

    /** Stores the value; null removes it, so reads give the default again. */
    public final void set(T data) {
        SharedPreferences.Editor editor = this.parent.getPref().edit();
        if (data == null) {
            editor.remove(this.key);
        } else {
            editor.putString(this.key, JsonHelper.gson.toJson(data));
        }
        editor.apply();
    }

    @Override
    public void sync(T data, long timestamp) {
        if (this.needSync(timestamp)) {
            set(data);
            SharedPreferences.Editor editor = this.parent.getPref().edit();
            editor.putLong(this.key + "_lastsync", timestamp);
            editor.apply();
        }
    }
}
