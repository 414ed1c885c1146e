// Stand-in for the consent SDK's form-loaded callback; app code implements it.
package consent;

public interface FormLoadedListener {

    void onFormLoaded(ConsentForm form);
}
