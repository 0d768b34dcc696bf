// Stands in for navigation's NavOptions under its obfuscated name (F1.N_2), built from the nine
// values the screens pass: singleTop, restoreState, popUpTo id, popUpTo inclusive, popUpTo
// saveState and the four animations. navigation 2.3.5 has no state saving, so the two state flags
// are not used. SwitchLambda case 1 only passes one along.
package F1;

import androidx.navigation.NavOptions;

public class N_2 {
    public final NavOptions options;

    public N_2(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
            boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.options = new NavOptions.Builder()
                .setLaunchSingleTop(singleTop)
                .setPopUpTo(popUpToId, popUpToInclusive)
                .setEnterAnim(enterAnim)
                .setExitAnim(exitAnim)
                .setPopEnterAnim(popEnterAnim)
                .setPopExitAnim(popExitAnim)
                .build();
    }
}
