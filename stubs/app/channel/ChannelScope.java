// Stands in for kotlinx.coroutines.channels.ProducerScope: the producer's view of its channel.
package app.channel;

public interface ChannelScope extends SendChannel {
}
