// Stand-in for the AdMost SDK (admost.sdk), which the package registry does not serve. It shows
// no ads and makes no network calls: the privacy regulation reported is always "None".
package admost.sdk.listener;

/**
 * Receives the privacy regulation that applies to the user ("None" when none does). The app
 * passes it as a lambda; the real SDK's name for this interface and its method may differ.
 */
public interface AdMostPrivacyConsentListener {
    void onRegulationReceived(String regulation);
}
