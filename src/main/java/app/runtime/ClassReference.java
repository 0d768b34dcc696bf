/*
 * Wraps a Java Class as a class container. Equality and hash code follow the wrapped class, so two
 * wrappers around the same class are equal even though createKClass builds a new one each time.
 */
package app.runtime;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassContainer {
    public final Class jClass;

    public ClassReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    public final boolean equals(Object object) {
        return (object instanceof ClassReference) && Intrinsics.areEqual(this.jClass, ((ClassReference) object).jClass);
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final int hashCode() {
        return this.jClass.hashCode();
    }

    /**
     * For example, a wrapper around String prints as "class java.lang.String (Kotlin reflection is
     * not available)".
     */
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
