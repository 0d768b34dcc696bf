// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Callback under its shrunk name: the schema
// version the helper opens.
package E6;

public class b_2 {
    public final int version;

    public b_2(int version) {
        this.version = version;
    }
}
