// Stands in for an outside library's holder of a result sink (a class with no public name).
package app.host;

public class ResultHost {
    public Object sink;
}
