// Stands in for androidx.activity's ActivityResultRegistry, whose tables are private: the tables
// the result runnables read, and dispatchResult as the library does it.
package app.registry;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import app.callback.CallbackEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Nothing in this class fills these tables or gives out request codes; in the library, register
 * does both.
 */
public class ResultRegistry {
    public final Map<Integer, String> keyByRequestCode = new HashMap<>();
    public final Map<String, CallbackEntry> entriesByKey = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Map<String, Object> parsedResults = new HashMap<>();
    public final Bundle pendingResults = new Bundle();

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keyByRequestCode.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        CallbackEntry entry = entriesByKey.get(key);
        if (entry != null && entry.callback != null) {
            entry.callback.onActivityResult(entry.contract.parseResult(resultCode, data));
        } else {
            parsedResults.remove(key);
            pendingResults.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
