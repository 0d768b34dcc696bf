// Stands in for Media3's SeekMap under its shrunk name (only passed to ExtractorOutput.g).
package U0;

public interface C_2 {
}
