// Stands in for kotlin.jvm.functions.Function0 under the name the code uses. Left raw, as the
// bases it is paired with (runtime.LambdaBase, runtime.MethodReference) see kotlin.Function raw.
package functions;

public interface NullaryFunction extends kotlin.jvm.functions.Function0 {
}
