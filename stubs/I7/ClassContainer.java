// Stands in for kotlin.jvm.internal.ClassBasedDeclarationContainer: a declaration container
// backed by a Java class.
package I7;

public interface ClassContainer {
    Class getJClass();
}
