/*
 * Chooses a single ReflectionFactory when the class loads. It first tries to create
 * kotlin-reflect's implementation by class name. If that class is missing or cannot be
 * instantiated or cast, it falls back to the plain ReflectionFactory. createKClass wraps a Java
 * class in a ClassReference.
 */
package app.runtime;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory reflectionFactory;
        try {
            // The implementation is loaded by name, so this code runs whether or not
            // kotlin-reflect is on the classpath.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            reflectionFactory = null;
        }
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
    }

    public static ClassReference createKClass(Class jClass) {
        // Serves only as a null check on factory; a new ClassReference wrapper is returned every time.
        factory.getClass();
        return new ClassReference(jClass);
    }
}
