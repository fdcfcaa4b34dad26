package telrifen.dpmacker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The profile photo view of every frame: the photo is drawn inside the mask that the layout
 * gives as app:siShape.
 */
public class PorterShapeImageView extends com.github.siyamed.shapeimageview.mask.PorterShapeImageView {

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
