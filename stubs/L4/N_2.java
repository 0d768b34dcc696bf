// Stands in for the consent SDK's consent-information source.
package L4;

public final class N_2 {
    private final S_2 information = new S_2(new ConsentCore());

    public Object a_4() {
        return information;
    }
}
