package app.player

import ixrerio.app.ixrerio.model.anime.Episode
import ixrerio.app.ixrerio.model.user.profile.ProfileUser
import kotlin.jvm.internal.FunctionReferenceImpl
import stream.EpisodeClickCallback

/**
 * A reference to one of PlayerFragment's one-argument methods, handed to StreamAdapter (and from
 * there to the header's episode list): kind 0 is onProfileClick, kind 1 changeEpisode.
 */
class FragmentMethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), EpisodeClickCallback {

    override fun invoke(p1: Any?): Any? {
        val fragment = boundReceiver as PlayerFragment
        when (kind) {
            0 -> fragment.onProfileClick(p1 as ProfileUser)
            else -> fragment.changeEpisode(p1 as Episode)
        }
        return Unit
    }
}
