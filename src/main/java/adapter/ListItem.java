package adapter;

/**
 * Marker for the rows of the sectioned lists (schedule and history headers).
 */
public interface ListItem {}
