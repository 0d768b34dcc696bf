// Stands in for a shrunk library interface that ProxyDelegate and CalendarItemStyle declare; nothing
// is called through it.
package S0;

public interface B_2 {
}
