package unnamed;

import androidx.annotation.VisibleForTesting;

import java.io.IOException;

/**
 * Wraps an r41 so that a fresh instance of the same class can be made through f(), carrying over
 * format and timestampAdjuster.
 */
public final class RecreatableExtractor implements lq1 {
    @VisibleForTesting
    public final r41 extractor;
    public final com.google.android.exoplayer2.m format;
    public final u15 timestampAdjuster;
    /**
     * One js3 is shared by every wrapper and every call to a().
     */
    public static final js3 sniffOptions = new js3();

    public RecreatableExtractor(r41 extractor, com.google.android.exoplayer2.m format, u15 timestampAdjuster) {
        this.extractor = extractor;
        this.format = format;
        this.timestampAdjuster = timestampAdjuster;
    }

    // Whether the wrapped extractor is one of the types that f() can recreate without arguments.
    @Override
    public boolean e() {
        r41 extractor = this.extractor;
        return (extractor instanceof f5) || (extractor instanceof z0) || (extractor instanceof d1) || (extractor instanceof p03);
    }

    // Whether the wrapped extractor must not be recreated.
    @Override
    public boolean d() {
        r41 extractor = this.extractor;
        return (extractor instanceof d65) || (extractor instanceof pb1);
    }

    // Hands the output to the wrapped extractor.
    @Override
    public void c(t41 output) {
        this.extractor.c(output);
    }

    // Passes the input to the wrapped extractor; true when it returns 0.
    @Override
    public boolean a(s41 input) throws IOException {
        return this.extractor.d(input, sniffOptions) == 0;
    }

    // Moves the wrapped extractor back to position 0.
    @Override
    public void b() {
        this.extractor.a(0L, 0L);
    }

    // Creates a new wrapper around a fresh extractor of the same type.
    @Override
    public lq1 f() {
        // This receives false for any extractor that d() reports as not to be recreated, before
        // any type check.
        bf.g(!d());
        r41 recreatedExtractor;
        r41 extractor = this.extractor;
        // ok5 is the only type rebuilt with arguments, taking format.d and the same
        // timestampAdjuster, which is why e() does not list it. Any type not listed here throws.
        if (extractor instanceof ok5) {
            recreatedExtractor = new ok5(this.format.d, this.timestampAdjuster);
        } else if (extractor instanceof f5) {
            recreatedExtractor = new f5();
        } else if (extractor instanceof z0) {
            recreatedExtractor = new z0();
        } else if (extractor instanceof d1) {
            recreatedExtractor = new d1();
        } else if (extractor instanceof p03) {
            recreatedExtractor = new p03();
        } else {
            throw new IllegalStateException("Unexpected extractor type for recreation: " + this.extractor.getClass().getSimpleName());
        }
        return new RecreatableExtractor(recreatedExtractor, this.format, this.timestampAdjuster);
    }
}
