package messaging;

import android.content.Context;

import java.util.Map;

/**
 * One kind of push data message: MessagingService picks the handler by the message's "handler"
 * key and hands it the message's data.
 */
public interface PacketHandler {
    void handlePacket(Context context, Map<?, ?> data);
}
