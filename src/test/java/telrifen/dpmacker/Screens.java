/*
 * Helpers shared by the screen tests. start clears the statics that carry state from the choice
 * screen to the result screen, grants the two photo permissions, and then builds and sets up a
 * fresh choice screen. png writes real image files for the tests to pass around.
 */
package telrifen.dpmacker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Starts the choice screen with the photo permissions granted, and writes the tests' images. */
final class Screens {

    static First_ActivityForChoce_Pic start() {
        // These statics outlive every activity, so without this reset one test's photos or frame
        // would leak into the next test.
        First_ActivityForChoce_Pic.cover_uri = null;
        First_ActivityForChoce_Pic.profile_uri = null;
        First_ActivityForChoce_Pic.frame_selected = 0;
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(First_ActivityForChoce_Pic.class).setup().get();
    }

    /** A small red PNG at file, as a camera, gallery or crop would leave it. */
    static Uri png(File file) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect and every pixel stays pure red;
            // ChoiceScreenTest relies on that when it checks the masked photo.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
