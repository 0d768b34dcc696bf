package homescreen;

import app.settings.Prefs;
import ixrerio.app.ixrerio.model.pref.StringPref;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Run when the announcement dialog is closed: kind 11 stores the message as the last
 * announcement, so the same message is not shown again.
 */
public final class AnnouncementClosedAction implements Function0<Unit>, Function1<Object, Unit> {
    public final String message;
    public final int kind;

    public AnnouncementClosedAction(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 11) {
            ((StringPref) Prefs.lastAnnouncement.getValue()).set(message);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object dialog) {
        return invoke();
    }
}
