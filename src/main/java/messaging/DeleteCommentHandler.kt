package messaging

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.player.DeleteCommentCoroutine
import logging.Logger
import util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A comment deleted on the server ("delete_comment"; the packet is its id): it leaves the open
 * player's comment list. With no player open there is nothing to update. kind only tells
 * instances apart.
 */
class DeleteCommentHandler(@Suppress("UNUSED_PARAMETER") kind: Int) : PacketHandler {

    override fun handlePacket(context: Context, data: Map<*, *>) {
        val commentId = (data["packet"] as String).trim().toLong()
        Logger.log("Delete Comment Data: $commentId")
        val fragment = AppUtils.getApp().mainActivity?.findPlayerFragment() ?: return
        @Suppress("UNCHECKED_CAST")
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main,
            block = DeleteCommentCoroutine(fragment, commentId, null) as suspend CoroutineScope.() -> Unit)
    }
}
