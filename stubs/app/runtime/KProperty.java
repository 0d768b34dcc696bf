// Stands in for kotlin.reflect.KProperty: the marker the code's own property references
// implement and hand to the view-binding delegates.
package app.runtime;

public interface KProperty extends KCallable {
}
