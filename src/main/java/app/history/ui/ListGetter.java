/*
 * Supplies the owning HistoryAdapter's items list through ListSupplier; both branches of the kind
 * switch return that same field, read afresh on each getItems call rather than copied.
 */
package app.history.ui;

import supply.ListSupplier;

import java.util.List;

public final class ListGetter implements ListSupplier {
    public final int kind;
    public final HistoryAdapter owner;

    public ListGetter(HistoryAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // supply.ListSupplier
    public final List getItems() {
        switch (kind) {
            case 0: {
                HistoryAdapter historyAdapter = owner;
                return historyAdapter.items;
            }

            default: {
                HistoryAdapter historyAdapter2 = owner;
                return historyAdapter2.items;
            }
        }
    }
}
