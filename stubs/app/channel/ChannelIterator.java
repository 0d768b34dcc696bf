// Stands in for kotlinx.coroutines.channels.ChannelIterator under the package the code uses.
package app.channel;

public interface ChannelIterator extends kotlinx.coroutines.channels.ChannelIterator<Object> {
}
