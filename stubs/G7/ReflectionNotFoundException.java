// Stands in for kotlin.jvm.KotlinReflectionNotSupportedError under the name the code uses.
package G7;

public class ReflectionNotFoundException extends kotlin.jvm.KotlinReflectionNotSupportedError {
    public ReflectionNotFoundException(String message) {
        super(message);
    }
}
