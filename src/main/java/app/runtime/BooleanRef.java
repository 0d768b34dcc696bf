/*
 * A mutable boolean holder; toString prints the held value as true or false.
 */
package app.runtime;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean element;

    public String toString() {
        return String.valueOf(this.element);
    }
}
