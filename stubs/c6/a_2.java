// Stands in for Firebase's Component: a name, its interfaces (b), dependencies (c), instantiation
// (d), type (e), factory (f) and published events (g).
package c6;

import java.util.Set;

public final class a_2 {
    public final String a;
    public final Set b;
    public final Set c;
    public final int d;
    public final int e;
    public final ComponentFactory f;
    public final Set g;

    public a_2(String name, Set interfaces, Set dependencies, int instantiation, int type,
            ComponentFactory factory, Set events) {
        this.a = name;
        this.b = interfaces;
        this.c = dependencies;
        this.d = instantiation;
        this.e = type;
        this.f = factory;
        this.g = events;
    }
}
