// Stand-in for the LiveKit Android SDK (io.livekit.android): a participant's video track, held by the old call stack's member entity.
package io.livekit.android.room.track;

/**
 * Empty, unlike LiveKit's track, which feeds frames to renderers.
 */
public class VideoTrack {
}
