// Stands in for kotlin.jvm.internal.PropertyReference1Impl as the fragments create it: the
// reference to their `binding` property, given the owner class and the getter signature.
package runtime;

public class PropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference(Class owner, String signature) {
        super(owner, "binding", signature, 0);
    }
}
