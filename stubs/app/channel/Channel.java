// Stands in for kotlinx.coroutines.channels.Channel as the code's channel classes use it: both
// sides of the code's SendChannel and ReceiveChannel.
package app.channel;

public interface Channel extends SendChannel, ReceiveChannel {
}
