// Stands in for an outside library's interface that CalendarItemStyle declares (the library of
// ProxyDelegateMarker); nothing is called through it.
package libtypes;

public interface CalendarItemStyleMarker {
}
