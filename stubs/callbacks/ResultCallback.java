// Stand-in for the consent SDK's result callback: logs the error, or "ok" for none.
package callbacks;

import android.util.Log;

import consent.FormError;

public class ResultCallback {

    private final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    public void onResult(FormError error) {
        if (error == null) {
            Log.i("Consent", "result " + kind + ": ok");
        } else {
            Log.w("Consent", "result " + kind + ": error " + error.getCode() + ": " + error.getMessage());
        }
    }
}
