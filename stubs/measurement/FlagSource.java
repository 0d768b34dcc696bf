// Stands in for the measurement SDK's flag-reading interface: a() gives a flag's value. (The name
// a() is shared with the other one-method interfaces that ProxyDelegate implements.)
package measurement;

public interface FlagSource {
    Object a();
}
