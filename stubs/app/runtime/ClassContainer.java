// Stands in for kotlin.jvm.internal.ClassBasedDeclarationContainer: a declaration container
// backed by a Java class.
package app.runtime;

public interface ClassContainer {
    Class getJClass();
}
