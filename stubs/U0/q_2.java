// Stands in for Media3's ExtractorOutput under its shrunk names: p = track, d = endTracks,
// g = seekMap (ProxyDelegate is the placeholder output, which supports none of them).
package U0;

public interface q_2 {
    H_2 p(int id, int type);

    void d();

    void g(C_2 seekMap);
}
