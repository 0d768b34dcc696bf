/*
 * Navigation directions to the profile destination, carrying the user id in a new Bundle under the
 * key user_id.
 */
package events

import android.os.Bundle
import androidx.navigation.NavDirections
import ixrerio.app.ixrerio.R

/** Navigation to a user's profile page (argument user_id). */
class OpenProfileEvent(private val userId: Long) : NavDirections {

    override fun getActionId(): Int = R.id.profileFragment

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        bundle.putLong("user_id", userId)
        return bundle
    }
}
