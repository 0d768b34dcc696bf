// Stands in for the outside library's configuration that ProxyDelegate's second constructor takes
// and ignores (the library of LibraryMarker).
package libtypes;

public class LibraryConfiguration {
}
