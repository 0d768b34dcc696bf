// Stands in for the measurement SDK's value holder: value is what it holds.
package measurement;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
