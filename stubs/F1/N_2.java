// Stands in for androidx.navigation's NavOptions (navigation 2.4+), only passed along here.
package F1;

public final class N_2 {
}
