package timing;

import android.os.CountDownTimer;

/**
 * Runs from the sections screen's start; no interstitial shows before it has finished.
 */
public final class StartupTimer {
    public static boolean finished;
    public static final CountDownTimer timer = new CountDownTimer(30000L, 30000L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            finished = true;
            InterstitialTimer.canShow = true;
        }
    };
}
