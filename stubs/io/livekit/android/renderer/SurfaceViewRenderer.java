// Stand-in for the LiveKit Android SDK (io.livekit.android): the surface view a call member's video renders into.
package io.livekit.android.renderer;

import android.content.Context;
import android.view.SurfaceView;

/**
 * Shows nothing, unlike LiveKit's renderer, which receives and draws video frames.
 */
public class SurfaceViewRenderer extends SurfaceView {
    public SurfaceViewRenderer(Context context) {
        super(context);
    }
}
