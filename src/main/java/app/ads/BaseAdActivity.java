package app.ads;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.albelia.arduinoexamples.R;

import app.state.AppState;

/**
 * A shared base class for activities that display a banner ad.<br/>
 * This class includes helper methods for navigation, and computing the adSize
 * of the banner.<br/>
 */
public abstract class BaseAdActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    /**
     * The home (up) button finishes with the same exit animation as finishWithTransition.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if (item.getItemId() == android.R.id.home)
        {
            finishWithTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Re-read on every resume, so a keepScreenOn change made while another screen was in front
     * applies on return.
     */
    @Override
    public void onResume() {

        super.onResume();

        // keep the screen on if the setting is enabled
        if (AppState.keepScreenOn)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * Gets the adaptive banner size based on the screen width.
     * @param adFrame The container of the banner.
     * @return The ad size to display.
     */
    public final ads.AdSize computeAdSize(FrameLayout adFrame) {

        final float X_ROW_WEIGHT = 0.15f;

        final int MIN_HEIGHT = 50;
        final int FIXED_HEIGHT_LIMIT = 90;

        final int MIN_AD_WIDTH = 320;
        final int MIN_AD_HEIGHT = 50;

        final int LARGE_AD_WIDTH = 728;
        final int LARGE_AD_HEIGHT = 90;

        final int MEDIUM_AD_WIDTH = 468;
        final float MEDIUM_AD_HEIGHT = 60.0f;

        // Initialize metrics and sizes
        float adWidthPixels = adFrame.getWidth();
        // screenHeightDp stays -1 when resources, metrics or configuration are missing, and that
        // selects the fallback size.
        int adHeightDp, screenHeightDp = -1;

        // fall back to the screen width when the container has no width yet [adWidthPixels]
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            // A width of 0 means the container has not been laid out yet.
            if (adWidthPixels == 0)
                adWidthPixels = bounds.width();
        }
        else {

            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = getWindowManager().getDefaultDisplay();
            display.getMetrics(displayMetrics);
            if (adWidthPixels == 0)
                adWidthPixels = displayMetrics.widthPixels;
        }

        // convert view width px to dp [adWidth]
        int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);

        // Try to compute the screen height [screenHeightDp]
        Resources resources = (getApplicationContext() != null) ? getApplicationContext().getResources() : getResources();
        if (resources != null) {

            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {

                Configuration configuration = resources.getConfiguration();
                if (configuration != null)
                    screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            }
        }

        ads.AdSize adSize;
        // Without a screen height, the predefined ads.AdSize.BANNER is used instead of an adaptive size.
        if (screenHeightDp == -1) adSize = ads.AdSize.BANNER;
        else {

            // compute adaptive height
            int maxRowHeight = Math.min(FIXED_HEIGHT_LIMIT, Math.round(screenHeightDp * X_ROW_WEIGHT));
            // Height tiers by width in dp: above 655 scale 728x90, 633 to 655 fixed 81, 527 to 632
            // scale 468x60, 433 to 526 fixed 68, otherwise scale 320x50. For example, 400 dp gives
            // round(400 / 320 * 50) = 63, and 700 dp gives round(86.5) = 87.
            if (adWidth > 655)
                adHeightDp = Math.round(adWidth / (float) LARGE_AD_WIDTH * LARGE_AD_HEIGHT);
            else if (adWidth > 632)
                adHeightDp = 81;
            else if (adWidth > 526)
                adHeightDp = Math.round(adWidth / (float) MEDIUM_AD_WIDTH * MEDIUM_AD_HEIGHT);
            else if (adWidth > 432)
                adHeightDp = 68;
            else
                adHeightDp = Math.round(adWidth / (float) MIN_AD_WIDTH * MIN_AD_HEIGHT);

            // limit the height to a share of the screen
            adHeightDp  = Math.min(adHeightDp, maxRowHeight);
            // The cap runs before the floor, so the floor wins. On a 300 dp tall screen the row
            // limit is 45, yet the height ends at 50.
            adHeightDp  = Math.max(adHeightDp, MIN_HEIGHT);

            adSize = new ads.AdSize(adWidth, adHeightDp);
        }

        adSize.adaptive = true;
        return adSize;
    }


    public final void finishWithTransition() {

        // overridePendingTransition must follow finish() or startActivity() directly to apply to
        // that transition.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    /**
     * A null bundle starts the activity with no extras.
     */
    public final void navigateWithExtras(Bundle bundle, Class activityClass) {

        Intent intent = new Intent();

        if (bundle != null)
            intent.putExtras(bundle);

        intent.setClass(getApplicationContext(), activityClass);
        startActivity(intent);

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
