// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the name the code uses.
package I7;

public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
