/*
 * Represents a two-argument "dataStore" property getter whose reflection cannot run: compute hands
 * back the reference itself, which getReflected caches. invoke first calls resolveReflection,
 * which then reports that full Kotlin reflection is unavailable.
 */
package app.runtime;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import kotlin.jvm.functions.Function2;


public final class DataStorePropertyReference extends PropertyReference implements KProperty, Function2 {

    @Override
    public final KCallable compute() {
        Reflection.factory.getClass();
        return this;
    }

    public final void resolveReflection() {
        if (this.isSyntheticJava) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        KCallable reflected = getReflected();
        // Because compute returns this, a freshly cached reference lands here. Only a different
        // cached object takes the recursive call below.
        if (reflected == this) {
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((DataStorePropertyReference) reflected).resolveReflection();
    }

    @Override
    public final Object invoke(Object receiver, Object context) {
        resolveReflection();
        // Reached only if resolveReflection returns, and then raises NullPointerException.
        throw null;
    }

    public DataStorePropertyReference(Class<?> owner) {
        // The signature names a getter taking a Context and returning a DataStore. Flags 0 means
        // not top level.
        super(NoReceiver.INSTANCE, owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }
}
