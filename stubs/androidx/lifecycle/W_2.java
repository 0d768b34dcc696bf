// Stands in for lifecycle-runtime-ktx's LifecycleOwnerKt under its obfuscated name (W_2): g is
// the lifecycleScope getter; d is the lock the player's view model takes while it looks up its
// coroutine scope.
package androidx.lifecycle;

public final class W_2 {
    public static final Object d = new Object();

    private W_2() {
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
