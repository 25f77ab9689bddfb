package unnamed;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * listener and clock are set by init and cleared by reset. Overrides of either must call super.
 */
public abstract class BaseRenderer{
    public interface Listener {
        void onReleased();
    }

    @Nullable
    public Listener listener;

    @Nullable public ClockSource clock;

    public void setConfiguration(RendererOptions configuration){

    }

    public RendererOptions getCapabilities(){
        return RendererOptions.DEFAULT;
    }

    /**
     * The field is copied to a local, so a reset between the null check and the call cannot cause
     * a NullPointerException.
     */
    public final void notifyListener() {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onReleased();
        }
    }

    @CallSuper
    public void reset() {
        listener = null;
        clock = null;
    }

    @CallSuper
    public void init(Listener listener, ClockSource clock) {
        this.listener = listener;
        this.clock = clock;
    }

    public boolean isReady(){
        return false;
    }

    public abstract void handlePayload(@Nullable Object payload);

    /**
     * Throws if called before init or after reset.
     */
    public final ClockSource getClock() {
        return Assertions.checkNotNull(clock);
    }

    public abstract StreamSelection prepareStream(StreamCapability[] ploys, StreamFormats streamFormats,
            com.google.android.exoplayer2.source.i.b mediaPeriodId,
            com.google.android.exoplayer2.c0 configuration) throws ExoPlaybackException;

    public void onAudioSessionId(com.google.android.exoplayer2.audio.a audioSessionId){

    }
}
