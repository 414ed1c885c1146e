package timing;

import android.os.CountDownTimer;

/**
 * Spaces the interstitials: canShow turns true when the timer runs out.
 */
public final class InterstitialTimer {
    public static boolean canShow;
    public static final CountDownTimer timer = new CountDownTimer(60000L, 60000L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            canShow = true;
        }
    };
}
