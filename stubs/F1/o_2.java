// Stands in for the NavController's NavigatorState (navigation 2.4+): h the controller it belongs to.
package F1;

public class o_2 {
    public final K_2 h;

    public o_2(K_2 controller) {
        this.h = controller;
    }
}
