package app.input

/**
 * Invoked as job(); suspends until the handler's service finishes loading.
 */
class LoadPageJob(private val handler: InputHandler) {
    suspend operator fun invoke() = handler.service.load()
}
