/*
 * Adapts a byte-array subtitle parser to ExoPlayer's SimpleDecoder queue. Subclasses implement
 * decodeSubtitle, and decode feeds it the raw bytes of each input buffer, then stores the
 * resulting Subtitle with the input's timestamps in the output buffer. Output buffers return
 * themselves to this decoder's pool when released.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.SimpleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;

import java.nio.ByteBuffer;

public abstract class AbstractSubtitleDecoder extends SimpleDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> implements SubtitleDecoder {
    public final String decoderName;

    public abstract Subtitle decodeSubtitle(byte[] data, int length, boolean reset) throws SubtitleDecoderException;

    public AbstractSubtitleDecoder(final String decoderName) {
        // Pools of two input and two output buffers, which SimpleDecoder fills through
        // createInputBuffer and createOutputBuffer.
        super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
        this.decoderName = decoderName;
        // Input buffers start with 1024 bytes of data capacity.
        setInitialInputBufferSize(1024);
    }

    @Override
    public final SubtitleInputBuffer createInputBuffer() {
        return new SubtitleInputBuffer();
    }

    @Override
    public final SubtitleOutputBuffer createOutputBuffer() {
        return new SubtitleOutputBuffer() {
            // Hands the released buffer back to this decoder.
            @Override
            public void release() {
                releaseOutputBuffer(this);
            }
        };
    }

    @Override
    public final SubtitleDecoderException createUnexpectedDecodeException(Throwable error) {
        return new SubtitleDecoderException("Unexpected decode error", error);
    }

    /**
     * No-op, because this decoder keeps no playback position state.
     */
    @Override
    public void setPositionUs(long positionUs) {
    }

    @Override
    @Nullable
    public final SubtitleDecoderException decode(SubtitleInputBuffer subtitleInputBuffer, SubtitleOutputBuffer subtitleOutputBuffer, boolean reset) {
        try {
            ByteBuffer byteBuffer = Assertions.checkNotNull(subtitleInputBuffer.data);
            // Passes the whole backing array with limit as the valid length, so decodeSubtitle
            // must read only the first length bytes; array() requires an array-backed buffer.
            Subtitle decodeSubtitle = decodeSubtitle(byteBuffer.array(), byteBuffer.limit(), reset);
            long timeUs = subtitleInputBuffer.timeUs;
            long subsampleOffsetUs = subtitleInputBuffer.subsampleOffsetUs;
            subtitleOutputBuffer.setContent(timeUs, decodeSubtitle, subsampleOffsetUs);
            subtitleOutputBuffer.clearFlag(Integer.MIN_VALUE);
            // A null result tells SimpleDecoder that decoding succeeded.
            return null;
        } catch (SubtitleDecoderException e) {
            // Parse failures are returned rather than thrown, so SimpleDecoder can report them.
            return e;
        }
    }
}
