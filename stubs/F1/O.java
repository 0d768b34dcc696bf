// Stands in for androidx.navigation's NavOptionsBuilder (navigation 2.4+): a its NavOptions.Builder,
// d the popUpTo destination id, e popUpTo's inclusive flag, f its saveState flag.
package F1;

public final class O {
    public final M_2 a = new M_2();
    public int d = -1;
    public boolean e;
    public boolean f;
}
