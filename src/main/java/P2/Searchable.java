package P2;

/**
 * Marker for the rows the home search list holds.
 */
public interface Searchable {}
