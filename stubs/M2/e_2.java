// Stands in for Play Billing's one-time purchase offer: a is the formatted price.
package M2;

public final class e_2 {
    public final String a;

    public e_2(String formattedPrice) {
        this.a = formattedPrice;
    }
}
