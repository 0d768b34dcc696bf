// Stands in for kotlinx.coroutines.Dispatchers' main dispatcher under an obfuscated name (a = Main).
package W7;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o_2() {
    }
}
