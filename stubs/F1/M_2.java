// Stands in for androidx.navigation's NavOptions.Builder (navigation 2.4+): g, h, i, j are the
// enter, exit, pop-enter and pop-exit animations.
package F1;

public final class M_2 {
    public int g = -1;
    public int h = -1;
    public int i = -1;
    public int j = -1;
}
