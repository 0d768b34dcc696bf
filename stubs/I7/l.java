// Stands in for kotlin.jvm.internal.PropertyReference1Impl under an obfuscated name: the reference
// to a fragment's `binding` property (as runtime.PropertyReference).
package I7;

public final class l extends runtime.PropertyReference {
    public l(Class owner, String signature) {
        super(owner, signature);
    }
}
