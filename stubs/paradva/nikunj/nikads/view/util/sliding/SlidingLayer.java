/*
 * Stand-in for the nikads ad library (paradva.nikunj.nikads), which no registry serves. No ad
 * network is reached: this holds only what the app calls.
 */
package paradva.nikunj.nikads.view.util.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The ad panel. It starts open; closing hides it. */
public class SlidingLayer extends FrameLayout {
    private boolean opened = true;

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpened() {
        return opened;
    }

    public void closeLayer(boolean smoothAnimation) {
        opened = false;
        setVisibility(GONE);
    }
}
