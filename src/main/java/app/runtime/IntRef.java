/*
 * A mutable int holder; toString prints the held value in decimal.
 */
package app.runtime;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int element;

    public String toString() {
        return String.valueOf(this.element);
    }
}
