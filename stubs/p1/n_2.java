// Stand-in for the consent SDK's form presentation state: records that the form was presented.
package p1;

public class n_2 {

    public boolean presented;

    /** Marks the form as presented. */
    public void a() {
        presented = true;
    }
}
