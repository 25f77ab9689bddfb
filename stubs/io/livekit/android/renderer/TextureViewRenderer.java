// Stand-in for the LiveKit Android SDK (io.livekit.android): the texture view a call member's video renders into.
package io.livekit.android.renderer;

import android.content.Context;
import android.view.TextureView;

/**
 * Shows nothing, unlike LiveKit's renderer, which receives and draws video frames.
 */
public class TextureViewRenderer extends TextureView {
    public TextureViewRenderer(Context context) {
        super(context);
    }
}
