// Stand-in for the mobile-ads SDK's ad client: keeps the full-screen callback wrapper it is given.
package ads;

import android.os.RemoteException;

public class AdClient {

    /** The wrapper last passed to setFullScreenCallback, or null. */
    public FullScreenCallbackWrapper callback;

    /** Keeps the callback wrapper; declares RemoteException because the caller catches it. */
    public void setFullScreenCallback(FullScreenCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
