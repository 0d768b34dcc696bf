// Stands in for Firebase's Component: a name, its provided interfaces, dependencies,
// instantiation, type, factory and published events. The real class keeps these in private fields
// of the same names behind getters; the stand-in shows the fields, as CalendarItemStyle reads them.
package com.google.firebase.components;

import java.util.Set;

public final class Component<T> {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory<T> factory;
    public final Set publishedEvents;

    public Component(String name, Set providedInterfaces, Set dependencies, int instantiation, int type,
            ComponentFactory<T> factory, Set publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }

    public String getName() {
        return name;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }
}
