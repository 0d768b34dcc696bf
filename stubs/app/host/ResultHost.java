// Stands in for an obfuscated library holder of a result sink (no public name).
package app.host;

public class ResultHost {
    public Object sink;
}
