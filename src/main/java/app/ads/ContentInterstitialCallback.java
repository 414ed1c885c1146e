package app.ads;

import com.albelia.arduinoexamples.activities.ContentActivity;
import com.google.android.gms.internal.ads.fy;

import i1.u_2;

/**
 * A callback that listens to interstitial ad events of
 * {@link ContentActivity}.<br/>
 */
public final class ContentInterstitialCallback extends u_2 {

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
    public final void a() {

        // Reloads with the request saved during ad setup. The unit id must match the one used in
        // ActivityAdLayoutListener.
        ContentActivity activity = this.activity;
        i1.f_2 adRequest = activity.adRequest;

        u1.a_2.a(activity, "ca-app-pub-0000000000000000/0000000003", adRequest, new ContentAdLoadCallback(activity));
    }


    /**
     * Nothing to do when the ad fails to show.
     * @param error The error that occurred.
     */
    @Override
    public final void b(fy error) {
    }


    /**
     * Set the ad reference to null so you don't show the ad a second time.
     */
    @Override
    public final void c() {

        // It is set again only when ContentAdLoadCallback receives a new ad.
        activity.interstitialAd = null;
    }
}
