// Stand-in for the mobile-ads SDK's interstitial load callback; the app overrides both methods.
package ads;

public abstract class InterstitialAdLoadCallback {

    /** Loading failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Loading finished with the given ad. */
    public void onAdLoaded(Object ad) {
    }
}
