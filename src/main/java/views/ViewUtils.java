package views;

import android.widget.TextView;
import kotlin.jvm.functions.Function1;

/** util.ViewUtils under the name the reply list uses. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setLongCallback(TextView view, Function1 onPosition) {
        util.ViewUtils.setLongCallback(view, onPosition);
    }
}
