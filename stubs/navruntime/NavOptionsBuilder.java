// Stands in for androidx.navigation's NavOptionsBuilder (navigation 2.4+): its NavOptions.Builder,
// the popUpTo destination id, and popUpTo's inclusive and saveState flags.
package navruntime;

public final class NavOptionsBuilder {
    public final OptionsBuilder builder = new OptionsBuilder();
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;
}
