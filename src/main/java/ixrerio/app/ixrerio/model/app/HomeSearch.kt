/*
 * Lets one string value be passed wherever a Searchable is expected.
 */
package ixrerio.app.ixrerio.model.app

import adapter.Searchable

data class HomeSearch(
    val empty: String
) : Searchable
