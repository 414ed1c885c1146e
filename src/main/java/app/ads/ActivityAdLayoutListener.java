/*
 * Configures and loads the banner of one of five activities on the first global layout pass that
 * reaches it, so the ad container already has a measured width when the size is computed. The
 * integer screen index picks the activity type the stored BaseAdActivity is cast to and the ad
 * unit it gets. Each activity's adInitialized flag makes later layout passes do nothing. The
 * content screen also keeps its request on the activity and starts loading an interstitial with
 * it.
 */
package app.ads;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.albelia.arduinoexamples.activities.AboutActivity;
import com.albelia.arduinoexamples.activities.ContentActivity;
import com.albelia.arduinoexamples.activities.ItemListActivity;
import com.albelia.arduinoexamples.activities.SectionActivity;
import com.albelia.arduinoexamples.activities.SettingsActivity;

/**
 * Sets up and loads the banner ad of an activity once its layout is done.
 */
public final class ActivityAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Selects the branch in onGlobalLayout: 0 is about, 1 content, 2 item list and 3 section, and
     * any other value, negative ones included, is settings. It must match the real class of
     * activity, or the cast throws ClassCastException.
     */
    public final int screenIndex;
    public final BaseAdActivity activity;

    public ActivityAdLayoutListener(BaseAdActivity activity, int screenIndex) {

        this.screenIndex = screenIndex;
        this.activity = activity;
    }


    @Override
    public final void onGlobalLayout() {

        // Each branch sets the flag before touching the ad view, so an activity whose adView is
        // null still counts as initialized and is never retried on later layout passes.
        switch (screenIndex) {
            case 0: /* AboutActivity */ {
                AboutActivity about = (AboutActivity) activity;
                if (!about.adInitialized) {
                    about.adInitialized = true;
                    if (about.adView != null)
                        about.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
                    // computeAdSize reads the container's current width and falls back to the
                    // window width while that width is 0, which is why sizing waits for layout.
                    // The about screen sizes against its second view, settings against its ad
                    // container, and the others against their first view.
                    if (about.adView != null)
                        about.adView.setAdSize(about.computeAdSize((FrameLayout) about.binding.secondView));
                    ads.AdRequest adRequest = new ads.AdRequest(new ads.AdRequestBuilder(2));
                    if (about.adView != null)
                        about.adView.loadAd(adRequest);
                }
                return;
            }
            case 1: /* ContentActivity */ {
                ContentActivity content = (ContentActivity) activity;
                if (!content.adInitialized) {
                    content.adInitialized = true;
                    if (content.adView != null)
                        content.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
                    if (content.adView != null)
                        content.adView.setAdSize(content.computeAdSize(content.binding.firstView));
                    // The request is also stored on the activity because
                    // ContentInterstitialCallback reuses content.adRequest to load the next
                    // interstitial after one is dismissed.
                    ads.AdRequest adRequest = content.adRequest = new ads.AdRequest(new ads.AdRequestBuilder(2));
                    // The interstitial load below is not guarded by the adView null check, so it
                    // runs even when the banner view is missing.
                    if (content.adView != null)
                        content.adView.loadAd(adRequest);
                    // also load the interstitial of this screen
                    ads.InterstitialAd.load(content, "ca-app-pub-0000000000000000/0000000003", content.adRequest, new ContentAdLoadCallback(content));
                }
                return;
            }
            case 2: /* ItemListActivity */ {
                ItemListActivity itemList = (ItemListActivity) activity;
                if (!itemList.adInitialized) {
                    itemList.adInitialized = true;
                    if (itemList.adView != null)
                        itemList.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
                    if (itemList.adView != null)
                        itemList.adView.setAdSize(itemList.computeAdSize((FrameLayout) itemList.binding.firstView));
                    ads.AdRequest adRequest = new ads.AdRequest(new ads.AdRequestBuilder(2));
                    if (itemList.adView != null)
                        itemList.adView.loadAd(adRequest);
                }
                return;
            }
            case 3: /* SectionActivity */ {
                SectionActivity section = (SectionActivity) activity;
                if (!section.adInitialized) {
                    section.adInitialized = true;
                    if (section.adView != null)
                        section.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000005");
                    if (section.adView != null)
                        section.adView.setAdSize(section.computeAdSize((FrameLayout) section.binding.firstView));
                    ads.AdRequest adRequest = new ads.AdRequest(new ads.AdRequestBuilder(2));
                    if (section.adView != null)
                        section.adView.loadAd(adRequest);
                }
                return;
            }
            default: /* SettingsActivity */ {
                SettingsActivity settings = (SettingsActivity) activity;
                if (!settings.adInitialized) {
                    settings.adInitialized = true;
                    if (settings.adView != null)
                        settings.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000006");
                    if (settings.adView != null)
                        settings.adView.setAdSize(settings.computeAdSize(settings.binding.adContainer));
                    ads.AdRequest adRequest = new ads.AdRequest(new ads.AdRequestBuilder(2));
                    if (settings.adView != null)
                        settings.adView.loadAd(adRequest);
                }
                return;
            }
        }
    }
}
