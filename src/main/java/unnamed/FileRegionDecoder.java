/*
 * Keeps a file's absolute path and opens a fresh, non-shareable BitmapRegionDecoder on it for each
 * newDecoder call, failing with IOException when the file cannot be read.
 */
package unnamed;

import android.graphics.BitmapRegionDecoder;

import java.io.File;
import java.io.IOException;

public class FileRegionDecoder implements RegionDecoderSource {

    public String path;

    public FileRegionDecoder(File file) {
        this.path = file.getAbsolutePath();
    }

    @Override
    public BitmapRegionDecoder newDecoder() throws IOException {
        return BitmapRegionDecoder.newInstance(path, false);
    }

}
