// Stand-in for the consent SDK's exception: a message and a code, convertible to a FormError.
package consent;

public class ConsentException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int code;

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(code, getMessage());
    }
}
