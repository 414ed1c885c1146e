// Stand-in for the mobile-ads SDK's ad request builder: keeps the int it was made with.
package ads;

public class AdRequestBuilder {

    final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
