// Stands in for a shrunk library interface CalendarItemStyle declares; nothing is called through it.
package h3;

public interface m_2 {
}
