// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name.
package z7;

import kotlin.coroutines.Continuation;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
