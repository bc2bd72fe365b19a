// Stand-in for the AdMost SDK (admost.sdk), which the package registry does not serve. It shows
// no ads and makes no network calls: init always completes at once.
package admost.sdk.listener;

/** Told when AdMost init ends. The stand-in only ever calls onInitCompleted. */
public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int errorCode);
}
