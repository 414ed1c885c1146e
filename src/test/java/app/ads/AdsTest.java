/*
 * Tests the banner and the interstitial: the banner is added to its frame once and follows its
 * activity's pause, resume and destroy. Without stored consent the consent form comes first and
 * the banner only after the form's button. The interstitial shows only once the start and
 * interstitial countdowns allow it, and it reloads after it closes. The adaptive banner height is
 * derived from the frame width and the screen height. The assertions read the counters and flags
 * that the ad objects keep, such as loadCount, paused, destroyed and shows.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.flow.AppFlow;

import com.albelia.arduinoexamples.R;
import com.albelia.arduinoexamples.activities.AboutActivity;
import com.albelia.arduinoexamples.activities.ContentActivity;
import com.albelia.arduinoexamples.activities.ItemListActivity;
import com.albelia.arduinoexamples.activities.SectionActivity;
import com.google.android.gms.internal.ads.pb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ads.AdSize;
import ads.BaseAdView;
import timing.InterstitialTimer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        AppFlow.newProcess();
    }

    private static void giveConsentBefore() {
        // Stores status 3, the value the consent form leaves after its button is tapped, so the
        // app starts as if consent had already been given and shows no form.
        RuntimeEnvironment.getApplication().getSharedPreferences("consent_state", Context.MODE_PRIVATE).edit().putInt("status", 3).commit();
    }

    private static ContentActivity openLesson(SectionActivity sections) {
        // A lesson is reached in three taps: row 0 of the sections, then the header of the first
        // group to expand it, then the header of that group's first lesson in the nested list.
        // Each tap idles 500 ms.
        AppFlow.tap(AppFlow.row(sections.findViewById(R.id.recycler_view), 0));
        RecyclerView groups = AppFlow.next().findViewById(R.id.recycler_view);
        AppFlow.tap(AppFlow.row(groups, 0).findViewById(R.id.header));
        AppFlow.tap(AppFlow.row((RecyclerView) AppFlow.row(groups, 0).findViewById(R.id.recycler_view), 0).findViewById(R.id.header));
        return (ContentActivity) AppFlow.next();
    }

    @Test
    public void aBannerIsSetUpOnceAndFollowsItsScreen() {
        shadowOf(AppFlow.start()).clickMenuItem(R.id.action_about);
        AboutActivity about = (AboutActivity) AppFlow.next();
        FrameLayout frame = about.findViewById(R.id.ad_view_container);
        // A second layout pass is dispatched on purpose: the test expects it to add and load
        // nothing more, so loadCount stays 1.
        frame.getViewTreeObserver().dispatchOnGlobalLayout();
        frame.getViewTreeObserver().dispatchOnGlobalLayout();

        assertSame(about.adView, frame.getChildAt(0));
        // The about screen's banner uses its own unit id and an adaptive size, unlike the sections
        // screen's checked below.
        assertEquals("ca-app-pub-0000000000000000/0000000001", about.adView.adUnitId);
        assertTrue(about.adView.adSize.adaptive);
        assertEquals(1, about.adView.loadCount);
        // Driving the activity's controller reaches the banner. Robolectric needs pause and stop
        // before destroy, hence the chain.
        AppFlow.controllerOf(about).pause();
        assertTrue(about.adView.paused);
        AppFlow.controllerOf(about).resume();
        assertFalse(about.adView.paused);
        AppFlow.controllerOf(about).pause().stop().destroy();
        assertTrue(about.adView.destroyed);
    }

    @Test
    public void consentNeededShowsTheFormThenTheBanner() {
        SectionActivity sections = AppFlow.start();
        FrameLayout frame = sections.findViewById(R.id.ad_view_container);
        // With no stored consent the form dialog is already up at start, and no banner exists or
        // sits in the frame.
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertNull(sections.adView);
        assertEquals(0, frame.getChildCount());

        ViewGroup formView = (ViewGroup) sections.consentForm.formView;
        // The form's second child is the consent button. Tapping it closes the form, stores status
        // 3 and only then creates and attaches the banner.
        AppFlow.tap((Button) formView.getChildAt(1));
        assertFalse(form.isShowing());
        assertEquals(3, sections.state.getStatus());
        assertSame(sections.adView, frame.getChildAt(0));
        assertEquals("ca-app-pub-0000000000000000/0000000005", sections.adView.adUnitId);
    }

    @Test
    public void consentGivenAttachesTheBannerAtOnce() {
        giveConsentBefore();
        SectionActivity sections = AppFlow.start();
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(sections.adView);
        assertSame(sections.adView, ((FrameLayout) sections.findViewById(R.id.ad_view_container)).getChildAt(0));

        AppFlow.tap(AppFlow.row(sections.findViewById(R.id.recycler_view), 0));
        ItemListActivity groups = (ItemListActivity) AppFlow.next();
        // Each screen has its own banner, so the lifecycle check runs separately for the sections
        // screen and the item list.
        for (Activity screen : new Activity[]{sections, groups}) {
            BaseAdView banner = screen == sections ? sections.adView : groups.adView;
            AppFlow.controllerOf(screen).pause();
            assertTrue(banner.paused);
            AppFlow.controllerOf(screen).resume();
            assertFalse(banner.paused);
            AppFlow.controllerOf(screen).pause().stop().destroy();
            assertTrue(banner.destroyed);
        }
    }

    @Test
    public void theInterstitialWaitsForItsTimerAndReloadsAfterItCloses() {
        giveConsentBefore();
        SectionActivity sections = AppFlow.start();
        ContentActivity content = openLesson(sections);
        // The banner frame's layout pass runs first, and the 100 ms idle then lets the
        // interstitial load.
        content.findViewById(R.id.ad_view_container).getViewTreeObserver().dispatchOnGlobalLayout();
        AppFlow.idle(100);
        pb first = (pb) content.interstitialAd;
        assertNotNull(first);

        shadowOf(content).clickMenuItem(R.id.action_about);
        // newProcess set canShow to false, so a menu click right after start does not show the
        // loaded ad.
        assertEquals("held back before the start timer ran out", 0, first.shows);

        // 30000 ms covers StartupTimer's countdown, whose onFinish sets InterstitialTimer.canShow.
        AppFlow.idle(30000);
        assertTrue(InterstitialTimer.canShow);
        shadowOf(content).clickMenuItem(R.id.action_about);
        // A show uses up the permission and the ad: canShow drops to false and interstitialAd is
        // null until a new one loads.
        assertEquals(1, first.shows);
        assertFalse(InterstitialTimer.canShow);
        assertNull(content.interstitialAd);

        // Closing the shown ad's dialog leads to a second interstitial being loaded within the
        // next 100 ms.
        ShadowDialog.getLatestDialog().dismiss();
        AppFlow.idle(100);
        pb second = (pb) content.interstitialAd;
        assertNotNull(second);
        shadowOf(content).clickMenuItem(R.id.action_about);
        assertEquals("held back by the interstitial timer", 0, second.shows);
        // 60000 ms covers InterstitialTimer's countdown, which makes canShow true again. The up
        // button is a second place where the interstitial is shown.
        AppFlow.idle(60000);
        shadowOf(content).clickMenuItem(android.R.id.home);
        assertEquals(1, second.shows);
    }

    @Test
    @Config(qualifiers = "w800dp-h1000dp-mdpi")
    public void computeAdSizeKeepsItsTiersCapAndFloor() {
        ItemListActivity list = (ItemListActivity) AppFlow.open(new android.content.Intent(RuntimeEnvironment.getApplication(), ItemListActivity.class));
        // Widths are in pixels, and at mdpi one pixel is one dp. The expected height rises with
        // the width in steps, for example 87 for a 700 wide frame and 63 for a 400 wide one, while
        // the width is kept as given.
        int[][] widthToHeight = {{700, 87}, {640, 81}, {600, 77}, {500, 68}, {400, 63}};
        for (int[] pair : widthToHeight) {
            FrameLayout frame = new FrameLayout(list);
            // Laying the frame out gives it the tested width; the height of 10 is the same in
            // every case.
            frame.layout(0, 0, pair[0], 10);
            AdSize size = list.computeAdSize(frame);
            assertEquals(pair[0], size.getWidth());
            assertEquals(pair[1], size.getHeight());
        }
    }

    @Test
    @Config(qualifiers = "w800dp-h400dp-mdpi")
    public void computeAdSizeIsCappedByTheScreenHeight() {
        ItemListActivity list = (ItemListActivity) AppFlow.open(new android.content.Intent(RuntimeEnvironment.getApplication(), ItemListActivity.class));
        FrameLayout frame = new FrameLayout(list);
        frame.layout(0, 0, 700, 10);
        // On a 400dp high screen the same 700 wide frame gets 60 instead of the 87 it gets on a
        // 1000dp screen.
        assertEquals(60, list.computeAdSize(frame).getHeight());
    }

    @Test
    @Config(qualifiers = "w800dp-h300dp-mdpi")
    public void computeAdSizeNeverGoesBelowItsFloor() {
        ItemListActivity list = (ItemListActivity) AppFlow.open(new android.content.Intent(RuntimeEnvironment.getApplication(), ItemListActivity.class));
        FrameLayout frame = new FrameLayout(list);
        frame.layout(0, 0, 700, 10);
        // On a 300dp high screen the height stops at 50, the floor, rather than going lower.
        assertEquals(50, list.computeAdSize(frame).getHeight());
    }
}
