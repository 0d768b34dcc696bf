// Stands in for Firebase's traced component factory (kind 16): makes the named component's
// instance through the component's own factory.
package A3;

import c6.ComponentFactory;
import c6.a_2;

public final class l implements ComponentFactory {
    public final String name;
    private final a_2 component;

    public l(String name, int kind, a_2 component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(Object container) {
        return component.f.create(container);
    }
}
