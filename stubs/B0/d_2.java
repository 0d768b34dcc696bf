// Stands in for the consent SDK's request parameters and their builder (one class for both): D
// is the under-age-of-consent tag.
package B0;

public final class d_2 {
    public boolean D;

    public d_2(int kind) {
    }

    public d_2(d_2 builder) {
        this.D = builder.D;
    }
}
