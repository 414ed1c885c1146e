// Stand-in for the consent SDK's form presentation state: records that the form was presented.
package consent;

public class FormPresentation {

    public boolean presented;

    /** Marks the form as presented. */
    public void markPresented() {
        presented = true;
    }
}
