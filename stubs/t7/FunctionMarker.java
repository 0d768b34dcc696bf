// Stands in for kotlin.Function (the marker of every Kotlin function) under the name the code uses.
package t7;

public interface FunctionMarker extends kotlin.Function {
}
