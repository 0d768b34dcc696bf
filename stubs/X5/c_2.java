// Stands in for the Firebase App Check instance that MyApp sets up at start: `a` is its component
// lookup and `l` the installed provider factory. Only the start-up members are here.
package X5;

public final class c_2 {
    private static c_2 instance;

    public final Components a = new Components();
    public U5.a_2 l;

    public static synchronized c_2 a() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** The component lookup: makes one instance of each class asked for and keeps it. */
    public static final class Components {
        private final java.util.Map<Class<?>, Object> made = new java.util.HashMap<>();

        public void h() {
        }

        public synchronized Object b(Class<?> type) {
            Object value = made.get(type);
            if (value == null) {
                try {
                    value = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                made.put(type, value);
            }
            return value;
        }
    }
}
