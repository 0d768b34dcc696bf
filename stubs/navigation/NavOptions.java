// Stands in for navigation's NavOptions under the name the home screen uses
// (navigation.NavOptions); see F1.N_2.
package navigation;

import F1.N_2;

public final class NavOptions extends N_2 {
    public NavOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
            boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        super(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim,
                popEnterAnim, popExitAnim);
    }
}
