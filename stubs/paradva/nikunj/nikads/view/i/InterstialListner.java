/*
 * Stand-in for the nikads ad library (paradva.nikunj.nikads), which no registry serves. No ad
 * network is reached: this holds only what the app calls.
 */
package paradva.nikunj.nikads.view.i;

public interface InterstialListner {
    void onAdCloseClick();

    void onAdFailedClick();

    void onAdInstallClick();
}
