// Stand-in for the mobile-ads SDK's banner view: the base placeholder banner, made from a Context.
package ads;

import android.content.Context;

public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
