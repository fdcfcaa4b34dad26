/*
 * Stand-in for the nikads ad library (paradva.nikunj.nikads), which no registry serves. No ad
 * network is reached: this holds only what the app calls.
 */
package paradva.nikunj.nikads.view.handling;

import android.app.Activity;
import android.widget.RelativeLayout;

public class Banner {

    /** No banner loads here: the container stays empty. */
    public static void Admob(Activity activity, RelativeLayout container) {
    }
}
