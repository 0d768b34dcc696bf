// Stands in for kotlin.ResultKt under its obfuscated name: q is throwOnFailure, the check a
// coroutine body makes on the value it resumes with.
package u2;

import kotlin.ResultKt;

public final class f_2 {
    private f_2() {
    }

    public static void q(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
