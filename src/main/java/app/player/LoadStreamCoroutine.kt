package app.player

import app.main.util.MainViewModel
import ixrerio.app.ixrerio.model.anime.LoadedStreamSource
import ixrerio.app.ixrerio.model.anime.StreamSource
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Turns the source PlayerViewModel picked into a playable one: its url is the direct media
 * address, which goes to loadedStreamSource for the player to prepare.
 */
class LoadStreamCoroutine(
    @Suppress("UNUSED_PARAMETER") controller: MainViewModel,
    @Suppress("UNUSED_PARAMETER") retry: Boolean,
    private val sourceRef: Ref.ObjectRef<Any?>,
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val source = sourceRef.element as StreamSource? ?: return
        viewModel.mutableLoadedSource.postValue(LoadedStreamSource(source, source.url))
    }
}
