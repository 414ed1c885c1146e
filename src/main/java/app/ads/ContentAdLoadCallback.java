package app.ads;

import android.os.RemoteException;

import com.albelia.arduinoexamples.activities.ContentActivity;
import com.google.android.gms.internal.ads.pb;

import ads.LoadAdError;

import ads.AdClient;
import ads.FullScreenCallbackWrapper;

/**
 * A callback that listens to interstitial load events of
 * {@link ContentActivity}.<br/>
 */
public final class ContentAdLoadCallback extends ads.InterstitialAdLoadCallback {

    public final ContentActivity activity;

    /**
     * Creates a new callback that listens to interstitial load events.
     * @param activity The activity showing the ad.
     */
    public ContentAdLoadCallback(ContentActivity activity) {

        this.activity = activity;
    }

    /**
     * Drops the ad reference when loading fails.
     * @param adError The error that occurred.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {

        activity.interstitialAd = null;
    }


    /**
     * Called with the loaded interstitial ad.
     * @param interstitialAd The fullscreen ad reference.
     */
    @Override
    public final void onAdLoaded(Object interstitialAd) {

        // The loaded object must be an ads.InterstitialAd and, further down, a pb. Anything else throws
        // ClassCastException.
        ads.InterstitialAd ad = (ads.InterstitialAd) interstitialAd;
        ContentActivity activity = this.activity;
        // Stored before the callback is attached, so the ad stays on the activity even if
        // attaching fails.
        activity.interstitialAd = ad;
        // Set the fullscreen event callback.
        ContentInterstitialCallback fullScreenContentCallback = new ContentInterstitialCallback(activity);

        pb adImpl = (pb) ad;
        // With a null client, no fullscreen callback is attached, and nothing reloads the next ad
        // after this one. A RemoteException is only logged.
        try {
            AdClient client = adImpl.client;
            if (client != null)
                client.setFullScreenCallback(new FullScreenCallbackWrapper(fullScreenContentCallback));
        } catch (RemoteException e) {
            ads.AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
