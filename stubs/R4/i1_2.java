// Stands in for the measurement SDK's value holder: D is its value.
package R4;

public final class i1_2 {
    public final Object D;

    public i1_2(Object value) {
        this.D = value;
    }
}
