package adapter;

/**
 * Marker for the rows the home search list holds.
 */
public interface Searchable {}
