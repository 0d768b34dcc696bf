// Stands in for the shrunk library configuration that ProxyDelegate's second constructor takes and
// ignores.
package S0;

public class j_2 {
}
