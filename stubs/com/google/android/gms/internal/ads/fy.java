// Stand-in for the mobile-ads SDK's ad error: a code and a message.
package com.google.android.gms.internal.ads;

public class fy {

    public final int code;
    public final String message;

    public fy(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
