/*
 * A mutable object holder; toString prints the held value, or "null" when the element is null.
 */
package app.runtime;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
    public Object element;

    public String toString() {
        return String.valueOf(this.element);
    }
}
