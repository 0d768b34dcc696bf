// Stands in for androidx.sqlite's SupportSQLiteOpenHelper under its shrunk name.
package W1;

public interface b_2 {
}
