/*
 * Base class for callable references. It stores a receiver, owner class, name, signature and
 * top-level flag, and leaves compute to subclasses. The reflected slot starts empty and is filled
 * lazily by PropertyReference.getReflected. getContainer turns the owner class into a container
 * object, or returns null when no owner was given.
 */
package app.runtime;


import java.io.Serializable;

public abstract class CallableReference implements KCallable, Serializable {

    public final Object receiver;
    /**
     * Marked transient, so it is not serialized; it is empty after deserialization until
     * getReflected fills it again.
     */
    public transient KCallable reflected;
    public final String signature;
    public final Class owner;
    public final String name;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public final ClassContainer getContainer() {
        ClassContainer container;
        Class ownerClass = this.owner;
        // Both branches produce a new ClassReference for the owner class. The top-level flag only
        // decides whether it is built here directly or through Reflection.createKClass.
        if (ownerClass != null) {
            if (this.isTopLevel) {
                Reflection.factory.getClass();
                container = new ClassReference(ownerClass);
            } else {
                container = Reflection.createKClass(ownerClass);
            }
            return container;
        }
        return null;
    }

    public abstract KCallable compute();
}
