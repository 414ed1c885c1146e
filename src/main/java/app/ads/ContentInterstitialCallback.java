package app.ads;

import com.albelia.arduinoexamples.activities.ContentActivity;
import com.google.android.gms.internal.ads.fy;

import ads.FullScreenContentCallback;

/**
 * A callback that listens to interstitial ad events of
 * {@link ContentActivity}.<br/>
 */
public final class ContentInterstitialCallback extends FullScreenContentCallback {

    public final ContentActivity activity;


    /**
     * Creates a new callback that listens to interstitial ad events.
     * @param activity The activity showing the ad.
     */
    public ContentInterstitialCallback(ContentActivity activity) {

        this.activity = activity;
    }


    /**
     * Loads the next interstitial ad.
     */
    @Override
    public final void onAdDismissed() {

        // Reloads with the request saved during ad setup. The unit id must match the one used in
        // ActivityAdLayoutListener.
        ContentActivity activity = this.activity;
        ads.AdRequest adRequest = activity.adRequest;

        ads.InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000003", adRequest, new ContentAdLoadCallback(activity));
    }


    /**
     * Nothing to do when the ad fails to show.
     * @param error The error that occurred.
     */
    @Override
    public final void onAdFailedToShow(fy error) {
    }


    /**
     * Set the ad reference to null so you don't show the ad a second time.
     */
    @Override
    public final void onAdShowed() {

        // It is set again only when ContentAdLoadCallback receives a new ad.
        activity.interstitialAd = null;
    }
}
