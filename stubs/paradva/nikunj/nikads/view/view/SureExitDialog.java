/*
 * Stand-in for the nikads ad library (paradva.nikunj.nikads), which no registry serves. No ad
 * network is reached: this holds only what the app calls.
 */
package paradva.nikunj.nikads.view.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;

import paradva.nikunj.nikads.view.i.DialogClicker;

/** Asks whether to exit. Yes and No tell the DialogClicker; the dialog closes after either. */
public class SureExitDialog {
    private Activity activity;
    private int color;
    private DialogClicker clicker;

    public SureExitDialog createRateDialog(Activity activity) {
        this.activity = activity;
        return this;
    }

    public SureExitDialog setColor(int colorRes) {
        this.color = colorRes;
        return this;
    }

    public SureExitDialog setButtonListner(DialogClicker clicker) {
        this.clicker = clicker;
        return this;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Are you sure you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        clicker.yesClicked();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        clicker.noClicked();
                    }
                })
                .create();
        dialog.show();
        int shown = ContextCompat.getColor(activity, color);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(shown);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(shown);
    }
}
