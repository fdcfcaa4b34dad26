/*
 * Stand-in for the nikads ad library (paradva.nikunj.nikads), which no registry serves. No ad
 * network is reached: this holds only what the app calls.
 */
package paradva.nikunj.nikads.view.handling;

import android.app.Activity;

import paradva.nikunj.nikads.view.i.InterstialListner;

public class Interstial_admob {

    /** No ad loads here, so the listener hears at once that the ad failed. */
    public static void show(Activity activity, InterstialListner listner) {
        listner.onAdFailedClick();
    }
}
