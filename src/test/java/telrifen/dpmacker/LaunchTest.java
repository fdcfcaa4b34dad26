/*
 * Checks how the app starts: the launcher intent that the package manager resolves from the
 * manifest, and the permission request made at creation. The first test starts whatever activity
 * the manifest names as the launcher, so changing the launcher there makes it fail. The second
 * test builds the choice screen without granting permissions, unlike Screens.start, so that the
 * request is actually made.
 */
package telrifen.dpmacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Starts the app as a launcher does and checks that the choice screen is up. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherIntentBringsUpTheChoiceScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("telrifen.dpmacker");
        // The class named by the resolved intent is loaded and narrowed to Activity, so
        // Robolectric can build it with that same intent.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        FrameLayout frame = activity.findViewById(R.id.frame_view);
        assertEquals(1, frame.getChildCount());
        // With no frame chosen, the screen shows pos20, and the list offers 24 frames.
        assertSame(((First_ActivityForChoce_Pic) activity).pos20, frame.getChildAt(0));
        assertEquals(24, ((HorizontalListView) activity.findViewById(R.id.frm_lst)).getAdapter().getCount());
        assertEquals("Your Name", ((TextView) activity.findViewById(R.id.txt_nm)).getText().toString());
    }

    @Test
    public void bothPhotoPermissionsDeniedAreAskedFor() {
        Activity activity = Robolectric.buildActivity(First_ActivityForChoce_Pic.class).setup().get();
        // Both permissions go out in one request under the screen's request code, camera first and
        // storage second.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(First_ActivityForChoce_Pic.MY_PERMISSIONS_REQUEST_CAMERA_AND_STORAGE, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                request.requestedPermissions);
    }
}
