/*
 * Lets the user choose a cover photo and a profile photo, crop each one, place the profile photo
 * inside one of several border layouts, type a name and then move on to MainActivity. onCreate
 * inflates a round view and forty-nine border layouts, each holding an img_p image view, and keeps
 * exactly one of them in frm; a tap on the horizontal frame strip swaps which one is attached.
 * Tapping the cover or any profile view records the target in selected and opens a
 * camera-or-gallery dialog. onActivityResult then shows an interstitial, sends the picture to
 * UCrop, and the crop result reaches setimage through handleCropResult. setimage writes the public
 * static cover_uri and profile_uri, and btn_nxt copies the typed text into the static name before
 * finishing, so these values stay in static fields after this activity is gone.
 */
package telrifen.dpmacker;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import paradva.nikunj.nikads.view.adapter.AdsAdapter;
import paradva.nikunj.nikads.view.handling.Banner;
import paradva.nikunj.nikads.view.handling.Interstial_admob;
import paradva.nikunj.nikads.view.i.DialogClicker;
import paradva.nikunj.nikads.view.i.InterstialListner;
import paradva.nikunj.nikads.view.model.AdsResponce;
import paradva.nikunj.nikads.view.util.Util;
import paradva.nikunj.nikads.view.util.sliding.SlidingLayer;
import paradva.nikunj.nikads.view.view.SureExitDialog;

public class First_ActivityForChoce_Pic extends AppCompatActivity {
    /**
     * Request code shared by every requestPermissions call in this class; each of those calls asks
     * for CAMERA and READ_EXTERNAL_STORAGE together.
     */
    public static int MY_PERMISSIONS_REQUEST_CAMERA_AND_STORAGE = 654;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Holds a mipmap id taken from frame_list, not a list position.
     */
    static public int frame_selected;
    /**
     * These are static, so a crop result from an earlier visit to this screen in the same process
     * is still set when the activity is created again, and btn_nxt's non-null check can pass
     * before anything new is chosen. onItemClick reapplies profile_uri to whichever frame it
     * attaches, which is how the chosen photo follows the user from frame to frame.
     */
    public static Uri cover_uri, profile_uri;
    int sel_img;
    ImageView cover;
    ImageView btn_nxt;
    /**
     * Holds "cover" or "profile", set by the tapped view's handler before the picker dialog opens.
     * It has to survive the round trip through the camera or gallery and the crop screen, because
     * basisConfig reads it to pick the crop ratio and setimage reads it to route the result.
     * setimage clears it once a result is applied. A cancelled pick leaves it as it was until the
     * next tap overwrites it.
     */
    String selected = null;
    TextView txt_nm;
    /**
     * Filled from txt_nm only when btn_nxt finds both Uris set, just before the interstitial and
     * the switch to MainActivity. Until then it keeps whatever value it held before, which is null
     * if it was never assigned in this process.
     */
    public static String name;
    /**
     * Round frame for strip index 0. It is inflated once in onCreate and attached to frm only when
     * index 0 is tapped.
     */
    View round;
    /**
     * One view per border layout. Each is inflated once in onCreate with a null parent and then
     * reused, and only pos20 is attached at startup. Because the same objects are detached and
     * re-added, an image set on a frame's profile view stays on it when the user switches away and
     * back.
     */
    View pos1, pos2, pos3, pos4, pos5, pos6, pos7, pos8, pos9, pos10, pos11, pos12, pos13, pos14, pos15, pos16, pos17, pos18, pos19, pos20, pos21, pos22, pos23, pos24, pos25, pos26, pos27, pos28, pos29, pos30;
    View pos31, pos32, pos33, pos34, pos35, pos36, pos37, pos38, pos39, pos40, pos41, pos42, pos43, pos44, pos45, pos46, pos47, pos48, pos49;
    /**
     * Overwritten by FrameListAdapter.getView with the image view of the row it just built, so it
     * only ever refers to the most recently inflated row.
     */
    ImageView item;
    /**
     * Holds the frame on display. Each onItemClick branch empties it before adding a view, so it
     * has exactly one child at a time; at startup that child is pos20.
     */
    FrameLayout frm;
    /**
     * Read only on API 21 and later; below that, the camera and gallery handlers launch without
     * consulting it. onCreate sets it when its permission check passes. The handlers also set it
     * after they have asked for permission, so later taps launch without checking again, whatever
     * the user answered.
     */
    boolean permition = false;
    /**
     * Request codes that onActivityResult uses to tell a camera capture from a gallery pick. They
     * must stay distinct from each other and from UCrop.REQUEST_CROP, which the same method
     * checks.
     */
    protected static final int REQUEST_CAMERA = 111;
    protected static final int SELECT_FILE = 222;
    HorizontalListView hList;
    /**
     * The order matters: a strip position is an index into this array, and both onItemClick and
     * setimage map that index to a view by this order. With 24 entries the strip has positions 0
     * to 23. Inserting an entry shifts every later position, so the branches in both methods have
     * to be renumbered along with it.
     */
    int[] frame_list = new int[]{R.mipmap.border_0, R.mipmap.border_1, R.mipmap.border_2, R.mipmap.border_3, R.mipmap.border_4, R.mipmap.border_5, R.mipmap.border_7, R.mipmap.border_8, R.mipmap.border_10, R.mipmap.border_12, R.mipmap.border_15, R.mipmap.border_16, R.mipmap.border_18, R.mipmap.border_20, R.mipmap.border_21, R.mipmap.border_29, R.mipmap.border_32, R.mipmap.border_35, R.mipmap.border_42, R.mipmap.border_44, R.mipmap.border_46, R.mipmap.border_47, R.mipmap.border_48, R.mipmap.border_49};
    /**
     * Its laid-out height is the size used for every profile view in handle_img_Size.
     */
    RelativeLayout lay_Cover;
    /**
     * The img_p view inside round and inside each border layout. Every one gets the same click
     * listener, so any of them opens the profile picker, and handle_img_Size squares them all to
     * the cover's height.
     */
    PorterShapeImageView profile, profile1, profile2, profile3, profile4, profile5, profile6, profile7, profile8, profile9, profile10;
    PorterShapeImageView profile11, profile12, profile13, profile14, profile15, profile16, profile17, profile18, profile19, profile20;
    PorterShapeImageView profile21, profile22, profile23, profile24, profile25, profile26, profile27, profile28, profile29, profile30;
    PorterShapeImageView profile31, profile32, profile33, profile34, profile35, profile36, profile37, profile38, profile39, profile40;
    PorterShapeImageView profile41, profile42, profile43, profile44, profile45, profile46, profile47, profile48, profile49;
    FrameListAdapter frameListAdapter;
    /**
     * Uri of the latest cropped file. handleCropResult sets it and setimage consumes and then
     * clears it. Each camera or gallery tap also clears it before a new pick starts.
     */
    public static Uri get_img;
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "DpMaker";
    private static final int REQUEST_SELECT_PICTURE = 0x01;
    /**
     * Strip index of the frame last tapped; setimage uses it to choose which profile view receives
     * a new photo. It starts at 0 even though pos20 is the frame shown at startup, which is why
     * setimage also writes profile20 every time.
     */
    int sel_pos;
    int select_pic;

    /**
     * File Uri handed to the camera as EXTRA_OUTPUT. The camera writes the photo to that file, so
     * the REQUEST_CAMERA branch of onActivityResult crops from this Uri and ignores the returned
     * intent. Every launch points at the same POST_IMAGE.jpg in the external storage root, so each
     * capture replaces the previous one.
     */
    private Uri imageToUploadUri;



