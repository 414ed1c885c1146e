// Stand-in for the mobile-ads SDK's full-screen callback wrapper: holds the app's callback.
package ads;

public class FullScreenCallbackWrapper {

    public final FullScreenContentCallback callback;

    public FullScreenCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
