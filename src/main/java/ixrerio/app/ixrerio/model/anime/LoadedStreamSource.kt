package ixrerio.app.ixrerio.model.anime

/** A stream source with the direct media address it resolved to. */
data class LoadedStreamSource(
        val streamSource: StreamSource,
        val direct: String
)
