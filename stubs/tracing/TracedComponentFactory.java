// Stands in for Firebase's traced component factory (the one its component monitor wraps each named
// component in): makes the named component's instance through the component's own factory.
package tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracedComponentFactory implements ComponentFactory<Object> {
    public final String name;
    private final Component component;

    public TracedComponentFactory(String name, int kind, Component component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer container) {
        return component.factory.create(container);
    }
}
