/*
 * A mutable long holder; toString prints the held value in decimal.
 */
package app.runtime;

import java.io.Serializable;

public final class LongRef implements Serializable {
    public long element;

    public String toString() {
        return String.valueOf(this.element);
    }
}
