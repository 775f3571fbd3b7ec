/*
 * Opens the system cast settings as soon as the activity is created, and falls back to
 * MainActivity when starting that screen throws. Pressing back also starts MainActivity. The
 * activity sets no layout of its own. A static helper builds a rating dialog in code, with a
 * message and three buttons: open a store page, compose an email, or dismiss.
 */
package com.obrofen.aoctvremote.control;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obrofen.aoctvremote.R;

public class wifitv extends AppCompatActivity {

    /**
     * Builds the whole dialog in code, so no layout resource is needed. A Dialog can only be shown
     * with an Activity context, because an application context has no window token.
     */
    public static void showRateDialog(final Context mContext) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setTitle("Rate " + mContext.getString(R.string.app_name));
        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(mContext);
        tv.setText("Enjoyed using " + mContext.getString(R.string.app_name) + ", please take a moment to rate it. Thanks for your support!");
        // Padding values are in pixels, not dp, so the spacing looks different across screen
        // densities.
        tv.setPadding(70, 60, 50, 30);
        ll.addView(tv);

        /////Alert Dialog Buttons ////
        Button b1 = new Button(mContext);
        b1.setText("Rate Us 5 Star!!");
        b1.setBackgroundColor(Color.parseColor("#068407"));
        b1.setTextColor(Color.parseColor("#ffffffff"));
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the URL stored in the play_store_url resource with ACTION_VIEW, then
                // closes the dialog.
                String play_store = mContext.getString(R.string.play_store_url);
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(play_store)));
                dialog.dismiss();

            }
        });
        ll.addView(b1);

        Button b2 = new Button(mContext);
        b2.setText("Need Improvement");
        b2.setBackgroundColor(Color.parseColor("#c60b05"));
        b2.setTextColor(Color.parseColor("#ffffffff"));
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto Uri limits the chooser to email apps.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "support@remote.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Remote Help Required");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");


                // Checking resolveActivity first avoids the exception startActivity throws when
                // nothing can handle the intent; a Toast is shown instead.
                if (emailIntent.resolveActivity(mContext.getPackageManager()) != null) {
                    mContext.startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } else {
                    Toast.makeText(mContext, "You do not have any Email Configured", Toast.LENGTH_SHORT).show();
                }
                // The dialog is dismissed in both branches.
                dialog.dismiss();


            }
        });
        ll.addView(b2);


        Button b3 = new Button(mContext);
        b3.setText("Remind me later");
        b3.setBackgroundColor(Color.parseColor("#455879"));
        b3.setTextColor(Color.parseColor("#ffffffff"));
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; nothing is recorded for a later reminder.
                dialog.dismiss();
            }
        });
        ll.addView(b3);

        dialog.setContentView(ll);
        dialog.show();

    }

    /**
     * super is not called, so the default finish never runs. MainActivity is started on top, and
     * this activity stays on the back stack.
     */
    @Override
    public void onBackPressed() {


        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate never calls setContentView, so this activity shows no layout of its own.
        final Intent intent = new Intent(Settings.ACTION_CAST_SETTINGS);

        try {
            startActivity(intent);
            // Logged only when startActivity returns without throwing.
            Log.v(">>>>", "activityis" + intent);

        } catch (Exception ex) {
            // Reached when no activity can handle the cast settings action, or when startActivity
            // throws for any other reason.
            Intent intent_back = new Intent(this, MainActivity.class);
            startActivity(intent_back);
        }




    }


}
