// Stand-in for the mobile-ads SDK's base banner view: no network; loading shows a plain grey
// "Ad" placeholder sized to the ad size, and the public fields record what the app did.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BaseAdView extends FrameLayout {

    public String adUnitId;
    public AdSize adSize;
    /** How many times loadAd ran. */
    public int loadCount;
    public boolean paused;
    public boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Load: replaces the content with a placeholder TextView "Ad". */
    public void loadAd(AdRequest request) {
        loadCount++;
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (adSize != null) {
            width = dpToPx(adSize.getWidth());
            height = dpToPx(adSize.getHeight());
        }
        addView(placeholder, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
    }

    /** Pause. */
    public void pause() {
        paused = true;
    }

    /** Resume. */
    public void resume() {
        paused = false;
    }

    /** Destroy: drops the placeholder. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }
}
