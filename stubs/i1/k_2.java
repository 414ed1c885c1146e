// Stand-in for the mobile-ads SDK's base banner view: no network; loading shows a plain grey
// "Ad" placeholder sized to the ad size, and the public fields record what the app did.
package i1;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class k_2 extends FrameLayout {

    public String adUnitId;
    public g_2 adSize;
    /** How many times b (load) ran. */
    public int loadCount;
    public boolean paused;
    public boolean destroyed;

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** Load: replaces the content with a placeholder TextView "Ad". */
    public void b(f_2 request) {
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
    public void c() {
        paused = true;
    }

    /** Resume. */
    public void d() {
        paused = false;
    }

    /** Destroy: drops the placeholder. */
    public void a() {
        destroyed = true;
        removeAllViews();
    }

    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }
}
