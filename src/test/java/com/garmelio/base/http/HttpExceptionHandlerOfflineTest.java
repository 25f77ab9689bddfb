/*
 * Checks HttpExceptionHandler.resolveException with a NetworkException while the device reports no
 * active network: a dialog must appear with the network error title and content, its settings
 * button must open the wireless settings screen while leaving the dialog up, and its cancel button
 * must close it. The two helpers gather every TextView in the dialog's view tree and find one by
 * its exact text.
 */
package com.garmelio.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hjq.http.exception.NetworkException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HttpExceptionHandlerOfflineTest {

    /**
     * Depth-first walk; a TextView is collected and not descended into, and since Button extends
     * TextView the dialog's buttons are collected too.
     */
    private static void texts(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * contentEquals compares with the CharSequence directly; a missing label throws with its text
     * named instead of returning null.
     */
    private static TextView withText(List<TextView> views, String text) {
        for (TextView view : views) {
            if (text.contentEquals(view.getText())) return view;
        }
        throw new AssertionError("no view shows " + text);
    }

    @Test
    public void networkFailureWhileOfflineOffersTheNetworkSettings() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the device look offline to the handler.
        shadowOf(cm).setActiveNetworkInfo(null);

        HttpExceptionHandler.resolveException(new NetworkException("no route"));
        // Idling the main looper runs any work resolveException posted before the latest dialog is
        // read.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<TextView> views = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), views);
        withText(views, activity.getString(com.garmelio.base.R.string.network_error_dialog_title));
        withText(views, activity.getString(com.garmelio.base.R.string.network_error_dialog_content));

        withText(views, activity.getString(com.garmelio.base.R.string.go_setting)).performClick();
        // The shadow records started intents, so the settings click can be checked without a real
        // settings screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, started.getAction());
        assertTrue(dialog.isShowing());

        // The cancel label comes from the login module's resources, not this module's.
        withText(views, activity.getString(com.garmelio.login.R.string.login_cancel)).performClick();
        assertFalse(dialog.isShowing());
    }
}
