// Stands in for kotlin.reflect.KCallable: the marker the code's own callable references
// implement (no kotlin-reflect members are called).
package app.runtime;

public interface KCallable {
}
