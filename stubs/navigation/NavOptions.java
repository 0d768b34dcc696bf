// Stands in for the nine-value NavOptions constructor of navigation 2.4+ (the class path has
// navigation 2.3.5, whose constructor is package-private and takes seven): singleTop,
// restoreState, popUpTo id, popUpTo inclusive, popUpTo saveState and the four animations.
// navigation 2.3.5 has no state saving, so the two state flags are not used; options is the real
// NavOptions built from the rest.
package navigation;

public final class NavOptions {
    public final androidx.navigation.NavOptions options;

    public NavOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
            boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.options = new androidx.navigation.NavOptions.Builder()
                .setLaunchSingleTop(singleTop)
                .setPopUpTo(popUpToId, popUpToInclusive)
                .setEnterAnim(enterAnim)
                .setExitAnim(exitAnim)
                .setPopEnterAnim(popEnterAnim)
                .setPopExitAnim(popExitAnim)
                .build();
    }
}
