// Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper under its shrunk name: the open helper
// the factory makes, holding what it was made with.
package X1;

import android.content.Context;

public class e_2 implements W1.b_2 {
    public final Context context;
    public final String name;
    public final E6.b_2 callback;
    public final boolean useNoBackupDirectory;

    public e_2(Context context, String name, E6.b_2 callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
