/*
 * Base that holds an optional release listener and a bandwidth meter, both set by init and cleared
 * by reset, while subclasses supply payload handling and track selection. By default it reports
 * not ready, returns DEFAULT_WITHOUT_CONTEXT as its capabilities, and ignores configuration and
 * audio attribute calls.
 */
package unnamed;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Assertions;

public abstract class BaseRenderer{
    public interface Listener {
        void onReleased();
    }

    @Nullable
    public Listener listener;

    @Nullable public BandwidthMeter clock;

    public void setConfiguration(TrackSelectionParameters configuration){

    }

    public TrackSelectionParameters getCapabilities(){
        return TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
    }

    public final void notifyListener() {
        // Reading the field once into a local keeps the null check and the call on the same
        // object, even if reset clears the field in between.
        Listener listener = this.listener;
        if (listener != null) {
            listener.onReleased();
        }
    }

    /**
     * CallSuper means overrides must call this method, or the listener and meter stay set after a
     * reset.
     */
    @CallSuper
    public void reset() {
        listener = null;
        clock = null;
    }

    @CallSuper
    public void init(Listener listener, BandwidthMeter clock) {
        this.listener = listener;
        this.clock = clock;
    }

    public boolean isReady(){
        return false;
    }

    public abstract void handlePayload(@Nullable Object payload);

    /**
     * Throws if called before init or after reset, because the clock field is null then.
     */
    public final BandwidthMeter getClock() {
        return Assertions.checkNotNull(clock);
    }

    public abstract TrackSelectorResult prepareStream(RendererCapabilities[] ploys, TrackGroupArray streamFormats,
            MediaSource.MediaPeriodId mediaPeriodId,
            Timeline configuration) throws ExoPlaybackException;

    public void onAudioSessionId(AudioAttributes audioSessionId){

    }
}
