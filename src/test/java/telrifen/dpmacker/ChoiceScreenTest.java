/*
 * Drives the choice screen under Robolectric with native graphics, so that drawn pixels can be
 * checked. Each test builds a fresh screen through Screens.start, which clears the shared statics
 * first. The tests tap views, answer dialogs through the helpers enterName and answerExit, and
 * then read the statics, the latest toast, the frame view or a drawn bitmap. The ads test adds to
 * the ad library's shared static list, so it must empty that list in finally, or every later test
 * would start with a visible ad panel.
 */
package telrifen.dpmacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.util.Util;
import paradva.nikunj.nikads.view.util.sliding.SlidingLayer;

/** The choice screen's jobs other than taking photos: name, frame, Next, Back, ads, sizing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChoiceScreenTest {

    @Test
    public void nameDialogChecksTheName() {
        First_ActivityForChoce_Pic activity = Screens.start();
        TextView name = activity.findViewById(R.id.txt_nm);

        // An empty entry is refused with a toast.
        enterName(name, "", R.id.btn_ok);
        assertEquals("Enter Your Name", ShadowToast.getTextOfLatestToast());
        // A leading space alone makes the name invalid, and the label keeps its placeholder text.
        enterName(name, " Ann", R.id.btn_ok);
        assertEquals("Invalid Name", ShadowToast.getTextOfLatestToast());
        assertEquals("Your Name", name.getText().toString());
        enterName(name, "Ann", R.id.btn_ok);
        assertEquals("Ann", name.getText().toString());
        // Cancel does not keep the last accepted name: the label goes back to the placeholder, so
        // the earlier accepted name is lost as well.
        enterName(name, "Bob", R.id.btn_cancle);
        assertEquals("Your Name", name.getText().toString());
    }

    @Test
    public void frameChoiceShowsThatFrameWithThePhoto() throws Exception {
        First_ActivityForChoce_Pic activity = Screens.start();
        // The profile photo is set before the frame is chosen, so the newly shown frame must load
        // it at once.
        First_ActivityForChoce_Pic.profile_uri = Screens.png(new File(activity.getFilesDir(), "me.png"));

        // performItemClick at position 6 skips touch handling; the next test covers a real tap.
        activity.hList.performItemClick(null, 6, 6);
        FrameLayout frame = activity.findViewById(R.id.frame_view);
        // The frame view holds only the chosen frame's layout, so choosing a frame replaces the
        // old layout rather than stacking on top of it.
        assertEquals(1, frame.getChildCount());
        assertSame(activity.pos7, frame.getChildAt(0));
        assertEquals(R.mipmap.border_7, First_ActivityForChoce_Pic.frame_selected);
        assertNotNull(activity.profile7.getDrawable());
    }

    @Test
    public void aTapOnAFrameRowChoosesThatRow() {
        First_ActivityForChoce_Pic activity = Screens.start();
        // Runs pending main-looper work so the Gallery rows are laid out before their bounds are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts from the first visible row, so subtracting getFirstVisiblePosition
        // finds adapter position 1; e.g. if rows 0 to 3 are showing, child index 1 is position 1.
        View row = activity.hList.getChildAt(1 - activity.hList.getFirstVisiblePosition());
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same centre point, 10 ms apart, make a tap that Gallery reports
        // as an item click.
        activity.hList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.hList.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));

        // Position 1 gives border_1, while position 6 gave border_7 above, so the mapping is not
        // one fixed offset.
        assertEquals(R.mipmap.border_1, First_ActivityForChoce_Pic.frame_selected);
        assertSame(activity.pos1, ((FrameLayout) activity.findViewById(R.id.frame_view)).getChildAt(0));
    }

    @Test
    public void nextNeedsBothPhotosThenOpensTheResult() throws Exception {
        First_ActivityForChoce_Pic activity = Screens.start();
        View next = activity.findViewById(R.id.btn_nxt);
        // With no photos chosen, Next only shows a toast and the screen stays open.
        next.performClick();
        assertEquals("Please Select Profile & Cover", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Name, frame and both photos are all set so the result screen has everything it reads;
        // the photos go straight into the statics instead of through the picker.
        enterName(activity.findViewById(R.id.txt_nm), "Ann", R.id.btn_ok);
        activity.hList.performItemClick(null, 6, 6);
        First_ActivityForChoce_Pic.cover_uri = Screens.png(new File(activity.getFilesDir(), "cover.png"));
        First_ActivityForChoce_Pic.profile_uri = Screens.png(new File(activity.getFilesDir(), "me.png"));
        next.performClick();
        // Next copies the label text into the static name that MainActivity reads.
        assertEquals("Ann", First_ActivityForChoce_Pic.name);
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // The result screen is built from the very Intent that Next started.
        MainActivity result = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((ImageView) result.findViewById(R.id.img_cover)).getDrawable());
        assertNotNull(((ImageView) result.findViewById(R.id.img_frame)).getDrawable());
        assertEquals("Ann", ((TextView) result.findViewById(R.id.txt_name)).getText().toString());
        // The photo is drawn inside its oval mask: red in the middle, nothing in the corner.
        View photo = result.findViewById(R.id.img_profile);
        // Drawing into an ARGB_8888 bitmap keeps alpha, so pixels outside the mask can be seen as
        // transparent.
        Bitmap drawn = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        photo.draw(new Canvas(drawn));
        // Screens.png images are pure red, so a working mask leaves the centre exactly Color.RED.
        assertEquals(Color.RED, drawn.getPixel(photo.getWidth() / 2, photo.getHeight() / 2));
        // Pixel (1,1) lies outside an oval that touches the view's edges, so the mask must leave
        // it fully transparent.
        assertEquals(0, Color.alpha(drawn.getPixel(1, 1)));
    }

    @Test
    public void backAsksBeforeLeaving() {
        First_ActivityForChoce_Pic activity = Screens.start();
        // Back opens the exit dialog instead of finishing the screen; No leaves the screen up and
        // Yes finishes it.
        activity.onBackPressed();
        answerExit(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        answerExit(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsPanelHidesWithoutAppsAndListsThemOtherwise() {
        View panel = Screens.start().findViewById(R.id.sliding_nikssads);
        // With the ad list empty, the panel is GONE from the start.
        assertEquals(View.GONE, panel.getVisibility());

        // getallAdsApps returns one shared list, so adding to it before start makes the new screen
        // see one app; finally clears it for the other tests.
        List<AdsResponce> apps = Util.getallAdsApps(null);
        apps.add(new AdsResponce("Photo Editor"));
        try {
            First_ActivityForChoce_Pic activity = Screens.start();
            shadowOf(Looper.getMainLooper()).idle();
            SlidingLayer layer = activity.findViewById(R.id.sliding_nikssads);
            assertEquals(View.VISIBLE, layer.getVisibility());
            TextView listed = (TextView) ((ViewGroup) layer.findViewById(R.id.ads_recyler)).getChildAt(0);
            assertEquals("Photo Editor", listed.getText().toString());

            // Tapping lay_top closes the panel, which must both report itself closed and hide.
            layer.findViewById(R.id.lay_top).performClick();
            assertFalse(layer.isOpened());
            assertEquals(View.GONE, layer.getVisibility());
        } finally {
            apps.clear();
        }
    }

    @Test
    public void eachPhotoBecomesASquareAsTallAsTheCover() {
        First_ActivityForChoce_Pic activity = Screens.start();
        // Advances main-looper time by 200 ms, so any sizing work posted with a delay up to that
        // long has run before the sizes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        int cover = activity.findViewById(R.id.lay_cover).getHeight();
        assertTrue(cover > 0);
        // Every profile view, whatever frame it belongs to, gets a width and height equal to the
        // cover height; e.g. a 300 px tall cover gives 300 by 300 photos.
        assertEquals(cover, activity.profile.getLayoutParams().width);
        assertEquals(cover, activity.profile.getLayoutParams().height);
        assertEquals(cover, activity.profile7.getLayoutParams().width);
        assertEquals(cover, activity.profile49.getLayoutParams().height);
    }

    /**
     * Clicking the label opens the name dialog, so the latest dialog must be that one; the helper
     * types the text and then presses the given button.
     */
    private static void enterName(TextView name, String text, int button) {
        name.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_nm)).setText(text);
        dialog.findViewById(button).performClick();
    }

    /**
     * Presses Yes or No on the latest dialog, idles so the dismissal runs, and checks that the
     * dialog closed either way.
     */
    private static void answerExit(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
