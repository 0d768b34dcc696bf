// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Factory under its shrunk name
// (c = create); androidx.sqlite is not on the class path.
package W1;

public interface a_2 {
    b_2 c(I6.p_2 configuration);
}
