// Stand-in for the mobile-ads SDK's full-screen callback wrapper: holds the app's callback.
package p1;

import i1.u_2;

public class s_2 {

    public final u_2 callback;

    public s_2(u_2 callback) {
        this.callback = callback;
    }
}
