// Stands in for the NavController's NavigatorState (navigation 2.4+): the controller it belongs to.
package navruntime;

public class NavigatorState {
    public final NavController controller;

    public NavigatorState(NavController controller) {
        this.controller = controller;
    }
}
