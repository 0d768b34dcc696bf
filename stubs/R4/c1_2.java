// Stands in for the measurement SDK's event repository (nothing is stored here).
package R4;

public final class c1_2 {
}
