/*
 * Tests the HTTP/1.1 body streams on Http1ExchangeCodec, using okio Buffers as the connection's
 * source and sink so no socket is opened. exchange() builds a codec on a RealConnection for an
 * unresolved localhost route and sets its state field directly. The tests then check the bytes
 * passed, end of stream, errors and the state the codec moves to when a body finishes. Response
 * bodies start from state 5 and end at 6; request bodies start from 1 and end at 3.
 */
package app.net.http1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import http.Http1ExchangeCodec;
import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.Protocol;
import okhttp3.Route;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;
import okio.Buffer;
import org.junit.Test;

public class Http1BodyTest {
    private static Http1ExchangeCodec exchange(Buffer source, Buffer sink, int state) {
        Address address = new Address("localhost", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT),
                ProxySelector.getDefault());
        // An unresolved address, so building the route does no DNS lookup.
        Route route = new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("localhost", 80));
        // RealConnection needs a pool; this one keeps at most 5 idle connections for 1 minute.
        RealConnectionPool pool = new RealConnectionPool(TaskRunner.INSTANCE, 5, 1, TimeUnit.MINUTES);
        Http1ExchangeCodec exchange = new Http1ExchangeCodec(new RealConnection(pool, route), source, sink);
        // Set directly so each body type starts in the state its test needs.
        exchange.state = state;
        return exchange;
    }

    @Test
    public void fixedLengthBodyStopsAtItsLength() throws Exception {
        Http1ExchangeCodec exchange = exchange(new Buffer().writeUtf8("0123456789abcde"), new Buffer(), 5);
        FixedLengthSource body = new FixedLengthSource(exchange, 10);
        Buffer out = new Buffer();
        // 8192 bytes are asked for but only 10 come back: the source holds 15 and the body stops
        // at its length, leaving the last 5 unread.
        assertEquals(10, body.read(out, 8192));
        assertEquals("0123456789", out.readUtf8());
        assertEquals(6, exchange.state);
        // Once the length is used up, further reads return -1.
        assertEquals(-1, body.read(out, 8192));
    }

    @Test
    public void fixedLengthBodyCutShortIsAProtocolError() throws Exception {
        Http1ExchangeCodec exchange = exchange(new Buffer().writeUtf8("01234"), new Buffer(), 5);
        FixedLengthSource body = new FixedLengthSource(exchange, 10);
        assertEquals(5, body.read(new Buffer(), 8192));
        // The source ran out after 5 of the 10 bytes, so the second read throws. The connection is
        // marked against new exchanges, and the state still moves to 6.
        ProtocolException e = assertThrows(ProtocolException.class, () -> body.read(new Buffer(), 8192));
        assertEquals("unexpected end of stream", e.getMessage());
        assertTrue(exchange.connection.getNoNewExchanges());
        assertEquals(6, exchange.state);
    }

    @Test
    public void unknownLengthBodyEndsAtEndOfStream() throws Exception {
        Buffer source = new Buffer().writeUtf8("abc");
        Http1ExchangeCodec exchange = exchange(source, new Buffer(), 5);
        UnknownLengthSource body = new UnknownLengthSource(exchange);
        assertEquals(3, body.read(new Buffer(), 8192));
        assertEquals(-1, body.read(new Buffer(), 8192));
        assertEquals(6, exchange.state);
        // Bytes that arrive after end of stream are ignored; reads keep returning -1.
        source.writeUtf8("late");
        assertEquals(-1, body.read(new Buffer(), 8192));
        // A negative byteCount is rejected even after the body has ended.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> body.read(new Buffer(), -1));
        assertEquals("byteCount < 0: -1", e.getMessage());
    }

    @Test
    public void chunkedRequestBodyFramesEachWrite() throws Exception {
        Buffer sink = new Buffer();
        Http1ExchangeCodec exchange = exchange(new Buffer(), sink, 1);
        ChunkedSink body = new ChunkedSink(exchange);
        body.write(new Buffer().writeUtf8("abcdefghijklmnopqrstuvwxyz"), 26);
        body.write(new Buffer(), 0);
        body.close();
        body.close();
        // 26 bytes are framed as hex 1a, CRLF, the data, CRLF. The empty write adds no chunk, and
        // close writes the closing 0 chunk once; the second close writes nothing.
        assertEquals("1a\r\nabcdefghijklmnopqrstuvwxyz\r\n0\r\n\r\n", sink.readUtf8());
        assertEquals(3, exchange.state);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> body.write(new Buffer().writeUtf8("x"), 1));
        assertEquals("closed", e.getMessage());
    }

    @Test
    public void fixedLengthRequestBodyPassesBytesThrough() throws Exception {
        Buffer sink = new Buffer();
        Http1ExchangeCodec exchange = exchange(new Buffer(), sink, 1);
        UnchunkedSink body = new UnchunkedSink(exchange);
        Buffer data = new Buffer().writeUtf8("hello");
        // Asking for 6 bytes from a 5-byte buffer throws, yet all 5 bytes are still there for the
        // next write, as the hello on the sink shows.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> body.write(data, 6));
        body.write(data, 5);
        body.close();
        assertEquals("hello", sink.readUtf8());
        assertEquals(3, exchange.state);
    }

    @Test
    public void trailersAreNotAvailable() {
        // The EMPTY trailers supplier throws on use instead of returning empty headers.
        IllegalStateException e = assertThrows(IllegalStateException.class, UnavailableTrailers.EMPTY::invoke);
        assertEquals("trailers not available", e.getMessage());
    }
}
