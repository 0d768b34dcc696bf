// Stands in for androidx.navigation's NavOptions.Builder as navigation 2.4+'s NavOptionsBuilder
// fills it: the enter, exit, pop-enter and pop-exit animations.
package navruntime;

public final class OptionsBuilder {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
