// Stands in for Google Play services' Task under its shrunk name: here only a completed task, whose
// result getResult() gives.
package V4;

public class o_2 {
    private final Object result;

    public o_2(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
