// Stands in for lifecycle's MutableLiveData under its obfuscated name (D_2): d is getValue and i
// is postValue.
package androidx.lifecycle;

public class D_2 extends MutableLiveData {
    public final Object d() {
        return getValue();
    }

    public final void i(Object value) {
        postValue(value);
    }
}
