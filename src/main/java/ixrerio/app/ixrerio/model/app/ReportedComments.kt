/*
 * Holds the ids of reported comments as a plain list.
 */
package ixrerio.app.ixrerio.model.app

/**
 * Unlike a Set, a List keeps duplicates and order.
 */
data class ReportedComments(
    val ids: List<Long>
)
