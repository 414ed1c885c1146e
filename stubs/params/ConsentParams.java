// Stand-in for the consent SDK's request parameters: plain public fields.
package params;

public class ConsentParams {

    public boolean tagForUnderAgeOfConsent;
    public String appId;
    public Object debugSettings;
}
