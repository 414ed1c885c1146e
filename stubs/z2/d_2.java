// Stand-in for the consent SDK's form-loaded callback; app code implements it.
package z2;

public interface d_2 {

    void c(U1.h_2 form);
}
