/*
 * A single shared marker value used for references with no bound receiver, as
 * BindingPropertyReference passes to its superclass.
 */
package app.runtime;

import java.io.Serializable;

public final class NoReceiver implements Serializable {

    public static final NoReceiver INSTANCE = new NoReceiver();
}
