package messaging

import android.content.Context
import logging.Logger

/** A push whose "handler" key is missing or unknown: it is only logged. kind only tells instances apart. */
class UnknownHandler(@Suppress("UNUSED_PARAMETER") kind: Int) : PacketHandler {

    override fun handlePacket(context: Context, data: Map<*, *>) {
        Logger.log("Unknown FCM Message: $data")
    }
}
