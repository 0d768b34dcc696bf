// Stands in for a shrunk library interface ProxyDelegate declares; nothing is called through it.
package U3;

public interface b_2 {
}
