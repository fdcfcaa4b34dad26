/*
 * Fills the result screen from static fields of First_ActivityForChoce_Pic and never reads the
 * Intent that started it. Those fields must therefore be set before this screen starts, because
 * onCreate reads them once and nothing refreshes the views afterwards.
 */
package telrifen.dpmacker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The result screen that Next opens: the cover, the masked profile photo in the chosen frame,
 * and the name, all read from the statics that First_ActivityForChoce_Pic leaves behind.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls, or they return null and the
        // chained setters throw NullPointerException.
        setContentView(R.layout.activity_main);
        ((ImageView) findViewById(R.id.img_cover)).setImageURI(First_ActivityForChoce_Pic.cover_uri);
        ((ImageView) findViewById(R.id.img_profile)).setImageURI(First_ActivityForChoce_Pic.profile_uri);
        ((ImageView) findViewById(R.id.img_frame)).setImageResource(First_ActivityForChoce_Pic.frame_selected);
        ((TextView) findViewById(R.id.txt_name)).setText(First_ActivityForChoce_Pic.name);
    }
}
