// Stand-in for the mobile-ads SDK's ad client: keeps the full-screen callback wrapper it is given.
package p1;

import android.os.RemoteException;

public class J_2 {

    /** The wrapper last passed to G1, or null. */
    public s_2 callback;

    /** Keeps the callback wrapper; declares RemoteException because the caller catches it. */
    public void G1(s_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
