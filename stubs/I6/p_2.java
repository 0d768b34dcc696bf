// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under its shrunk names:
// D the context, E the database name, F the callback, C "use the no-backup directory".
package I6;

public class p_2 {
    public final Object D;
    public final Object E;
    public final Object F;
    public final boolean C;

    public p_2(Object context, Object name, Object callback, boolean useNoBackupDirectory) {
        this.D = context;
        this.E = name;
        this.F = callback;
        this.C = useNoBackupDirectory;
    }
}
