// Stand-in for the vendor RTC SDK (im.zego Express): the view a preview or played stream renders into.
package im.zego.zegoexpress.entity;

import android.view.View;

/**
 * Only the view is kept here; the SDK's canvas also has a view mode.
 */
public class ZegoCanvas {
    public View view;

    public ZegoCanvas(View view) {
        this.view = view;
    }
}
