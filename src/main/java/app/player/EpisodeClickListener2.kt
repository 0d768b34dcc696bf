package app.player

import kotlin.jvm.internal.FunctionReferenceImpl
import stream.EpisodeClickCallback

/**
 * A reference to a one-argument PlayerFragment method, as StreamAdapter and its episode list take
 * it; FragmentMethodReference is the one in use.
 */
abstract class EpisodeClickListener2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), EpisodeClickCallback
