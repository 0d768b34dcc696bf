// Stands in for Media3's TrackOutput under its shrunk name (only returned by ExtractorOutput.p).
package U0;

public interface H_2 {
}
