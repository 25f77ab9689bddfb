// Stand-in for the LiveKit Android SDK (io.livekit.android): a room participant, held by the old call stack's member entity.
package io.livekit.android.room.participant;

/**
 * Empty, unlike LiveKit's participant, which holds an identity and tracks.
 */
public class Participant {
}
