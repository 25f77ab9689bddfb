/*
 * start opens the scan screen and puts the isLogin flag into the Intent. onCreate shows a single
 * centred TextView with the scan title as the whole content.
 */
package com.garmelio.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garmelio.base.R;

/**
 * The QR-code scan screen, opened from server setup (isLogin) and from the conversation list's
 * menu. Scanning needs the camera, a device this build has no stand-in for, so the screen only
 * shows its title until it is closed.
 */
public class ScanActivity extends AppCompatActivity {

    public static final String EXTRA_IS_LOGIN = "isLogin";

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean isLogin) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra(EXTRA_IS_LOGIN, isLogin);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is
        // not added here.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText(R.string.scan_title);
        setContentView(title);
    }
}
