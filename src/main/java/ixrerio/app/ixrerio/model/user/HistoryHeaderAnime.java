/*
 * Immutable holder of an anime id, meta value and title, read back through getters; it does not
 * implement ListItem.
 */
package ixrerio.app.ixrerio.model.user;

public final class HistoryHeaderAnime {
    private final long id;
    private final int meta;
    private final String title;

    public HistoryHeaderAnime(long id, int meta, String title) {
        this.id = id;
        this.meta = meta;
        this.title = title;
    }

    public final long getId() { return id; }
    public final int getMeta() { return meta; }
    public final String getTitle() { return title; }
}
