package unnamed;

import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.WebvttExtractor;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.io.IOException;

/**
 * Wraps an Extractor so that a fresh instance of the same class can be made through recreate(),
 * carrying over format and timestampAdjuster.
 */
public final class RecreatableExtractor implements HlsMediaChunkExtractor {
    @VisibleForTesting
    public final Extractor extractor;
    public final Format format;
    public final TimestampAdjuster timestampAdjuster;
    /**
     * One PositionHolder is shared by every wrapper and every call to read().
     */
    public static final PositionHolder sniffOptions = new PositionHolder();

    public RecreatableExtractor(Extractor extractor, Format format, TimestampAdjuster timestampAdjuster) {
        this.extractor = extractor;
        this.format = format;
        this.timestampAdjuster = timestampAdjuster;
    }

    // Whether the wrapped extractor is one of the types that recreate() can rebuild without arguments.
    @Override
    public boolean isPackedAudioExtractor() {
        Extractor extractor = this.extractor;
        return (extractor instanceof AdtsExtractor) || (extractor instanceof Ac3Extractor) || (extractor instanceof Ac4Extractor) || (extractor instanceof Mp3Extractor);
    }

    // Whether the wrapped extractor must not be recreated.
    @Override
    public boolean isReusable() {
        Extractor extractor = this.extractor;
        return (extractor instanceof TsExtractor) || (extractor instanceof FragmentedMp4Extractor);
    }

    // Hands the output to the wrapped extractor.
    @Override
    public void init(ExtractorOutput output) {
        this.extractor.init(output);
    }

    // Passes the input to the wrapped extractor; true when it returns 0.
    @Override
    public boolean read(ExtractorInput input) throws IOException {
        return this.extractor.read(input, sniffOptions) == 0;
    }

    // Moves the wrapped extractor back to position 0.
    @Override
    public void onTruncatedSegmentParsed() {
        this.extractor.seek(0L, 0L);
    }

    // Creates a new wrapper around a fresh extractor of the same type.
    @Override
    public HlsMediaChunkExtractor recreate() {
        // This receives false for any extractor that isReusable() reports as not to be recreated, before
        // any type check.
        Assertions.checkState(!isReusable());
        Extractor recreatedExtractor;
        Extractor extractor = this.extractor;
        // WebvttExtractor is the only type rebuilt with arguments, taking format.language and the same
        // timestampAdjuster, which is why isPackedAudioExtractor() does not list it. Any type not listed here throws.
        if (extractor instanceof WebvttExtractor) {
            recreatedExtractor = new WebvttExtractor(this.format.language, this.timestampAdjuster);
        } else if (extractor instanceof AdtsExtractor) {
            recreatedExtractor = new AdtsExtractor();
        } else if (extractor instanceof Ac3Extractor) {
            recreatedExtractor = new Ac3Extractor();
        } else if (extractor instanceof Ac4Extractor) {
            recreatedExtractor = new Ac4Extractor();
        } else if (extractor instanceof Mp3Extractor) {
            recreatedExtractor = new Mp3Extractor();
        } else {
            throw new IllegalStateException("Unexpected extractor type for recreation: " + this.extractor.getClass().getSimpleName());
        }
        return new RecreatableExtractor(recreatedExtractor, this.format, this.timestampAdjuster);
    }
}
