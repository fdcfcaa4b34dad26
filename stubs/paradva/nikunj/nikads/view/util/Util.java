/*
 * Stand-in for the nikads ad library (paradva.nikunj.nikads), which no registry serves. No ad
 * network is reached: this holds only what the app calls.
 */
package paradva.nikunj.nikads.view.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import paradva.nikunj.nikads.view.model.AdsResponce;

public class Util {
    private static final List<AdsResponce> apps = new ArrayList<>();

    /** Nothing serves the ad apps here: this is the stand-in's own list, empty unless added to. */
    public static List<AdsResponce> getallAdsApps(Context context) {
        return apps;
    }
}
