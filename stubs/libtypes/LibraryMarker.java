// Stands in for an outside library's interface that ProxyDelegate and CalendarItemStyle declare
// (the library that LibraryConfiguration comes from); nothing is called through it.
package libtypes;

public interface LibraryMarker {
}
