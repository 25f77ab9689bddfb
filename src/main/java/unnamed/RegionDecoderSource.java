/*
 * A factory the caller invokes for each decoder; opening one can fail with IOException.
 */
package unnamed;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

/**
 * Opens a new BitmapRegionDecoder over one image each time it is asked.
 */
public interface RegionDecoderSource {
    BitmapRegionDecoder newDecoder() throws IOException;
}
