/*
 * Runs the two photo paths of the choice screen: tap a photo, press gallery or camera in the
 * chooser dialog, answer the intent that starts, then answer the crop intent that follows.
 * Robolectric records each started intent instead of running it. The helpers therefore take the
 * latest started intent and feed a result back through receiveResult. Screens.png writes real PNG
 * files at each step, and finishCrop acts as the crop activity by writing its output where the
 * crop intent asked. setUp builds a fresh screen for every test, so both static URIs start out
 * null.
 */
package telrifen.dpmacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Cover and profile photos: the picker, the crop that follows, and the crop's result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {
    private First_ActivityForChoce_Pic activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        activity = Screens.start();
        shadow = shadowOf(activity);
    }

    @Test
    public void coverFromTheGalleryIsCroppedWideAndShown() throws Exception {
        Intent crop = galleryToCrop(activity.findViewById(R.id.img_c));
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // Cover crops are asked for at a 16:9 ratio, with a png output file in the app's cache
        // dir.
        assertEquals(16f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(9f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        File out = new File(((Uri) crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)).getPath());
        assertEquals(activity.getCacheDir(), out.getParentFile());
        assertTrue(out.getName().endsWith(".png"));

        // The URI that the crop result reports becomes cover_uri and is shown in img_c.
        Uri cropped = finishCrop(crop);
        assertEquals(cropped, First_ActivityForChoce_Pic.cover_uri);
        assertNotNull(((ImageView) activity.findViewById(R.id.img_c)).getDrawable());
    }

    @Test
    public void profileFromTheCameraIsCroppedSquareAndShownInTheFrame() throws Exception {
        // Registered before the camera choice is pressed, because the capture setup calls this
        // provider under the media authority.
        Robolectric.setupContentProvider(MediaScanner.class, "media");
        Intent capture = choose(activity.profile20, R.id.camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertNotNull(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera writes nothing here, so the test places an image at the fixed external path
        // the screen expects, and the crop input must be that file's URI.
        Uri shot = Screens.png(new File(Environment.getExternalStorageDirectory(), "POST_IMAGE.jpg"));

        // The camera result carries no data Intent, so the screen has to rely on its own output
        // path rather than on the result.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(shot, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // Profile crops are square, 1:1.
        assertEquals(1f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(1f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);

        Uri cropped = finishCrop(crop);
        assertEquals(cropped, First_ActivityForChoce_Pic.profile_uri);
        assertNotNull(activity.profile20.getDrawable());
    }

    @Test
    public void aProfileTakenAfterAFrameChoiceGoesIntoThatFrame() throws Exception {
        // Choosing position 6 first makes the picked profile go into profile7 instead of the
        // default profile20.
        activity.hList.performItemClick(null, 6, 6);
        finishCrop(galleryToCrop(activity.profile7));
        assertNotNull(activity.profile7.getDrawable());
    }

    @Test
    public void aCropErrorToastsItsMessage() throws Exception {
        Intent crop = galleryToCrop(activity.findViewById(R.id.img_c));
        // On RESULT_ERROR the screen reads the Throwable in EXTRA_ERROR and shows its message as a
        // toast.
        shadow.receiveResult(crop, UCrop.RESULT_ERROR,
                new Intent().putExtra(UCrop.EXTRA_ERROR, new IllegalStateException("Image is too small")));
        assertEquals("Image is too small", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps a photo view, presses a chooser button, and returns the intent that button started for
     * a result.
     */
    private Intent choose(View target, int button) {
        target.performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return shadow.getNextStartedActivityForResult().intent;
    }

    /**
     * Answers the pick intent with a real PNG as its data, so the screen can start the crop from
     * it, and returns that crop intent.
     */
    private Intent galleryToCrop(View target) throws Exception {
        Intent pick = choose(target, R.id.galery);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Screens.png(new File(activity.getFilesDir(), "picked.png"));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        return shadow.getNextStartedActivityForResult().intent;
    }

    /** Plays uCrop: writes the cropped image where it was asked to and returns it. */
    private Uri finishCrop(Intent crop) throws Exception {
        // The output file is written before the result goes back, because the screen loads the
        // image from that URI when it sees RESULT_OK.
        Uri out = Screens.png(new File(((Uri) crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)).getPath()));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        return out;
    }

    /** Plays the system media scanner that Android asks when a file:// URI goes to the camera. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every call, whatever its method, gets the same content URI under EXTRA_STREAM; the
            // other members return empty results.
            Bundle result = new Bundle();
            result.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return result;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
