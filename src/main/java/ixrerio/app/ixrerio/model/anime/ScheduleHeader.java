/*
 * Immutable list item pairing a day label with an anime count; it does nothing beyond returning
 * the values it was built with.
 */
package ixrerio.app.ixrerio.model.anime;

import adapter.ListItem;

public final class ScheduleHeader implements ListItem {

    private final String day;
    private final int totalAnime;

    public ScheduleHeader(String day, int totalAnime) {
        this.day = day;
        this.totalAnime = totalAnime;
    }

    public final String getDay() {
        return this.day;
    }

    public final int getTotalAnime() {
        return this.totalAnime;
    }
}
