/*
 * Adds a lazily computed, cached reflected callable to callable references, along with equality,
 * hashing and printing. getReflected calls compute once and keeps the result in the inherited
 * reflected field. equals compares container, name, signature and receiver. hashCode combines
 * container, name and signature, leaving out the receiver.
 */
package app.runtime;


import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReference extends CallableReference implements KProperty {

    public final boolean isSyntheticJava;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 0 of flags becomes the top-level flag: flags 1 or 3 set it, and 0 or 2 leave it
        // clear. This constructor always sets isSyntheticJava to false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.isSyntheticJava = false;
    }

    public final KCallable getReflected() {
        if (this.isSyntheticJava) {
            return this;
        }
        KCallable cached = this.reflected;
        if (cached != null) {
            return cached;
        }
        // A compute that returns this, as BindingPropertyReference's does, is cached like any
        // other result.
        KCallable computed = compute();
        this.reflected = computed;
        return computed;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PropertyReference)) {
            // A KProperty that is not a PropertyReference is compared against this reference's
            // reflected object instead.
            if (obj instanceof KProperty) {
                return obj.equals(getReflected());
            }
            return false;
        }
        PropertyReference propertyReference = (PropertyReference) obj;
        return getContainer().equals(propertyReference.getContainer()) && this.name.equals(propertyReference.name) && this.signature.equals(propertyReference.signature) && Intrinsics.areEqual(this.receiver, propertyReference.receiver);
    }

    public final int hashCode() {
        // Computes (container hash × 31 + name hash) × 31 + signature hash.
        return this.signature.hashCode() + (getContainer().hashCode() * 31 + this.name.hashCode()) * 31;
    }

    public final String toString() {
        KCallable reflected = getReflected();
        // When nothing separate was reflected, prints a fixed form, for example "property binding
        // (Kotlin reflection is not available)".
        return reflected != this ? reflected.toString() : "property " + this.name + " (Kotlin reflection is not available)";
    }
}
