// Stands in for the measurement SDK's flag-reading interface: a() gives a flag's value.
package R4;

public interface D_2 {
    Object a();
}
