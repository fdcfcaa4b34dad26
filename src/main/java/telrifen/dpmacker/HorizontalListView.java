/*
 * Subclasses Gallery only to give the frame list its own view type; scrolling, row layout and
 * reporting taps to the listener all come from Gallery.
 */
package telrifen.dpmacker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The frame list: the adapter's rows side by side in one row, scrolled sideways, reporting a tap
 * on a row to its OnItemClickListener with the row's position.
 */
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
