// Stand-in for the consent SDK's form data: holds the message the form shows.
package consent;

public class FormData {

    public final String message;

    public FormData(String message) {
        this.message = message;
    }
}
