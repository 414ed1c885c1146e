// Stand-in for the mobile-ads SDK's load error: a code and a message.
package i1;

public class l_2 {

    public final int code;
    public final String message;

    public l_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
