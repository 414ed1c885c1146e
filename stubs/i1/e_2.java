// Stand-in for the mobile-ads SDK's ad request builder: keeps the int it was made with.
package i1;

public class e_2 {

    final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
