package app.ads;

import android.os.RemoteException;

import com.albelia.arduinoexamples.activities.ContentActivity;
import com.google.android.gms.internal.ads.pb;

import i1.l_2;

import p1.J_2;
import p1.s_2;

/**
 * A callback that listens to interstitial load events of
 * {@link ContentActivity}.<br/>
 */
public final class ContentAdLoadCallback extends k1.a_2 {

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
    public final void w(l_2 adError) {

        activity.interstitialAd = null;
    }


    /**
     * Called with the loaded interstitial ad.
     * @param interstitialAd The fullscreen ad reference.
     */
    @Override
    public final void x(Object interstitialAd) {

        // The loaded object must be a u1.a_2 and, further down, a pb. Anything else throws
        // ClassCastException.
        u1.a_2 ad = (u1.a_2) interstitialAd;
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
            J_2 client = adImpl.c;
            if (client != null)
                client.G1(new s_2(fullScreenContentCallback));
        } catch (RemoteException e) {
            t1.h_2.i("#007 Could not call remote method.", e);
        }
    }
}
