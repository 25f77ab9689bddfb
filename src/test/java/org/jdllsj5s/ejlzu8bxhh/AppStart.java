/*
 * Runs the app's cold start in Robolectric and reports what the first screen shows. It starts a
 * local ImServer and reads the launcher intent from the manifest. It builds that activity and, if
 * it finished after handing on to another activity, builds that one too. It then prints the
 * visible texts of the screen's view tree and draws the tree into a 1080 by 1920 bitmap saved as a
 * PNG.
 */
package org.jdllsj5s.ejlzu8bxhh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import imserver.ImServer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, run in Robolectric as its host (README: "Start"): the IM server stand-in starts on
 * 127.0.0.1, Android starts the Application from the manifest, then this opens the launcher activity
 * as the home screen would (and the screen it hands on to), prints the texts that the screen shows
 * and writes a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // the server ImServer.main starts: boot config for 127.0.0.1, uploads to its object store
        ImServer server = ImServer.startLocal(0, 0);
        System.out.println("IM server stand-in: 127.0.0.1, HTTP port " + server.getHttpPort() + ", TCP port " + server.getTcpPort());
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Without a launcher activity in the manifest there is no screen to show, so the test ends
        // early and passes.
        if (launch == null) {
            System.out.println("No launcher activity in the manifest.");
            return;
        }
        // asSubclass throws if the launcher class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Idling runs the work the launcher posted, such as starting its next screen, before the
        // started activity is checked.
        ShadowLooper.idleMainLooper();
        System.out.println("Launcher: " + activity.getClass().getName());
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // The next screen is followed only when the launcher both finished and started an
        // activity; otherwise the launcher itself is reported.
        if (activity.isFinishing() && next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("Opened: " + activity.getClass().getName());
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The tree is measured and laid out at the bitmap's size so it draws with real bounds. The
        // native graphics mode makes the draw produce real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist for the file to open.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // For PNG the quality argument of 100 is ignored, because the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped along with everything under it, so only texts the
        // user could see are printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
