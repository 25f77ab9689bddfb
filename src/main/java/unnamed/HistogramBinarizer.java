/*
 * Turns grayscale luminance into black and white bits for barcode decoding. It builds a 32-bucket
 * histogram, picks a black point between the histogram's two main peaks, and marks pixels darker
 * than that point. Row mode builds the histogram from one row and compares a three-pixel sharpened
 * value against the black point. Matrix mode builds the histogram from four sampled rows and
 * thresholds the whole image without sharpening. Both modes share scratch buffers that
 * ensureCapacity resets before each histogram, and low contrast raises NotFoundException unchecked
 * through sneakyThrow.
 */
package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public class HistogramBinarizer extends Binarizer {
    private static final byte[] EMPTY_BYTES = new byte[0];
    private byte[] luminances;
    /**
     * Thirty-two counts, one per eight luminance levels (value >> 3), reused by every call on this
     * instance.
     */
    private final int[] buckets;

    public HistogramBinarizer(LuminanceSource source) {
        super(source);
        this.luminances = EMPTY_BYTES;
        this.buckets = new int[32];
    }

    /**
     * Must run before every histogram: besides growing the row buffer it zeroes all buckets, and
     * skipping it would add new counts onto the previous call's.
     */
    private void ensureCapacity(int width) {
        if (this.luminances.length < width) {
            this.luminances = new byte[width];
        }

        for (int x = 0; x < 32; x++) {
            this.buckets[x] = 0;
        }

    }

    /**
     * The tallest bucket is one peak, and the other is the bucket with the largest count times
     * squared distance from it; a valley between the two becomes the threshold.
     */
    private static int estimateBlackPoint(int[] buckets) {

        int maxBucketCount = 0;
        int firstPeak = 0;
        int firstPeakSize = 0;

        for (int x = 0; x < buckets.length; x++) {
            if (buckets[x] > firstPeakSize) {
                firstPeak = x;
                firstPeakSize = buckets[x];
            }

            if (buckets[x] > maxBucketCount) {
                maxBucketCount = buckets[x];
            }
        }

        int secondPeak = 0;
        int secondPeakScore = 0;
        // Find second-tallest peak -- well, another peak that is tall and not
        // so close to the first one
        for (int x = 0; x < buckets.length; x++) {
            int distanceToBiggest = x - firstPeak;
            // Encourage more distant second peaks by multiplying by square of distance
            int score = buckets[x] * distanceToBiggest * distanceToBiggest;
            if (score > secondPeakScore) {
                secondPeak = x;
                secondPeakScore = score;
            }
        }

        // Make sure firstPeak corresponds to the black peak.
        if (firstPeak > secondPeak) {
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }

        // If there is too little contrast in the image to pick a meaningful black point, throw rather
        // than waste time trying to decode the image, and risk false positives.
        if (secondPeak - firstPeak <= buckets.length / 16) {
            throw sneakyThrow(NotFoundException.getNotFoundInstance());
        }

        // Find a valley between them that is low and closer to the white peak
        int bestValley = secondPeak - 1;
        int bestValleyScore = -1;
        for (int x = secondPeak - 1; x > firstPeak; x--) {
            int fromFirst = x - firstPeak;
            // Favours valleys far from the dark peak, short of the light one, and low against the
            // tallest bucket. With peaks 4 and 20, x = 15 scores 11 * 11 * 5 * (max -
            // buckets[15]). The strict > keeps the first-seen, lighter valley on ties.
            int score = fromFirst * fromFirst * (secondPeak - x) * (maxBucketCount - buckets[x]);
            if (score > bestValleyScore) {
                bestValley = x;
                bestValleyScore = score;
            }
        }

        // Bucket index back to luminance: valley 15 gives a black point of 120.
        return bestValley << 3;
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) {
        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        if (row == null || row.getSize() < width) {
            row = new BitArray(width);
        } else {
            row.clear();
        }

        this.ensureCapacity(width);
        // Uses the returned array, since a LuminanceSource may hand back its own array rather than
        // fill the one passed in.
        byte[] localLuminances = source.getRow(y, this.luminances);
        int[] localBuckets = this.buckets;

        for (int x = 0; x < width; x++) {
            int pixel = localLuminances[x] & 255;
            int index = pixel >> 3;
            localBuckets[index]++;
        }

        int blackPoint = estimateBlackPoint(localBuckets);
        // Rows narrower than three pixels have no neighbours to sharpen with, so they get a plain
        // threshold.
        if (width < 3) {
            for (int withpixel = 0; withpixel < width; withpixel++) {
                if ((localLuminances[withpixel] & 255) < blackPoint) {
                    row.set(withpixel);
                }
            }
        } else {
            int prvPixel = localLuminances[0] & 255;
            int nxtPixel = localLuminances[1] & 255;

            for (int leftPixel = 1; leftPixel < width - 1; leftPixel++) {
                int pixel = nxtPixel;
                nxtPixel = localLuminances[leftPixel + 1] & 255;
                // Shift binds looser than subtraction, so this is (4*center - left - right) / 2. A
                // flat run of 100 stays 100, while 100 between two 200s becomes 0 and turns black.
                // The first and last pixels are never set.
                if ((pixel << 2) - prvPixel - nxtPixel >> 1 < blackPoint) {
                    row.set(leftPixel);
                }
                prvPixel = pixel;
            }
        }

        return row;
    }

    @Override
    public BitMatrix getBlackMatrix() {
        LuminanceSource source = this.getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();
        BitMatrix matrix = new BitMatrix(width, height);
        this.ensureCapacity(width);
        int[] localBuckets = this.buckets;

        // Samples rows at 1/5 to 4/5 of the height and only columns from width/5 up to 4*width/5;
        // height 50 and width 100 read rows 10, 20, 30 and 40, columns 20 to 79.
        for (int y = 1; y < 5; y++) {
            int row = height * y / 5;
            byte[] localLuminances = source.getRow(row, this.luminances);
            int right = (width << 2) / 5;

            for (int x = width / 5; x < right; x++) {
                int grayPixel = localLuminances[x] & 255;
                localBuckets[grayPixel >> 3]++;
            }
        }

        int blackPoint = estimateBlackPoint(localBuckets);
        byte[] localLuminances = source.getMatrix();

        for (int y = 0; y < height; y++) {
            int offset = y * width;

            for (int x = 0; x < width; x++) {
                int pixel = localLuminances[offset + x] & 255;
                if (pixel < blackPoint) {
                    matrix.set(x, y);
                }
            }
        }

        return matrix;
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new HistogramBinarizer(source);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast never fails and the
        // original checked exception is thrown unchanged; the return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
