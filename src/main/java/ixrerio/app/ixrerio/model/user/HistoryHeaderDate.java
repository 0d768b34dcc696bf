/*
 * List item wrapping one Date; getDate returns the stored reference, not a copy.
 */
package ixrerio.app.ixrerio.model.user;

import adapter.ListItem;

import java.util.Date;

public final class HistoryHeaderDate implements ListItem {
    private final Date date;

    public HistoryHeaderDate(Date date) {
        this.date = date;
    }

    public final Date getDate() { return date; }
}
