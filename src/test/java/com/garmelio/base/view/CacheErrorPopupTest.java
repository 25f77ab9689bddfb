/*
 * Shows a CacheErrorPopup through XPopup with outside touches turned off, and checks that it
 * displays the message given to its constructor and that the copy button puts that message on the
 * clipboard and closes the popup.
 */
package com.garmelio.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garmelio.base.R;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheErrorPopupTest {

    @Test
    public void showsTheErrorAndCopiesItWhenAsked() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CacheErrorPopup popup = new CacheErrorPopup(activity, "cache file unreadable");
        // With outside touches off, the close seen at the end can only come from the copy button's
        // click.
        new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(popup).show();

        assertTrue(popup.isShow());
        assertEquals("cache file unreadable", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());

        popup.findViewById(R.id.bt_copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the first item of the clipboard's primary clip.
        assertEquals("cache file unreadable", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(popup.isShow());
    }
}
