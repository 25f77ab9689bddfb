// Stand-in for the vendor RTC SDK (im.zego Express): an engine keeps its room, published and played streams, preview and devices, and raises its handler's events on the main thread; engines of one process in one room see each other's streams.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

import org.json.JSONObject;

public class ZegoExpressEngine {
    // Error codes of this stand-in: an empty room ID, and a room call made outside the room.
    private static final int ERROR_ROOM_ID_EMPTY = 1002001;
    private static final int ERROR_NOT_IN_ROOM = 1002002;

    private static final Object LOCK = new Object();
    // Live engines in creation order; each createEngine is one device.
    private static final ArrayList<ZegoExpressEngine> ENGINES = new ArrayList<>();
    private static long nextMessageID = 1;

    private final ZegoEngineProfile profile;
    private IZegoEventHandler handler;
    private boolean debugAssistant;

    private String roomID;
    private ZegoUser user;
    private String publishStreamID;
    private final HashMap<String, ZegoCanvas> playingStreams = new HashMap<>();
    private ZegoCanvas previewCanvas;
    private boolean previewing;

    private ZegoVideoSourceType videoSource = ZegoVideoSourceType.CAMERA;
    private boolean screenCapturing;
    private boolean microphoneMuted;
    private boolean cameraEnabled = true;
    private boolean frontCamera = true;
    private boolean audioRouteToSpeaker;

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        this.profile = profile;
        this.handler = handler;
    }

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        synchronized (LOCK) {
            ZegoExpressEngine engine = new ZegoExpressEngine(profile, eventHandler);
            ENGINES.add(engine);
            return engine;
        }
    }

    /**
     * Destroys the engine created last (an app holds one engine); it leaves its room first.
     */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        synchronized (LOCK) {
            if (!ENGINES.isEmpty()) {
                ZegoExpressEngine engine = ENGINES.get(ENGINES.size() - 1);
                if (engine.roomID != null) {
                    engine.logoutRoom(engine.roomID);
                }
                engine.handler = null;
                ENGINES.remove(engine);
            }
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
        }
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        this.handler = eventHandler;
    }

    public void enableDebugAssistant(boolean enable) {
        debugAssistant = enable;
    }

    public void loginRoom(String roomID, ZegoUser user) {
        loginRoom(roomID, user, new ZegoRoomConfig());
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        synchronized (LOCK) {
            if (roomID == null || roomID.isEmpty()) {
                post(this, h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED, ERROR_ROOM_ID_EMPTY, new JSONObject()));
                return;
            }
            this.roomID = roomID;
            this.user = user;
            post(this, h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject()));
            post(this, h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
            // Streams already published in the room are announced to the new member.
            ArrayList<ZegoStream> streams = new ArrayList<>();
            for (ZegoExpressEngine other : othersInRoom()) {
                if (other.publishStreamID != null) {
                    streams.add(stream(other.publishStreamID));
                }
            }
            if (!streams.isEmpty()) {
                post(this, h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams, new JSONObject()));
            }
        }
    }

    /**
     * Leaving stops this engine's publishing and playing.
     */
    public void logoutRoom(String roomID) {
        synchronized (LOCK) {
            if (this.roomID == null || !this.roomID.equals(roomID)) {
                return;
            }
            stopPublishingStream();
            for (String streamID : new ArrayList<>(playingStreams.keySet())) {
                stopPlayingStream(streamID);
            }
            this.roomID = null;
            this.user = null;
            post(this, h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
        }
    }

    /**
     * Only records the canvas and the flag; nothing is drawn into the canvas, unlike the SDK,
     * which renders the local camera there.
     */
    public void startPreview(ZegoCanvas canvas) {
        previewCanvas = canvas;
        previewing = true;
    }

    public void startPreview() {
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
    }

    public void startPublishingStream(String streamID) {
        synchronized (LOCK) {
            if (roomID == null) {
                post(this, h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_NOT_IN_ROOM, new JSONObject()));
                return;
            }
            publishStreamID = streamID;
            post(this, h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
            ArrayList<ZegoStream> streams = new ArrayList<>();
            streams.add(stream(streamID));
            for (ZegoExpressEngine other : othersInRoom()) {
                post(other, h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams, new JSONObject()));
                if (other.playingStreams.containsKey(streamID)) {
                    post(other, h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
                }
            }
        }
    }

    public void stopPublishingStream() {
        synchronized (LOCK) {
            String streamID = publishStreamID;
            if (streamID == null) {
                return;
            }
            publishStreamID = null;
            post(this, h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
            ArrayList<ZegoStream> streams = new ArrayList<>();
            streams.add(stream(streamID));
            String room = roomID;
            for (ZegoExpressEngine other : othersInRoom()) {
                post(other, h -> h.onRoomStreamUpdate(room, ZegoUpdateType.DELETE, streams, new JSONObject()));
                if (other.playingStreams.containsKey(streamID)) {
                    // A player keeps asking for a stream that went away.
                    post(other, h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
                }
            }
        }
    }

    /**
     * Plays at once when someone in the room publishes the stream, else waits for it.
     */
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        synchronized (LOCK) {
            playingStreams.put(streamID, canvas);
            boolean published = false;
            for (ZegoExpressEngine other : othersInRoom()) {
                if (other.publishStreamID != null && other.publishStreamID.equals(streamID)) {
                    published = true;
                }
            }
            ZegoPlayerState state = published ? ZegoPlayerState.PLAYING : ZegoPlayerState.PLAY_REQUESTING;
            // Only this state event is raised; the first-frame and quality events the SDK sends
            // while a stream plays never come from this stub.
            post(this, h -> h.onPlayerStateUpdate(streamID, state, 0, new JSONObject()));
        }
    }

    public void stopPlayingStream(String streamID) {
        synchronized (LOCK) {
            if (playingStreams.remove(streamID) == null) {
                return;
            }
            post(this, h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
        }
    }

    public void setVideoSource(ZegoVideoSourceType source) {
        videoSource = source;
    }

    /**
     * Only sets a flag; no screen is captured here, whereas the SDK starts capturing the screen
     * for publishing.
     */
    public void startScreenCapture() {
        screenCapturing = true;
    }

    public void stopScreenCapture() {
        screenCapturing = false;
    }

    /**
     * Mic changes reach those playing this engine's stream: muted as DISABLE, on again as OPEN.
     */
    public void muteMicrophone(boolean mute) {
        synchronized (LOCK) {
            microphoneMuted = mute;
            ZegoRemoteDeviceState state = mute ? ZegoRemoteDeviceState.DISABLE : ZegoRemoteDeviceState.OPEN;
            for (ZegoExpressEngine player : playersOfOwnStream()) {
                String streamID = publishStreamID;
                post(player, h -> h.onRemoteMicStateUpdate(streamID, state));
            }
        }
    }

    /**
     * Camera changes reach those playing this engine's stream: off as MUTE, on again as OPEN.
     */
    public void enableCamera(boolean enable) {
        synchronized (LOCK) {
            cameraEnabled = enable;
            ZegoRemoteDeviceState state = enable ? ZegoRemoteDeviceState.OPEN : ZegoRemoteDeviceState.MUTE;
            for (ZegoExpressEngine player : playersOfOwnStream()) {
                String streamID = publishStreamID;
                post(player, h -> h.onRemoteCameraStateUpdate(streamID, state));
            }
        }
    }

    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    /**
     * Only records the choice; no audio is rerouted here, unlike the SDK.
     */
    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        audioRouteToSpeaker = defaultToSpeaker;
    }

    /**
     * Only the sender's callback runs; other engines in the room never get
     * onIMRecvBroadcastMessage here, as room members do with the SDK.
     */
    public void sendBroadcastMessage(String roomID, String message, IZegoIMSendBroadcastMessageCallback callback) {
        int errorCode;
        long messageID;
        synchronized (LOCK) {
            errorCode = roomID != null && roomID.equals(this.roomID) ? 0 : ERROR_NOT_IN_ROOM;
            messageID = errorCode == 0 ? nextMessageID++ : 0;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onIMSendBroadcastMessageResult(errorCode, messageID));
        }
    }

    /**
     * Only the sender's callback runs; no listed user gets onIMRecvCustomCommand here, unlike with
     * the SDK.
     */
    public void sendCustomCommand(String roomID, String command, ArrayList<ZegoUser> toUserList, IZegoIMSendCustomCommandCallback callback) {
        int errorCode;
        synchronized (LOCK) {
            errorCode = roomID != null && roomID.equals(this.roomID) ? 0 : ERROR_NOT_IN_ROOM;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onIMSendCustomCommandResult(errorCode));
        }
    }

    /**
     * Does nothing here; the SDK releases the player's resources.
     */
    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
    }

    private ArrayList<ZegoExpressEngine> othersInRoom() {
        ArrayList<ZegoExpressEngine> others = new ArrayList<>();
        for (ZegoExpressEngine engine : ENGINES) {
            if (engine != this && roomID != null && roomID.equals(engine.roomID)) {
                others.add(engine);
            }
        }
        return others;
    }

    private ArrayList<ZegoExpressEngine> playersOfOwnStream() {
        ArrayList<ZegoExpressEngine> players = new ArrayList<>();
        if (publishStreamID == null) {
            return players;
        }
        for (ZegoExpressEngine other : othersInRoom()) {
            if (other.playingStreams.containsKey(publishStreamID)) {
                players.add(other);
            }
        }
        return players;
    }

    private static ZegoStream stream(String streamID) {
        ZegoStream stream = new ZegoStream();
        stream.streamID = streamID;
        return stream;
    }

    /**
     * Events reach the handler set at delivery time, on the main thread, as the SDK delivers them.
     */
    private static void post(ZegoExpressEngine engine, Consumer<IZegoEventHandler> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            IZegoEventHandler h = engine.handler;
            if (h != null) {
                event.accept(h);
            }
        });
    }
}
