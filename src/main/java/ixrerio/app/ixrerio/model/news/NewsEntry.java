/*
 * Declares an empty marker type with no methods or constants to implement.
 */
package ixrerio.app.ixrerio.model.news;

public interface NewsEntry {}
