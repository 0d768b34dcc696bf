package ixrerio.app.ixrerio.model.pref;

/**
 * A stored value that the server can also set. Each sync records its time under the key plus
 * "_lastsync", so an older server value never overwrites a newer one.
 */
public abstract class Syncable<T> {

    private final ParentPref parent;
    private final String key;

    public Syncable(ParentPref parent, String key) {
        this.parent = parent;
        this.key = key;
    }

    /** The time of the last sync, 0 when there was none. */
    public final long getLastSync() {
        return this.parent.getPref().getLong(this.key + "_lastsync", 0L);
    }

    /** True when timestamp is newer than the last sync. */
    public final boolean needSync(long timestamp) {
        return timestamp > getLastSync();
    }

    public abstract void sync(T data, long timestamp);
}
