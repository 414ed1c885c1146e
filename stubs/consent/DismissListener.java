// Stand-in for the consent SDK's form-dismissed callback; app code implements it.
package consent;

public interface DismissListener {

    void handleConsentResult();
}