    /**
     * Sets up the sliding panel. A tap on its top or bottom area closes the layer when it is open,
     * and the recycler inside lists the entries from Util.getallAdsApps with a vertical
     * LinearLayoutManager. With an empty list the whole panel is hidden instead of showing an
     * empty layer. It looks views up under the activity's content, so it must run after
     * setContentView, as onCreate does.
     */
    public void Sliding_Setup(){
        final View view = findViewById(R.id.sliding_nikssads);
        RelativeLayout top=view.findViewById(R.id.lay_top);
        final SlidingLayer layer=view.findViewById(R.id.slidingLayer1);

        RelativeLayout bottom= view.findViewById(R.id.lay_bottom);

        // Both area listeners behave the same way; a tap while the layer is already closed does
        // nothing.
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((SlidingLayer)view).isOpened()){
                    ((SlidingLayer)view).closeLayer(true);
                }
            }
        });

        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((SlidingLayer)view).isOpened()){
                    ((SlidingLayer)view).closeLayer(true);
                }
            }
        });

        RecyclerView banner_apps=view.findViewById(R.id.ads_recyler);
        banner_apps.setLayoutManager(new LinearLayoutManager(this));

        List<AdsResponce> list= Util.getallAdsApps(this);

        // An empty list hides the panel with GONE, which also removes its space from the layout;
        // otherwise an adapter is built over the same list.
        if(list.size()==0){
            view.setVisibility(View.GONE);

        }else {
            AdsAdapter adapter = new AdsAdapter(this,list);
            banner_apps.setAdapter(adapter);
        }
    }




    /**
     * The order here matters. setContentView must come first, because Sliding_Setup, the banner
     * and every findViewById read the inflated layout. All frame layouts must be inflated before
     * handle_img_Size and the click listeners run, because both dereference profile through
     * profile49. The strip adapter is attached last, once every view it switches between exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);
        Sliding_Setup();
        Banner.Admob(this,findViewById(R.id.ad_container));


        // The request is made only when CAMERA and READ_EXTERNAL_STORAGE are both denied; if
        // either is granted, permition is set true here. requestPermissions returns at once
        // without waiting for the answer, so after a request permition stays false until a picker
        // handler sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if ((ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {

                ActivityCompat.requestPermissions(First_ActivityForChoce_Pic.this,
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);
            } else {
                permition = true;
            }
        }

        hList = findViewById(R.id.frm_lst);
        txt_nm = findViewById(R.id.txt_nm);
        btn_nxt = findViewById(R.id.btn_nxt);
        cover = findViewById(R.id.img_c);
        frm = findViewById(R.id.frame_view);
        lay_Cover = findViewById(R.id.lay_cover);

        // Inflated with a null parent, so the view starts detached and the layout params written
        // on its XML root are not applied. When it is later added to frm it takes frm's default
        // params, while its img_p child keeps its own params, which handle_img_Size edits.
        round = getLayoutInflater().inflate(R.layout.round_view, null);
        profile = round.findViewById(R.id.img_p);

        pos1 = getLayoutInflater().inflate(R.layout.border1, null);
        profile1 = pos1.findViewById(R.id.img_p);
        pos2 = getLayoutInflater().inflate(R.layout.border2, null);
        profile2 = pos2.findViewById(R.id.img_p);
        pos3 = getLayoutInflater().inflate(R.layout.border3, null);
        profile3 = pos3.findViewById(R.id.img_p);
        pos4 = getLayoutInflater().inflate(R.layout.border4, null);
        profile4 = pos4.findViewById(R.id.img_p);
        pos5 = getLayoutInflater().inflate(R.layout.border5, null);
        profile5 = pos5.findViewById(R.id.img_p);
        pos6 = getLayoutInflater().inflate(R.layout.border6, null);
        profile6 = pos6.findViewById(R.id.img_p);
        pos7 = getLayoutInflater().inflate(R.layout.border7, null);
        profile7 = pos7.findViewById(R.id.img_p);
        pos8 = getLayoutInflater().inflate(R.layout.border8, null);
        profile8 = pos8.findViewById(R.id.img_p);
        pos9 = getLayoutInflater().inflate(R.layout.border9, null);
        profile9 = pos9.findViewById(R.id.img_p);
        pos10 = getLayoutInflater().inflate(R.layout.border10, null);
        profile10 = pos10.findViewById(R.id.img_p);
        pos11 = getLayoutInflater().inflate(R.layout.border11, null);
        profile11 = pos11.findViewById(R.id.img_p);
        pos12 = getLayoutInflater().inflate(R.layout.border12, null);
        profile12 = pos12.findViewById(R.id.img_p);
        pos13 = getLayoutInflater().inflate(R.layout.border13, null);
        profile13 = pos13.findViewById(R.id.img_p);
        pos14 = getLayoutInflater().inflate(R.layout.border14, null);
        profile14 = pos14.findViewById(R.id.img_p);
        pos15 = getLayoutInflater().inflate(R.layout.border15, null);
        profile15 = pos15.findViewById(R.id.img_p);
        pos16 = getLayoutInflater().inflate(R.layout.border16, null);
        profile16 = pos16.findViewById(R.id.img_p);
        pos17 = getLayoutInflater().inflate(R.layout.border17, null);
        profile17 = pos17.findViewById(R.id.img_p);
        pos18 = getLayoutInflater().inflate(R.layout.border18, null);
        profile18 = pos18.findViewById(R.id.img_p);
        pos19 = getLayoutInflater().inflate(R.layout.border19, null);
        profile19 = pos19.findViewById(R.id.img_p);
        pos20 = getLayoutInflater().inflate(R.layout.border20, null);
        // pos20 is the only frame attached during onCreate, so border_20 is what the user sees
        // until a strip item is tapped.
        frm.addView(pos20);
        profile20 = pos20.findViewById(R.id.img_p);
        pos21 = getLayoutInflater().inflate(R.layout.border21, null);
        profile21 = pos21.findViewById(R.id.img_p);
        pos22 = getLayoutInflater().inflate(R.layout.border22, null);
        profile22 = pos22.findViewById(R.id.img_p);
        pos23 = getLayoutInflater().inflate(R.layout.border23, null);
        profile23 = pos23.findViewById(R.id.img_p);
        pos24 = getLayoutInflater().inflate(R.layout.border24, null);
        profile24 = pos24.findViewById(R.id.img_p);
        pos25 = getLayoutInflater().inflate(R.layout.border25, null);
        profile25 = pos25.findViewById(R.id.img_p);
        pos26 = getLayoutInflater().inflate(R.layout.border26, null);
        profile26 = pos26.findViewById(R.id.img_p);
        pos27 = getLayoutInflater().inflate(R.layout.border27, null);
        profile27 = pos27.findViewById(R.id.img_p);
        pos28 = getLayoutInflater().inflate(R.layout.border28, null);
        profile28 = pos28.findViewById(R.id.img_p);
        pos29 = getLayoutInflater().inflate(R.layout.border29, null);
        profile29 = pos29.findViewById(R.id.img_p);
        pos30 = getLayoutInflater().inflate(R.layout.border30, null);
        profile30 = pos30.findViewById(R.id.img_p);
        pos31 = getLayoutInflater().inflate(R.layout.border31, null);
        profile31 = pos31.findViewById(R.id.img_p);
        pos32 = getLayoutInflater().inflate(R.layout.border32, null);
        profile32 = pos32.findViewById(R.id.img_p);
        pos33 = getLayoutInflater().inflate(R.layout.border33, null);
        profile33 = pos33.findViewById(R.id.img_p);
        pos34 = getLayoutInflater().inflate(R.layout.border34, null);
        profile34 = pos34.findViewById(R.id.img_p);
        pos35 = getLayoutInflater().inflate(R.layout.border35, null);
        profile35 = pos35.findViewById(R.id.img_p);
        pos36 = getLayoutInflater().inflate(R.layout.border36, null);
        profile36 = pos36.findViewById(R.id.img_p);
        pos37 = getLayoutInflater().inflate(R.layout.border37, null);
        profile37 = pos37.findViewById(R.id.img_p);
        pos38 = getLayoutInflater().inflate(R.layout.border38, null);
        profile38 = pos38.findViewById(R.id.img_p);
        pos39 = getLayoutInflater().inflate(R.layout.border39, null);
        profile39 = pos39.findViewById(R.id.img_p);
        pos40 = getLayoutInflater().inflate(R.layout.border40, null);
        profile40 = pos40.findViewById(R.id.img_p);
        pos41 = getLayoutInflater().inflate(R.layout.border41, null);
        profile41 = pos41.findViewById(R.id.img_p);
        pos42 = getLayoutInflater().inflate(R.layout.border42, null);
        profile42 = pos42.findViewById(R.id.img_p);
        pos43 = getLayoutInflater().inflate(R.layout.border43, null);
        profile43 = pos43.findViewById(R.id.img_p);
        pos44 = getLayoutInflater().inflate(R.layout.border44, null);
        profile44 = pos44.findViewById(R.id.img_p);
        pos45 = getLayoutInflater().inflate(R.layout.border45, null);
        profile45 = pos45.findViewById(R.id.img_p);
        pos46 = getLayoutInflater().inflate(R.layout.border46, null);
        profile46 = pos46.findViewById(R.id.img_p);
        pos47 = getLayoutInflater().inflate(R.layout.border47, null);
        profile47 = pos47.findViewById(R.id.img_p);
        pos48 = getLayoutInflater().inflate(R.layout.border48, null);
        profile48 = pos48.findViewById(R.id.img_p);
        pos49 = getLayoutInflater().inflate(R.layout.border49, null);
        profile49 = pos49.findViewById(R.id.img_p);


        // Called only after every profile view exists, since the delayed runnable dereferences all
        // fifty of them.
        handle_img_Size();

        // Opens a name dialog prefilled with the current label text; the label changes only
        // through this dialog.
        txt_nm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(First_ActivityForChoce_Pic.this, R.style.cust_dialog);
                dialog.setContentView(R.layout.enter_name_dialog);
                final EditText edt_nm = dialog.findViewById(R.id.edt_nm);
                edt_nm.setText(txt_nm.getText().toString());
                dialog.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel resets the label to "Your Name" instead of keeping what was
                        // there, so cancelling also clears a name entered earlier.
                        txt_nm.setText("Your Name");
                        dialog.cancel();
                    }
                });
                dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After the empty test only the first character is checked. "" gives
                        // "Enter Your Name" and " abc" gives "Invalid Name", while "abc " is
                        // accepted as typed. An all-space entry such as "   " is rejected because
                        // its first character is a space. On either error the dialog stays open.
                        if (edt_nm.getText().toString().equals("")) {
                            Toast.makeText(First_ActivityForChoce_Pic.this, "Enter Your Name", Toast.LENGTH_SHORT).show();
                        } else {
                            // charAt(0) cannot fail here, because the branch above already handled
                            // the empty case.
                            char myChar = edt_nm.getText().toString().charAt(0);
                            String firstCharacter = Character.toString(myChar);
                            Log.e("firstCharacter ", " ***** is : " + myChar);
                            if (firstCharacter.equals(" ")) {
                                Toast.makeText(First_ActivityForChoce_Pic.this, "Invalid Name", Toast.LENGTH_SHORT).show();
                            } else {
                                txt_nm.setText(edt_nm.getText().toString());
                                dialog.cancel();
                            }
                        }
                    }
                });
                dialog.show();
            }
        });

        // Continues only when both cover_uri and profile_uri are set; otherwise a toast asks for
        // both. The label text is copied to name before the interstitial, so it is in place
        // whichever callback fires.
        btn_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cover_uri != null && profile_uri != null) {
                    name = txt_nm.getText().toString();
                    // The move to MainActivity happens in both the close callback and the failure
                    // callback, so a missing ad does not block the flow. The install callback is
                    // empty and leaves the user on this screen. finish() runs before
                    // startActivity, so this activity is not left beneath MainActivity.
                    Interstial_admob.show(First_ActivityForChoce_Pic.this, new InterstialListner() {
                        @Override
                        public void onAdCloseClick() {
                            Intent intent = new Intent(First_ActivityForChoce_Pic.this, MainActivity.class);
                            finish();
                            startActivity(intent);
                        }
                        @Override
                        public void onAdFailedClick() {
                            Intent intent = new Intent(First_ActivityForChoce_Pic.this, MainActivity.class);
                            finish();
                            startActivity(intent);
                        }



                        @Override
                        public void onAdInstallClick() {

                        }
                    });
                } else {
                    Toast.makeText(First_ActivityForChoce_Pic.this, "Please Select Profile & Cover", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cover tap: it marks the target as "cover" and shows the same camera-or-gallery dialog
        // layout the profile views use. The dialog buttons only launch the picker, and the result
        // comes back in onActivityResult.
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selected must be set before the dialog is shown. basisConfig later uses it to
                // give the cover a 16:9 crop, and setimage uses it to send the result to the cover
                // view.
                selected = null;
                selected = "cover";
                final Dialog edit = new Dialog(First_ActivityForChoce_Pic.this, R.style.MyTheme);
                edit.setContentView(R.layout.get_photo_dialog);
                edit.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cleared so that a stale cropped Uri from a previous pick cannot be
                        // applied by setimage before the new result arrives.
                        get_img = null;
                        // On API 21 and later the camera starts directly once permition is true.
                        // Otherwise, when both permissions are missing, a toast and a permission
                        // request are shown and no camera starts, so the user has to tap again.
                        // When at least one permission is granted, the camera starts right away.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (permition) {
                                Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                // The photo lands in POST_IMAGE.jpg under the external storage
                                // root. The same Uri is kept in imageToUploadUri so that
                                // onActivityResult knows where to read it.
                                File f = new File(android.os.Environment.getExternalStorageDirectory(), "POST_IMAGE.jpg");
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                                imageToUploadUri = Uri.fromFile(f);
                                startActivityForResult(intent, REQUEST_CAMERA);
                            } else {
                                if ((ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                                        && (ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                                    Toast.makeText(First_ActivityForChoce_Pic.this, "Please click allow button", Toast.LENGTH_SHORT).show();
                                    ActivityCompat.requestPermissions(First_ActivityForChoce_Pic.this,
                                            new String[]{Manifest.permission.CAMERA,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                                            MY_PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);

                                } else {
                                    Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                    File f = new File(android.os.Environment.getExternalStorageDirectory(), "POST_IMAGE.jpg");
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                                    imageToUploadUri = Uri.fromFile(f);
                                    startActivityForResult(intent, REQUEST_CAMERA);
                                }
                                // Set whether or not a request was just made, so the next tap goes
                                // straight to the camera.
                                permition = true;
                            }
                        } else {
                            // Below API 21 this code skips the permission check entirely and
                            // launches the camera.
                            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                            File f = new File(android.os.Environment.getExternalStorageDirectory(), "POST_IMAGE.jpg");
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                            imageToUploadUri = Uri.fromFile(f);
                            startActivityForResult(intent, REQUEST_CAMERA);
                        }
                        // The dialog is dismissed in every branch, including the one that only
                        // asked for permission.
                        edit.cancel();
                    }
                });
                // Gallery button: ACTION_PICK over MediaStore's external images. The picked
                // image's Uri comes back as the result intent's data, which the SELECT_FILE branch
                // crops.
                edit.findViewById(R.id.galery).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        get_img = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (permition) {
                                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, SELECT_FILE);
                            } else {
                                if ((ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                                        && (ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                                    Toast.makeText(First_ActivityForChoce_Pic.this, "Please click allow button", Toast.LENGTH_SHORT).show();
                                    ActivityCompat.requestPermissions(First_ActivityForChoce_Pic.this,
                                            new String[]{Manifest.permission.CAMERA,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                                            MY_PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);
                                    // Unlike the camera handler, this one sets permition true only
                                    // after making a request. When at least one permission is
                                    // already granted, the gallery opens and permition is left
                                    // unchanged.
                                    permition = true;
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(intent, SELECT_FILE);
                                }
                            }
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, SELECT_FILE);
                        }

                        edit.cancel();
                    }
                });
                edit.show();


            }
        });


        // Every profile view opens the same dialog, including the views in frames that are not
        // attached. The tapped view is passed in but get_img_dialog does not read it, so the frame
        // that receives the photo is decided later in setimage from sel_pos.
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });
        profile1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });
        profile2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });
        profile49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);
            }
        });

        // The adapter reads frame_list directly, so the strip's positions are the same indices
        // that onItemClick switches on.
        frameListAdapter = new FrameListAdapter(First_ActivityForChoce_Pic.this, frame_list);
        hList.setAdapter(frameListAdapter);


        hList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // frame_selected stores the mipmap resource id from frame_list, not the list index;
                // sel_pos keeps the index.
                frame_selected = frame_list[i];
                sel_pos = i;
                // Branch order follows frame_list. Index i shows the pos/profile pair whose number
                // matches border_N at frame_list[i], and index 0 uses the round view for border_0.
                // For example, index 6 is border_7, so it gets pos7 and profile7. frame_list has 24
                // entries, so indices 0–23 each have a branch. A new border needs both a frame_list
                // entry and a branch here. After the swap, profile_uri is reapplied so the chosen
                // photo moves to the new frame; while profile_uri is null the image view is left
                // empty.
                if (i == 0) {
                    // removeAllViews has to come before the add, because a view that already has a
                    // parent cannot be added again. If index 3 is tapped twice, pos3 is detached
                    // and then re-added instead of the second add failing.
                    frm.removeAllViews();
                    round_View();
                    profile.setImageURI(profile_uri);
                } else if (i == 1) {
                    frm.removeAllViews();
                    posi_1();
                    profile1.setImageURI(profile_uri);
                } else if (i == 2) {
                    frm.removeAllViews();
                    posi_2();
                    profile2.setImageURI(profile_uri);
                } else if (i == 3) {
                    frm.removeAllViews();
                    posi_3();
                    profile3.setImageURI(profile_uri);
                } else if (i == 4) {
                    frm.removeAllViews();
                    posi_4();
                    profile4.setImageURI(profile_uri);
                } else if (i == 5) {
                    frm.removeAllViews();
                    posi_5();
                    profile5.setImageURI(profile_uri);
                } else if (i == 6) {
                    frm.removeAllViews();
                    posi_7();
                    profile7.setImageURI(profile_uri);
                } else if (i == 7) {
                    frm.removeAllViews();
                    posi_8();
                    profile8.setImageURI(profile_uri);
                } else if (i == 8) {
                    frm.removeAllViews();
                    posi_10();
                    profile10.setImageURI(profile_uri);
                } else if (i == 9) {
                    frm.removeAllViews();
                    posi_12();
                    profile12.setImageURI(profile_uri);
                } else if (i == 10) {
                    frm.removeAllViews();
                    posi_15();
                    profile15.setImageURI(profile_uri);
                } else if (i == 11) {
                    frm.removeAllViews();
                    posi_16();
                    profile16.setImageURI(profile_uri);
                } else if (i == 12) {
                    frm.removeAllViews();
                    posi_18();
                    profile18.setImageURI(profile_uri);
                } else if (i == 13) {
                    frm.removeAllViews();
                    posi_20();
                    profile20.setImageURI(profile_uri);
                } else if (i == 14) {
                    frm.removeAllViews();
                    posi_21();
                    profile21.setImageURI(profile_uri);
                } else if (i == 15) {
                    frm.removeAllViews();
                    posi_29();
                    profile29.setImageURI(profile_uri);
                } else if (i == 16) {
                    frm.removeAllViews();
                    posi_32();
                    profile32.setImageURI(profile_uri);
                } else if (i == 17) {
                    frm.removeAllViews();
                    posi_35();
                    profile35.setImageURI(profile_uri);
                } else if (i == 18) {
                    frm.removeAllViews();
                    posi_42();
                    profile42.setImageURI(profile_uri);
                } else if (i == 19) {
                    frm.removeAllViews();
                    posi_44();
                    profile44.setImageURI(profile_uri);
                } else if (i == 20) {
                    frm.removeAllViews();
                    posi_46();
                    profile46.setImageURI(profile_uri);
                } else if (i == 21) {
                    frm.removeAllViews();
                    posi_47();
                    profile47.setImageURI(profile_uri);
                } else if (i == 22) {
                    frm.removeAllViews();
                    posi_48();
                    profile48.setImageURI(profile_uri);
                } else if (i == 23) {
                    frm.removeAllViews();
                    posi_49();
                    profile49.setImageURI(profile_uri);


                }

            }
        });
    }


    /**
     * Clears the round profile view's image by passing a null Uri, and only does so when sel_img
     * is 0.
     */
    private void removeAbov_img() {
        if (sel_img == 0) {
            profile.setImageURI(null);
        }

    }


    /**
     * Squares every profile view to lay_Cover's height. getHeight returns 0 until lay_Cover has
     * been laid out, so the work runs in a runnable posted 200 ms later on a Handler created on
     * the main thread, not directly in onCreate. Views in detached frames are sized too, so each
     * frame already has the right size when onItemClick attaches it.
     */
    private void handle_img_Size() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The round profile view and each frame's profile view become squares as tall as
                // the cover; a 540 px tall cover gives 540×540 views.
                ViewGroup.LayoutParams layoutParams = profile.getLayoutParams();
                layoutParams.width = lay_Cover.getHeight();
                layoutParams.height = lay_Cover.getHeight();
                profile.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams layoutParams1 = profile1.getLayoutParams();
                layoutParams1.width = lay_Cover.getHeight();
                layoutParams1.height = lay_Cover.getHeight();
                profile1.setLayoutParams(layoutParams1);

                ViewGroup.LayoutParams layoutParams2 = profile2.getLayoutParams();
                layoutParams2.width = lay_Cover.getHeight();
                layoutParams2.height = lay_Cover.getHeight();
                profile2.setLayoutParams(layoutParams2);

                ViewGroup.LayoutParams layoutParams3 = profile3.getLayoutParams();
                layoutParams3.width = lay_Cover.getHeight();
                layoutParams3.height = lay_Cover.getHeight();
                profile3.setLayoutParams(layoutParams3);

                ViewGroup.LayoutParams layoutParams4 = profile4.getLayoutParams();
                layoutParams4.width = lay_Cover.getHeight();
                layoutParams4.height = lay_Cover.getHeight();
                profile4.setLayoutParams(layoutParams4);

                ViewGroup.LayoutParams layoutParams5 = profile5.getLayoutParams();
                layoutParams5.width = lay_Cover.getHeight();
                layoutParams5.height = lay_Cover.getHeight();
                profile5.setLayoutParams(layoutParams5);

                ViewGroup.LayoutParams layoutParams6 = profile6.getLayoutParams();
                layoutParams6.width = lay_Cover.getHeight();
                layoutParams6.height = lay_Cover.getHeight();
                profile6.setLayoutParams(layoutParams6);

                ViewGroup.LayoutParams layoutParams7 = profile7.getLayoutParams();
                layoutParams7.width = lay_Cover.getHeight();
                layoutParams7.height = lay_Cover.getHeight();
                profile7.setLayoutParams(layoutParams7);

                ViewGroup.LayoutParams layoutParams8 = profile8.getLayoutParams();
                layoutParams8.width = lay_Cover.getHeight();
                layoutParams8.height = lay_Cover.getHeight();
                profile8.setLayoutParams(layoutParams8);

                ViewGroup.LayoutParams layoutParams9 = profile9.getLayoutParams();
                layoutParams9.width = lay_Cover.getHeight();
                layoutParams9.height = lay_Cover.getHeight();
                profile9.setLayoutParams(layoutParams9);

                ViewGroup.LayoutParams layoutParams10 = profile10.getLayoutParams();
                layoutParams10.width = lay_Cover.getHeight();
                layoutParams10.height = lay_Cover.getHeight();
                profile10.setLayoutParams(layoutParams10);

                ViewGroup.LayoutParams layoutParams11 = profile11.getLayoutParams();
                layoutParams11.width = lay_Cover.getHeight();
                layoutParams11.height = lay_Cover.getHeight();
                profile11.setLayoutParams(layoutParams11);

                ViewGroup.LayoutParams layoutParams12 = profile12.getLayoutParams();
                layoutParams12.width = lay_Cover.getHeight();
                layoutParams12.height = lay_Cover.getHeight();
                profile12.setLayoutParams(layoutParams12);

                ViewGroup.LayoutParams layoutParams13 = profile13.getLayoutParams();
                layoutParams13.width = lay_Cover.getHeight();
                layoutParams13.height = lay_Cover.getHeight();
                profile13.setLayoutParams(layoutParams13);

                ViewGroup.LayoutParams layoutParams14 = profile14.getLayoutParams();
                layoutParams14.width = lay_Cover.getHeight();
                layoutParams14.height = lay_Cover.getHeight();
                profile14.setLayoutParams(layoutParams14);

                ViewGroup.LayoutParams layoutParams15 = profile15.getLayoutParams();
                layoutParams15.width = lay_Cover.getHeight();
                layoutParams15.height = lay_Cover.getHeight();
                profile15.setLayoutParams(layoutParams15);

                ViewGroup.LayoutParams layoutParams16 = profile16.getLayoutParams();
                layoutParams16.width = lay_Cover.getHeight();
                layoutParams16.height = lay_Cover.getHeight();
                profile16.setLayoutParams(layoutParams16);

                ViewGroup.LayoutParams layoutParams17 = profile17.getLayoutParams();
                layoutParams17.width = lay_Cover.getHeight();
                layoutParams17.height = lay_Cover.getHeight();
                profile17.setLayoutParams(layoutParams17);

                ViewGroup.LayoutParams layoutParams18 = profile18.getLayoutParams();
                layoutParams18.width = lay_Cover.getHeight();
                layoutParams18.height = lay_Cover.getHeight();
                profile18.setLayoutParams(layoutParams18);

                ViewGroup.LayoutParams layoutParams19 = profile19.getLayoutParams();
                layoutParams19.width = lay_Cover.getHeight();
                layoutParams19.height = lay_Cover.getHeight();
                profile19.setLayoutParams(layoutParams19);

                ViewGroup.LayoutParams layoutParams20 = profile20.getLayoutParams();
                layoutParams20.width = lay_Cover.getHeight();
                layoutParams20.height = lay_Cover.getHeight();
                profile20.setLayoutParams(layoutParams20);

                ViewGroup.LayoutParams layoutParams21 = profile21.getLayoutParams();
                layoutParams21.width = lay_Cover.getHeight();
                layoutParams21.height = lay_Cover.getHeight();
                profile21.setLayoutParams(layoutParams21);

                ViewGroup.LayoutParams layoutParams22 = profile22.getLayoutParams();
                layoutParams22.width = lay_Cover.getHeight();
                layoutParams22.height = lay_Cover.getHeight();
                profile22.setLayoutParams(layoutParams22);


                ViewGroup.LayoutParams layoutParams23 = profile23.getLayoutParams();
                layoutParams23.width = lay_Cover.getHeight();
                layoutParams23.height = lay_Cover.getHeight();
                profile23.setLayoutParams(layoutParams23);

                ViewGroup.LayoutParams layoutParams24 = profile24.getLayoutParams();
                layoutParams24.width = lay_Cover.getHeight();
                layoutParams24.height = lay_Cover.getHeight();
                profile24.setLayoutParams(layoutParams24);

                ViewGroup.LayoutParams layoutParams25 = profile25.getLayoutParams();
                layoutParams25.width = lay_Cover.getHeight();
                layoutParams25.height = lay_Cover.getHeight();
                profile25.setLayoutParams(layoutParams25);

                ViewGroup.LayoutParams layoutParams26 = profile26.getLayoutParams();
                layoutParams26.width = lay_Cover.getHeight();
                layoutParams26.height = lay_Cover.getHeight();
                profile26.setLayoutParams(layoutParams26);

                ViewGroup.LayoutParams layoutParams27 = profile27.getLayoutParams();
                layoutParams27.width = lay_Cover.getHeight();
                layoutParams27.height = lay_Cover.getHeight();
                profile27.setLayoutParams(layoutParams27);


                ViewGroup.LayoutParams layoutParams28 = profile28.getLayoutParams();
                layoutParams28.width = lay_Cover.getHeight();
                layoutParams28.height = lay_Cover.getHeight();
                profile28.setLayoutParams(layoutParams28);


                ViewGroup.LayoutParams layoutParams29 = profile29.getLayoutParams();
                layoutParams29.width = lay_Cover.getHeight();
                layoutParams29.height = lay_Cover.getHeight();
                profile29.setLayoutParams(layoutParams29);


                ViewGroup.LayoutParams layoutParams30 = profile30.getLayoutParams();
                layoutParams30.width = lay_Cover.getHeight();
                layoutParams30.height = lay_Cover.getHeight();
                profile30.setLayoutParams(layoutParams30);


                ViewGroup.LayoutParams layoutParams31 = profile31.getLayoutParams();
                layoutParams31.width = lay_Cover.getHeight();
                layoutParams31.height = lay_Cover.getHeight();
                profile31.setLayoutParams(layoutParams31);


                ViewGroup.LayoutParams layoutParams32 = profile32.getLayoutParams();
                layoutParams32.width = lay_Cover.getHeight();
                layoutParams32.height = lay_Cover.getHeight();
                profile32.setLayoutParams(layoutParams32);


                ViewGroup.LayoutParams layoutParams33 = profile33.getLayoutParams();
                layoutParams33.width = lay_Cover.getHeight();
                layoutParams33.height = lay_Cover.getHeight();
                profile33.setLayoutParams(layoutParams33);


                ViewGroup.LayoutParams layoutParams34 = profile34.getLayoutParams();
                layoutParams34.width = lay_Cover.getHeight();
                layoutParams34.height = lay_Cover.getHeight();
                profile34.setLayoutParams(layoutParams34);


                ViewGroup.LayoutParams layoutParams35 = profile35.getLayoutParams();
                layoutParams35.width = lay_Cover.getHeight();
                layoutParams35.height = lay_Cover.getHeight();
                profile35.setLayoutParams(layoutParams35);


                ViewGroup.LayoutParams layoutParams36 = profile36.getLayoutParams();
                layoutParams36.width = lay_Cover.getHeight();
                layoutParams36.height = lay_Cover.getHeight();
                profile36.setLayoutParams(layoutParams36);


                ViewGroup.LayoutParams layoutParams37 = profile37.getLayoutParams();
                layoutParams37.width = lay_Cover.getHeight();
                layoutParams37.height = lay_Cover.getHeight();
                profile37.setLayoutParams(layoutParams37);


                ViewGroup.LayoutParams layoutParams38 = profile38.getLayoutParams();
                layoutParams38.width = lay_Cover.getHeight();
                layoutParams38.height = lay_Cover.getHeight();
                profile38.setLayoutParams(layoutParams38);


                ViewGroup.LayoutParams layoutParams39 = profile39.getLayoutParams();
                layoutParams39.width = lay_Cover.getHeight();
                layoutParams39.height = lay_Cover.getHeight();
                profile39.setLayoutParams(layoutParams39);


                ViewGroup.LayoutParams layoutParams40 = profile40.getLayoutParams();
                layoutParams40.width = lay_Cover.getHeight();
                layoutParams40.height = lay_Cover.getHeight();
                profile40.setLayoutParams(layoutParams40);


                ViewGroup.LayoutParams layoutParams41 = profile41.getLayoutParams();
                layoutParams41.width = lay_Cover.getHeight();
                layoutParams41.height = lay_Cover.getHeight();
                profile41.setLayoutParams(layoutParams41);


                ViewGroup.LayoutParams layoutParams42 = profile42.getLayoutParams();
                layoutParams42.width = lay_Cover.getHeight();
                layoutParams42.height = lay_Cover.getHeight();
                profile42.setLayoutParams(layoutParams42);


                ViewGroup.LayoutParams layoutParams43 = profile43.getLayoutParams();
                layoutParams43.width = lay_Cover.getHeight();
                layoutParams43.height = lay_Cover.getHeight();
                profile43.setLayoutParams(layoutParams43);


                ViewGroup.LayoutParams layoutParams44 = profile44.getLayoutParams();
                layoutParams44.width = lay_Cover.getHeight();
                layoutParams44.height = lay_Cover.getHeight();
                profile44.setLayoutParams(layoutParams44);


                ViewGroup.LayoutParams layoutParams45 = profile45.getLayoutParams();
                layoutParams45.width = lay_Cover.getHeight();
                layoutParams45.height = lay_Cover.getHeight();
                profile45.setLayoutParams(layoutParams45);


                ViewGroup.LayoutParams layoutParams46 = profile46.getLayoutParams();
                layoutParams46.width = lay_Cover.getHeight();
                layoutParams46.height = lay_Cover.getHeight();
                profile46.setLayoutParams(layoutParams46);


                ViewGroup.LayoutParams layoutParams47 = profile47.getLayoutParams();
                layoutParams47.width = lay_Cover.getHeight();
                layoutParams47.height = lay_Cover.getHeight();
                profile47.setLayoutParams(layoutParams47);


                ViewGroup.LayoutParams layoutParams48 = profile48.getLayoutParams();
                layoutParams48.width = lay_Cover.getHeight();
                layoutParams48.height = lay_Cover.getHeight();
                profile48.setLayoutParams(layoutParams48);


                ViewGroup.LayoutParams layoutParams49 = profile49.getLayoutParams();
                layoutParams49.width = lay_Cover.getHeight();
                layoutParams49.height = lay_Cover.getHeight();
                profile49.setLayoutParams(layoutParams49);

            }
        }, 200);

    }


    /**
     * Profile counterpart of the cover tap handler. It marks the target as "profile", which gives
     * a 1:1 crop in basisConfig and sends the result to the profile views in setimage, then shows
     * the camera-or-gallery dialog. Its two buttons handle permission the same way as the cover
     * dialog: the camera sets permition true after any check, and the gallery sets it only after
     * making a request.
     */
    private void get_img_dialog(View v) {
        selected = null;
        selected = "profile";

        final Dialog edit = new Dialog(First_ActivityForChoce_Pic.this, R.style.MyTheme);
        edit.setContentView(R.layout.get_photo_dialog);
        edit.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared so that an earlier cropped Uri cannot be routed to the profile by
                // setimage.
                get_img = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (permition) {
                        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        // This is the same target file the cover camera uses, so the latest
                        // capture owns POST_IMAGE.jpg. The crop writes its output to a new file in
                        // the cache directory, so earlier crops are not affected.
                        File f = new File(android.os.Environment.getExternalStorageDirectory(), "POST_IMAGE.jpg");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                        imageToUploadUri = Uri.fromFile(f);
                        startActivityForResult(intent, REQUEST_CAMERA);
                    } else {
                        if ((ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                                && (ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                            Toast.makeText(First_ActivityForChoce_Pic.this, "Please click allow button", Toast.LENGTH_SHORT).show();
                            ActivityCompat.requestPermissions(First_ActivityForChoce_Pic.this,
                                    new String[]{Manifest.permission.CAMERA,
                                            Manifest.permission.READ_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);

                        } else {

                            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                            File f = new File(android.os.Environment.getExternalStorageDirectory(), "POST_IMAGE.jpg");
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                            imageToUploadUri = Uri.fromFile(f);
                            startActivityForResult(intent, REQUEST_CAMERA);
                        }
                        // As in the cover handler, this is set after either a check or a request,
                        // so later taps skip the check.
                        permition = true;
                    }
                } else {
                    Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    File f = new File(android.os.Environment.getExternalStorageDirectory(), "POST_IMAGE.jpg");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                    imageToUploadUri = Uri.fromFile(f);
                    startActivityForResult(intent, REQUEST_CAMERA);
                }


                // Dismissed whether the camera started or only a permission request was shown.
                edit.cancel();
            }
        });
        edit.findViewById(R.id.galery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (permition) {
                        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, SELECT_FILE);
                    } else {
                        if ((ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                                && (ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                            Toast.makeText(First_ActivityForChoce_Pic.this, "Please click allow button", Toast.LENGTH_SHORT).show();
                            ActivityCompat.requestPermissions(First_ActivityForChoce_Pic.this,
                                    new String[]{Manifest.permission.CAMERA,
                                            Manifest.permission.READ_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);
                            // permition becomes true only on this request path; the
                            // already-granted path below leaves it unchanged.
                            permition = true;
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, SELECT_FILE);
                        }
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, SELECT_FILE);
                }
                // The dialog closes after the gallery opens or the request is shown.
                edit.cancel();
            }
        });
        edit.show();


    }

    /**
     * Count and images come from the activity's frame_list, so row i shows frame_list[i], the same
     * index onItemClick receives. Each call inflates a new row without reusing the recycled view.
     */
    class FrameListAdapter extends BaseAdapter {

        int frames[];
        String text_FType[];
        Context context;

        public int[] getFrames() {
            return frames;
        }

        public void setFrames(int[] frames) {
            this.frames = frames;
        }

        public FrameListAdapter(Context context, int img_list[]) {
            this.context = context;
            this.frames = frames;
        }

        @Override
        public int getCount() {
            // Counts the outer frame_list rather than the frames field, so the strip has one row
            // per entry in that array, which is 24.
            return frame_list.length;
        }

        @Override
        public Object getItem(int i) {
            // No item object is exposed; the click handler works from the position alone.
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The row id is simply the position, matching the index used everywhere else.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // The inflater is fetched from the stored context on every call.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // get a reference to the row inflater
            final View vi = inflater.inflate(R.layout.frame_list_adapter, viewGroup, false);

            // item is the outer activity field, so each call replaces whatever row it pointed to
            // before.
            item = vi.findViewById(R.id.img_lst);
            item.setImageResource(frame_list[i]);
            return vi;
        }
    }



    /**
     * Dispatches on the request code. RESULT_OK from the gallery or the camera shows an
     * interstitial and starts the crop from its close or failure callback, and RESULT_OK from
     * UCrop applies the crop. Any other result code except UCrop.RESULT_ERROR, including a cancel,
     * changes nothing, and selected keeps the value set by the tap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        Log.e("Now on Activity", "Result is Run");
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // A gallery result without a data Uri is ignored. data is final because the ad
                // callbacks read it after this method has returned.
                if (data.getData() != null) {
                    Interstial_admob.show(this, new InterstialListner() {
                        @Override
                        public void onAdCloseClick() {
                            startCropActivity(data.getData());
                        }


                        @Override
                        public void onAdFailedClick() {
                            startCropActivity(data.getData());
                        }

                        // Empty, so if the install option fires, no crop starts and the picked
                        // image is dropped until the user picks again.
                        @Override
                        public void onAdInstallClick() {

                        }
                    });
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // The camera result intent is not used; the photo is read from the file that was
                // given as EXTRA_OUTPUT.
                if (imageToUploadUri != null) {
                    Interstial_admob.show(this, new InterstialListner() {
                        @Override
                        public void onAdCloseClick() {
                            startCropActivity(imageToUploadUri);
                        }


                        @Override
                        public void onAdFailedClick() {
                            startCropActivity(imageToUploadUri);
                        }

                        // Empty here as well, so the captured photo is not cropped on this path.
                        @Override
                        public void onAdInstallClick() {

                        }
                    });
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Reached only when UCrop returns RESULT_OK under its own request code.
                handleCropResult(data);
            }
        }
        // This is a separate check because UCrop reports failure with its own result code, which
        // the RESULT_OK block above never sees.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }


    /**
     * Reads the cropped file's Uri from the result, and a null output leaves everything unchanged.
     * Otherwise the Uri is passed through get_img to setimage, which still needs selected from the
     * original tap to know where the image goes.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null)

        {
            get_img = resultUri;
            setimage();
        }

    }

    /**
     * Routes the cropped image by selected. A cover result goes to the cover view and cover_uri. A
     * profile result goes to profile_uri, profile20 and the profile view of the frame that list index
     * sel_pos shows (the same pairing as onItemClick).
     * selected and get_img are then cleared so the same result can't be applied twice. cover_uri
     * and profile_uri are set only here, and btn_nxt continues only when both are non-null.
     */
    private void setimage() {
        // Without a Uri nothing happens, which also covers a repeated call after the previous one
        // cleared get_img.
        if (get_img != null) {
            Log.e("Uri ", " is : " + get_img);
            if (selected != null) {
                // selected is cleared at the end of this branch, so the profile check below is
                // false for a cover result and the same Uri is never written to both places.
                if (selected == "cover") {
                    cover_uri = null;
                    cover.setImageURI(get_img);
                    cover_uri = get_img;
                    selected = null;
                }
                if (selected == "profile") {
                    profile_uri = null;
                    profile_uri = get_img;
                    // profile20 is written on every profile result because pos20 is attached at
                    // startup while sel_pos is still 0. For example, picking a photo before
                    // touching the strip sets profile (the detached round view) for sel_pos 0 and
                    // also profile20, which is the one on screen.
                    profile20.setImageURI(get_img);
                    // Uses the same index-to-view pairing as onItemClick. For example, sel_pos 10
                    // writes profile15 because frame_list[10] is border_15.
                    if (sel_pos == 0) {
                        profile.setImageURI(get_img);
                    } else if (sel_pos == 1) {
                        profile1.setImageURI(get_img);
                    } else if (sel_pos == 2) {
                        profile2.setImageURI(get_img);
                    } else if (sel_pos == 3) {
                        profile3.setImageURI(get_img);
                    } else if (sel_pos == 4) {
                        profile4.setImageURI(get_img);
                    } else if (sel_pos == 5) {
                        profile5.setImageURI(get_img);
                    } else if (sel_pos == 6) {
                        profile7.setImageURI(get_img);
                    } else if (sel_pos == 7) {
                        profile8.setImageURI(get_img);
                    } else if (sel_pos == 8) {
                        profile10.setImageURI(get_img);
                    } else if (sel_pos == 9) {
                        profile12.setImageURI(get_img);
                    } else if (sel_pos == 10) {
                        profile15.setImageURI(get_img);
                    } else if (sel_pos == 11) {
                        profile16.setImageURI(get_img);
                    } else if (sel_pos == 12) {
                        profile18.setImageURI(get_img);
                    } else if (sel_pos == 13) {
                        profile20.setImageURI(get_img);
                    } else if (sel_pos == 14) {
                        profile21.setImageURI(get_img);
                    } else if (sel_pos == 15) {
                        profile29.setImageURI(get_img);
                    } else if (sel_pos == 16) {
                        profile32.setImageURI(get_img);
                    } else if (sel_pos == 17) {
                        profile35.setImageURI(get_img);
                    } else if (sel_pos == 18) {
                        profile42.setImageURI(get_img);
                    } else if (sel_pos == 19) {
                        profile44.setImageURI(get_img);
                    } else if (sel_pos == 20) {
                        profile46.setImageURI(get_img);
                    } else if (sel_pos == 21) {
                        profile47.setImageURI(get_img);
                    } else if (sel_pos == 22) {
                        profile48.setImageURI(get_img);
                    } else if (sel_pos == 23) {
                        profile49.setImageURI(get_img);
                    } else if (sel_pos == 24) {
                        profile24.setImageURI(get_img);
                    } else if (sel_pos == 25) {
                        profile25.setImageURI(get_img);
                    } else if (sel_pos == 26) {
                        profile26.setImageURI(get_img);
                    } else if (sel_pos == 27) {
                        profile27.setImageURI(get_img);
                    } else if (sel_pos == 28) {
                        profile28.setImageURI(get_img);
                    } else if (sel_pos == 29) {
                        profile29.setImageURI(get_img);
                    } else if (sel_pos == 30) {
                        profile30.setImageURI(get_img);
                    } else if (sel_pos == 31) {
                        profile31.setImageURI(get_img);
                    } else if (sel_pos == 32) {
                        profile32.setImageURI(get_img);
                    } else if (sel_pos == 33) {
                        profile33.setImageURI(get_img);
                    } else if (sel_pos == 34) {
                        profile34.setImageURI(get_img);
                    } else if (sel_pos == 35) {
                        profile35.setImageURI(get_img);
                    } else if (sel_pos == 36) {
                        profile36.setImageURI(get_img);
                    } else if (sel_pos == 37) {
                        profile37.setImageURI(get_img);
                    } else if (sel_pos == 38) {
                        profile38.setImageURI(get_img);
                    } else if (sel_pos == 39) {
                        profile39.setImageURI(get_img);
                    } else if (sel_pos == 40) {
                        profile40.setImageURI(get_img);
                    } else if (sel_pos == 41) {
                        profile41.setImageURI(get_img);
                    } else if (sel_pos == 42) {
                        profile42.setImageURI(get_img);
                    } else if (sel_pos == 43) {
                        profile43.setImageURI(get_img);
                    } else if (sel_pos == 44) {
                        profile44.setImageURI(get_img);
                    } else if (sel_pos == 45) {
                        profile45.setImageURI(get_img);
                    } else if (sel_pos == 46) {
                        profile46.setImageURI(get_img);
                    } else if (sel_pos == 47) {
                        profile47.setImageURI(get_img);
                    } else if (sel_pos == 48) {
                        profile48.setImageURI(get_img);
                    } else if (sel_pos == 49) {
                        profile49.setImageURI(get_img);
                    }
                    // Cleared so that a later call with the same state does not touch the profile
                    // views again.
                    selected = null;
                }
            }
            // Cleared even when selected was null, so each cropped Uri is applied at most once.
            get_img = null;
        }
    }

    /**
     * Logs the crop error and shows its message in a long toast. When UCrop supplies no Throwable,
     * nothing is shown.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e("Now", "handleCropError: ", cropError);
            Toast.makeText(First_ActivityForChoce_Pic.this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Adds the round frame to frm. Callers must empty frm first, as onItemClick does, because the
     * view is reused and adding it while it still has a parent throws IllegalStateException.
     */
    private void round_View() {
        frm.addView(round);
    }

    /**
     * Like round_View, each posi_N attaches the already inflated pos view with the same number and
     * relies on the caller having emptied frm.
     */
    private void posi_1() {
        frm.addView(pos1);
    }

    private void posi_2() {
        frm.addView(pos2);
    }

    private void posi_3() {
        frm.addView(pos3);
    }

    private void posi_4() {
        frm.addView(pos4);
    }

    private void posi_5() {
        frm.addView(pos5);
    }

    private void posi_6() {
        frm.addView(pos6);
    }

    private void posi_7() {
        frm.addView(pos7);
    }

    private void posi_8() {
        frm.addView(pos8);
    }

    private void posi_9() {
        frm.addView(pos9);
    }

    private void posi_10() {
        frm.addView(pos10);
    }

    private void posi_11() {
        frm.addView(pos11);
    }

    private void posi_12() {
        frm.addView(pos12);
    }

    private void posi_13() {
        frm.addView(pos13);
    }

    private void posi_14() {
        frm.addView(pos14);
    }

    private void posi_15() {
        frm.addView(pos15);
    }

    private void posi_16() {
        frm.addView(pos16);
    }

    private void posi_17() {
        frm.addView(pos17);
    }

    private void posi_18() {
        frm.addView(pos18);
    }

    private void posi_19() {
        frm.addView(pos19);
    }

    private void posi_20() {
        frm.addView(pos20);
    }

    private void posi_21() {
        frm.addView(pos21);
    }

    private void posi_22() {
        frm.addView(pos22);
    }

    private void posi_23() {
        frm.addView(pos23);
    }

    private void posi_24() {
        frm.addView(pos24);
    }

    private void posi_25() {
        frm.addView(pos25);
    }

    private void posi_26() {
        frm.addView(pos26);
    }

    private void posi_27() {
        frm.addView(pos27);
    }

    private void posi_28() {
        frm.addView(pos28);
    }

    private void posi_29() {
        frm.addView(pos29);
    }

    private void posi_30() {
        frm.addView(pos30);
    }

    private void posi_31() {
        frm.addView(pos31);
    }

    private void posi_32() {
        frm.addView(pos32);
    }

    private void posi_33() {
        frm.addView(pos33);
    }

    private void posi_34() {
        frm.addView(pos34);
    }

    private void posi_35() {
        frm.addView(pos35);
    }

    private void posi_36() {
        frm.addView(pos36);
    }

    private void posi_37() {
        frm.addView(pos37);
    }

    private void posi_38() {
        frm.addView(pos38);
    }

    private void posi_39() {
        frm.addView(pos39);
    }

    private void posi_40() {
        frm.addView(pos40);
    }

    private void posi_41() {
        frm.addView(pos41);
    }

    private void posi_42() {
        frm.addView(pos42);
    }

    private void posi_43() {
        frm.addView(pos43);
    }

    private void posi_44() {
        frm.addView(pos44);
    }

    private void posi_45() {
        frm.addView(pos45);
    }

    private void posi_46() {
        frm.addView(pos46);
    }

    private void posi_47() {
        frm.addView(pos47);
    }

    private void posi_48() {
        frm.addView(pos48);
    }

    private void posi_49() {
        frm.addView(pos49);
    }


    /**
     * Starts UCrop from the given source into a new PNG in the app cache directory. The file name
     * is the current time as ddMMyyyy_HHmm followed by the current second without padding. With
     * 1407 as the HHmm part, second 9 gives a name ending in _14079.png and second 45 gives
     * _140745.png. Two crops in the same second get the same name, and the later one overwrites
     * the earlier file.
     */
    private void startCropActivity(@NonNull Uri uri) {
        Date dateobj = new Date();
        SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy_HHmm");
        String destinationFileName = df.format(dateobj) + Calendar.getInstance().get(Calendar.SECOND);
        destinationFileName += ".png";
        // The source Uri comes first and the destination file second; the crop is written to the
        // destination.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        // basisConfig must run while selected still holds the tapped target, which it does because
        // selected is cleared only in setimage after the crop returns.
        uCrop = basisConfig(uCrop);
        uCrop = advancedConfig(uCrop);

        // Logging only; the cover's size does not feed into the crop.
        Log.e("cover_img WIDTH : " + cover.getWidth(), "cover_img HEIGHT : " + cover.getHeight());
        // UCrop returns through onActivityResult with UCrop.REQUEST_CROP.
        uCrop.start(First_ActivityForChoce_Pic.this);
    }

    /**
     * Chooses the crop ratio from selected: "profile" gives 1:1 to match the square profile views,
     * and "cover" gives 16:9. When selected is null or holds anything else, no ratio is set on the
     * builder.
     */
    private UCrop basisConfig(@NonNull UCrop uCrop) {

        if (selected == "profile") {
            uCrop = uCrop.withAspectRatio(1, 1);
        }
        if (selected == "cover") {
            uCrop = uCrop.withAspectRatio(16, 9);
        }

        return uCrop;
    }

    /**
     * The output is compressed as PNG, which matches the .png file name built in
     * startCropActivity; every other option keeps the UCrop.Options defaults.
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        uCrop = uCrop.withOptions(options);
        return uCrop;
    }

    /**
     * Back first pops a fragment back-stack entry if there is one. If there is none, it shows the
     * exit dialog. Only "yes" runs the default back behaviour, which finishes the activity, and
     * "no" leaves the user on this screen.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0){
            getSupportFragmentManager().popBackStack();
        } else {
            new SureExitDialog().createRateDialog(First_ActivityForChoce_Pic.this).setColor(R.color.colorPrimary).setButtonListner(new DialogClicker() {
                @Override
                public void yesClicked() {
                    // Written as First_ActivityForChoce_Pic.super because inside the anonymous
                    // listener a plain super would refer to the listener's own superclass.
                    First_ActivityForChoce_Pic.super.onBackPressed();
                }

                @Override
                public void noClicked() {

                }
            }).show();
        }
    }
}
