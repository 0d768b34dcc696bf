// Stands in for a shrunk library interface CalendarItemStyle declares; nothing is called through it.
package U3;

public interface c_2 {
}
