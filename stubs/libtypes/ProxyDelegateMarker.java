// Stands in for an outside library's interface that ProxyDelegate declares (the library of
// CalendarItemStyleMarker); nothing is called through it.
package libtypes;

public interface ProxyDelegateMarker {
}
