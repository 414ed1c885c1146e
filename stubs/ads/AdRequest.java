// Stand-in for the mobile-ads SDK's ad request: keeps the builder it was made from; no network.
package ads;

public class AdRequest {

    final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
