/*
 * Every call names its audioId, so one callback can tell which message's play state changed.
 */
package unnamed;

/**
 * A voice message's play button, told by VoicePlayer about the message it plays (audioId).
 */
public interface VoicePlayCallback {
    void onStart(String audioId);

    void onStop(String audioId);

    /** seconds played so far, on the main thread */
    void onProgress(String audioId, int seconds);
}
