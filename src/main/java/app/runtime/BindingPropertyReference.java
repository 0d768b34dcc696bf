/*
 * A property reference to a property named binding on the given owner class, with no bound
 * receiver. It is also usable as a one-argument function. Its compute returns the object itself,
 * so any call to invoke goes through resolveReflection and ends in an error.
 */
package app.runtime;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import kotlin.jvm.functions.Function1;


public final class BindingPropertyReference extends PropertyReference implements KProperty, Function1 {

    @Override
    public final KCallable compute() {
        Reflection.factory.getClass();
        return this;
    }

    /**
     * compute returns this, so this call reaches the KotlinReflectionNotSupportedError branch. The
     * recursive call runs only for a different reflected object.
     */
    public final void resolveReflection() {
        if (this.isSyntheticJava) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        KCallable reflected = getReflected();
        if (reflected == this) {
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((BindingPropertyReference) reflected).resolveReflection();
    }

    @Override
    public final Object invoke(Object view) {
        resolveReflection();
        throw null;
    }

    /**
     * Flags 0 leaves bit 0 clear, so the reference is not top-level, and getContainer reaches the
     * owner through Reflection.createKClass.
     */
    public BindingPropertyReference(Class<?> owner, String signature) {
        super(NoReceiver.INSTANCE, owner, "binding", signature, 0);
    }
}
