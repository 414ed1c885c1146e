// Stand-in for the mobile-ads SDK's banner view: the base placeholder banner, made from a Context.
package i1;

import android.content.Context;

public class i_2 extends k_2 {

    public i_2(Context context) {
        super(context);
    }
}
