// Stands in for Play Billing's ProductDetails: c is the product id, f the name, a() the one-time
// purchase offer (its price).
package M2;

public final class DataRequest {
    public final String c;
    public final String f;
    private final e_2 offer;

    public DataRequest(String productId, String name, e_2 offer) {
        this.c = productId;
        this.f = name;
        this.offer = offer;
    }

    public e_2 a() {
        return offer;
    }
}
