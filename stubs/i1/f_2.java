// Stand-in for the mobile-ads SDK's ad request: keeps the builder it was made from; no network.
package i1;

public class f_2 {

    final e_2 builder;

    public f_2(e_2 builder) {
        this.builder = builder;
    }
}
