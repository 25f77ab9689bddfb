/*
 * Turns raw engine events into typed SDK callbacks and hands them to listeners held as static
 * fields of ZegoExpressEngineInternalImpl. Events arrive as ints, arrays, strings and buffers.
 * Most event methods take one snapshot of mUIHandler, drop the event when it is null, and
 * otherwise post a Runnable that reads the listener field again when it runs, so the listener is
 * called on that handler's thread. Audio-buffer, frame, texture and a few other methods instead
 * call their handler directly on the calling thread, because the caller needs the result or the
 * work on the buffer right away. Request results look up a one-shot callback in a map by sequence
 * number, channel or stream ID, invoke it and remove it.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.callback.IZegoNetworkProbeResultCallback;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoTestNetworkConnectivityCallback;
import im.zego.zegoexpress.callback.IZegoUploadLogResultCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType;
import im.zego.zegoexpress.constants.ZegoDeviceType;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoNetworkMode;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationState;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoSuperResolutionState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoEncodedFrameFormat;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAudioMixingData;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import im.zego.zegoexpress.entity.ZegoNetworkProbeResult;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoTestNetworkConnectivityResult;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.apiCalledEventHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.eventHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.iZegoAudioMixingHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.isCustomVideoCapturing;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.mUIHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sIMSendBarrageMessageHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sIMSendBroadcastMessageHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sIMSendCustomCommandHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sMixerStartResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sMixerStopResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sNetworkProbeResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sPlayerTakeSnapshotResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sPublisherTakeSnapshotResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sPublisherUpdateCDNURLHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sPublisherUpdateStreamExtraInfoHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sRoomLoginResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sRoomLogoutResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sRoomSetExtraInfoHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sTestNetworkConnectivityHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sUploadLogResultHandler;

/**
 * Has only static methods and an empty public constructor. It keeps no state of its own; it reads
 * and writes shared fields of ZegoExpressEngineInternalImpl through the static imports above.
 */
class ZegoExpressEngineJniCallback {

    public ZegoExpressEngineJniCallback() {
    }

    /**
     * Parses a JSON text into a JSONObject so listeners get structured extended data instead of a
     * string. For example, "{\"a\":1}" gives an object with key a set to 1, while "not json"
     * throws JSONException, which is caught, printed, and replaced by a new empty object. For any
     * text, the caller gets back a non-null JSONObject.
     */
    private static JSONObject getJsonObject(String jsonStr) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
            // An empty object stands in for unparsable input, so listener code receives either the
            // full parse or nothing at all, never a partly built result.
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    /**
     * Posts a room state change to eventHandler.onRoomStateUpdate. The state int is used as an
     * enum ordinal, so state 0 becomes ZegoRoomState.values()[0], the first declared constant. The
     * value must lie within the enum's range, or the array index fails inside the posted Runnable
     * on the handler thread rather than here.
     */
    public static void onRoomStateUpdate(final String roomID, final int state, final int errorCode, final String extendedData) {
        // Reading the shared field once into a local means the null check and the post use the
        // same Handler, even if another thread replaces the field in between.
        Handler handler = mUIHandler;
        if (handler == null) {
            // With no UI handler the event is simply dropped. It is not queued or retried when a
            // handler is set later.
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // eventHandler is checked when the Runnable runs, not when it was posted. A
                // listener cleared in between therefore gets nothing, and one set in between gets
                // the event.
                if (eventHandler != null) {
                    eventHandler.onRoomStateUpdate(roomID, ZegoRoomState.values()[state], errorCode, getJsonObject(extendedData));
                }
            }
        });
    }

    /**
     * Posts a room state change together with its reason. The reason int indexes
     * ZegoRoomStateChangedReason.values() by ordinal, and errorCode passes through unchanged.
     */
    public static void onRoomStateChanged(final String roomID, final int reason, final int errorCode, final String extendedData) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // An empty extendedData is swapped for "{}" before parsing. Parsing "" would
                    // throw JSONException, print a stack trace and still end in an empty object,
                    // so the swap gives the same result without going through the exception path.
                    eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.values()[reason], errorCode, getJsonObject(extendedData.isEmpty() ? "{}" : extendedData));
                }
            }
        });
    }

    /**
     * Copies the incoming user array into an ArrayList on the calling thread before posting, so
     * the Runnable holds that list and not the array. The copy is made even when mUIHandler turns
     * out to be null, and an empty array gives an empty list.
     */
    public static void onRoomUserUpdate(final String roomID, final int updateType, final ZegoUser[] userList) {
        ArrayList<ZegoUser> users = new ArrayList<ZegoUser>();
        for (int i = 0; i < userList.length; i++) {
            users.add(userList[i]);
        }
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // updateType is mapped by ordinal, so 0 selects the first ZegoUpdateType
                    // constant and 1 the second.
                    eventHandler.onRoomUserUpdate(roomID, ZegoUpdateType.values()[updateType], users);
                }
            }
        });

    }

    /**
     * Same copy-then-post shape as onRoomUserUpdate. Here extendedData is parsed with
     * getJsonObject only when the Runnable runs, so malformed text reaches the listener as an
     * empty JSONObject.
     */
    public static void onRoomStreamUpdate(final String roomID, final int updateType, final ZegoStream[] streamList, final String extendedData) {
        ArrayList<ZegoStream> streams = new ArrayList<ZegoStream>();
        for (int i = 0; i < streamList.length; i++) {
            streams.add(streamList[i]);
        }
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRoomStreamUpdate(roomID, ZegoUpdateType.values()[updateType], streams, getJsonObject(extendedData));
                }
            }
        });
    }

    /**
     * Copies the stream array into a list on the calling thread and posts it to
     * onRoomStreamExtraInfoUpdate with the room ID. An empty array gives an empty list.
     */
    public static void onRoomStreamExtraInfoUpdate(final String roomID, final ZegoStream[] streamList) {
        ArrayList<ZegoStream> streams = new ArrayList<ZegoStream>();
        for (int i = 0; i < streamList.length; i++) {
            streams.add(streamList[i]);
        }
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRoomStreamExtraInfoUpdate(roomID, streams);
                }
            }
        });
    }

    /**
     * Copies the room extra info array into a list before posting. The listener gets the list
     * built here, not the caller's array.
     */
    public static void onRoomExtraInfoUpdate(final String roomID, final ZegoRoomExtraInfo[] roomExtraInfoList) {
        ArrayList<ZegoRoomExtraInfo> roomExtraInfoArrayList = new ArrayList<ZegoRoomExtraInfo>();
        for (int i = 0; i < roomExtraInfoList.length; i++) {
            roomExtraInfoArrayList.add(roomExtraInfoList[i]);
        }
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRoomExtraInfoUpdate(roomID, roomExtraInfoArrayList);
                }
            }
        });

    }

    /**
     * The quality object is forwarded as received, without a copy. The Runnable keeps a reference
     * to the same instance the caller passed in.
     */
    public static void onPublisherQualityUpdate(final String streamID, final ZegoPublishStreamQuality currentStreamQuality) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPublisherQualityUpdate(streamID, currentStreamQuality);
                }
            }
        });
    }

    /**
     * Play-side counterpart of onPublisherQualityUpdate; it forwards the stream ID and quality
     * object unchanged on the handler thread.
     */
    public static void onPlayerQualityUpdate(final String streamID, final ZegoPlayStreamQuality currentStreamQuality) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPlayerQualityUpdate(streamID, currentStreamQuality);
                }
            }
        });
    }


    /**
     * The listener receives the arguments in the opposite order: taskID first, then the list
     * copied from streamRelayCDNInfoList.
     */
    public static void onMixerRelayCDNStateUpdate(final ZegoStreamRelayCDNInfo[] streamRelayCDNInfoList, final String taskID) {
        ArrayList<ZegoStreamRelayCDNInfo> streamRelayCDNInfoArrayList = new ArrayList<ZegoStreamRelayCDNInfo>();
        for (int i = 0; i < streamRelayCDNInfoList.length; i++) {
            streamRelayCDNInfoArrayList.add(streamRelayCDNInfoList[i]);
        }
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onMixerRelayCDNStateUpdate(taskID, streamRelayCDNInfoArrayList);
                }
            }
        });

    }

    /**
     * The map is handed to the listener as received, without a copy. The listener method is
     * onRemoteSoundLevelInfoUpdate, so this event surfaces under the "remote" name.
     */
    public static void onPlayerSoundLevelInfoUpdate(final HashMap<String, ZegoSoundLevelInfo> soundLevelInfoHashMap) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRemoteSoundLevelInfoUpdate(soundLevelInfoHashMap);
                }
            }
        });

    }


    /**
     * Forwards the single captured sound level info object unchanged on the handler thread.
     */
    public static void onCapturedSoundLevelInfoUpdate(final ZegoSoundLevelInfo soundLevelInfo) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onCapturedSoundLevelInfoUpdate(soundLevelInfo);
                }
            }
        });

    }

    /**
     * Publisher state uses the same ordinal mapping as room state: state indexes
     * ZegoPublisherState.values(), and extendedData goes through getJsonObject when the Runnable
     * runs.
     */
    public static void onPublisherStateUpdate(final String streamID, final int state, final int errorCode, final String extendedData) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.values()[state], errorCode, getJsonObject(extendedData));
                }
            }
        });
    }

    /**
     * Carries no arguments; it only signals the event through the handler thread.
     */
    public static void onPublisherSendAudioFirstFrame() {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPublisherSendAudioFirstFrame();
                }
            }
        });
    }

    /**
     * Maps the channel int by ordinal into ZegoPublishChannel and dispatches through
     * ZegoCallbackHelpers rather than calling eventHandler directly. For example, channel 0
     * becomes ZegoPublishChannel.values()[0].
     */
    public static void onPublisherSendVideoFirstFrame(final int zegoPublishChannel) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherSendVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    /**
     * Same dispatch path as onPublisherSendVideoFirstFrame, but through the render-first-frame
     * helper.
     */
    public static void onPublisherRenderVideoFirstFrame(final int zegoPublishChannel) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherRenderVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    /**
     * Width and height are passed through as given. Only channel is converted, by ordinal, before
     * the helper call.
     */
    public static void onPublisherVideoSizeChanged(final int width, final int height, final int channel) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherVideoSizeChangedMethod(eventHandler, width,
                            height, ZegoPublishChannel.values()[channel]);
                }
            }
        });
    }

    /**
     * Delivered to the listener as onPublisherCapturedAudioFirstFrame, so the listener-side name
     * differs from the name of this entry point.
     */
    public static void onPublisherRecvAudioFirstFrame() {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPublisherCapturedAudioFirstFrame();
                }
            }
        });
    }

    /**
     * Like the audio variant, this maps to the "captured" first-frame callback. It goes through
     * ZegoCallbackHelpers with the channel mapped by ordinal.
     */
    public static void onPublisherRecvVideoFirstFrame(final int zegoPublishChannel) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherCapturedVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    /**
     * Both codec ints index ZegoVideoCodecID.values() separately. For example, from 0 and to 1
     * give the first and second declared codec constants, and channel is mapped by ordinal as
     * well.
     */
    public static void onPublisherVideoEncoderChanged(final int fromCodecID, final int toCodecID, final int channel) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherVideoEncoderChangedMethod(eventHandler, ZegoVideoCodecID.values()[fromCodecID],
                            ZegoVideoCodecID.values()[toCodecID], ZegoPublishChannel.values()[channel]);
                }
            }
        });
    }

    /**
     * Mixes two conversions: state is taken by ordinal from ZegoObjectSegmentationState.values(),
     * while channel goes through the getZegoPublishChannel lookup.
     */
    public static void onVideoObjectSegmentationStateChanged(final int state, final int channel, final int errorCode) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onVideoObjectSegmentationStateChanged(ZegoObjectSegmentationState.values()[state],ZegoPublishChannel.getZegoPublishChannel(channel),errorCode);
                }
            }
        });
    }

    /**
     * The event ID goes through ZegoStreamEvent.getZegoStreamEvent instead of an ordinal index.
     * extraInfo is passed as a raw string and is not parsed as JSON.
     */
    public static void onPublisherStreamEvent(final int eventID, final String streamID,final String extraInfo) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPublisherStreamEvent(
                            ZegoStreamEvent.getZegoStreamEvent(eventID),
                            streamID,
                            extraInfo
                    );
                }
            }
        });
    }

    /**
     * Copies the relay CDN info array into a list on the calling thread, then posts it with the
     * stream ID.
     */
    public static void onPublisherRelayCDNStateUpdate(final String streamID, final ZegoStreamRelayCDNInfo[] infoList) {
        ArrayList<ZegoStreamRelayCDNInfo> infoArrayList = new ArrayList<>();
        for (int i = 0; i < infoList.length; i++) {
            infoArrayList.add(infoList[i]);
        }
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPublisherRelayCDNStateUpdate(streamID, infoArrayList);

                }
            }
        });

    }

    public static void onPublisherMediaEvent(final int event, final int errorCode, final String extraInfo) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // publisher media events are not forwarded to the event handler
            }
        });
    }

    /**
     * Player state follows the same path as publisher state: ordinal mapping into ZegoPlayerState,
     * and a JSON parse of extendedData on the handler thread.
     */
    public static void onPlayerStateUpdate(final String streamID, final int state, final int errorCode, final String extendedData) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.values()[state], errorCode, getJsonObject(extendedData));
                }
            }
        });
    }

    /**
     * Forwards only the stream ID, on the handler thread.
     */
    public static void onPlayerRecvAudioFirstFrame(final String streamID) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPlayerRecvAudioFirstFrame(streamID);
                }
            }
        });
    }

    /**
     * Delivered through ZegoCallbackHelpers with the stream ID unchanged.
     */
    public static void onPlayerRecvVideoFirstFrame(final String streamID) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerRecvVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }

    /**
     * Same pattern as onPlayerRecvVideoFirstFrame, routed through the render-first-frame helper.
     */
    public static void onPlayerRenderVideoFirstFrame(final String streamID) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerRenderVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }

    /**
     * Same pattern again, routed through the camera-specific render helper.
     */
    public static void onPlayerRenderCameraVideoFirstFrame(final String streamID) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerRenderCameraVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }

    /**
     * Passes the stream ID, width and height unchanged through the helper on the handler thread.
     */
    public static void onPlayerVideoSizeChanged(final String streamID, final int width, final int height) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerVideoSizeChangedMethod(eventHandler, streamID, width, height);
                }
            }
        });
    }

    /**
     * Delivers SEI twice: once posted to onPlayerRecvSEI on the handler thread, and once
     * synchronously to onPlayerSyncRecvSEI on the calling thread. Both receive the same byte array
     * reference, and dataLength is not passed on. Because of the early return, the synchronous
     * delivery is also skipped when mUIHandler is null.
     */
    public static void onPlayerRecvSEI(final String streamID, final byte[] data, final int dataLength) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPlayerRecvSEI(streamID, data);
                }
            }
        });
        // This direct call runs on the calling thread right after the post. Nothing enforces an
        // order between it and the posted Runnable, so listeners must not rely on one arriving
        // before the other.
        if (eventHandler != null) {
            eventHandler.onPlayerSyncRecvSEI(streamID, data);
        }
    }

    /**
     * Needs no UI handler: side info goes straight to the listener on the calling thread, even
     * when mUIHandler is null. The listener gets the array without a separate length.
     */
    public static void onPlayerRecvAudioSideInfo(String streamID, byte[] data, final int dataLength) {
        if (eventHandler != null) {
            eventHandler.onPlayerRecvAudioSideInfo(streamID, data);
        }
    }

    /**
     * mediaEvent indexes ZegoPlayerMediaEvent.values() by ordinal.
     */
    public static void onPlayerMediaEvent(final String streamID, final int mediaEvent) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPlayerMediaEvent(streamID, ZegoPlayerMediaEvent.values()[mediaEvent]);
                }
            }
        });
    }

    /**
     * Play-side twin of onPublisherStreamEvent: the event ID goes through the getZegoStreamEvent
     * lookup, and extraInfo stays a raw string.
     */
    public static void onPlayerStreamEvent(final int eventID, final String streamID,final String extraInfo) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPlayerStreamEvent(
                            ZegoStreamEvent.getZegoStreamEvent(eventID),
                            streamID,
                            extraInfo
                    );
                }
            }
        });
    }

    /**
     * The codec int is mapped by ordinal and passed through ZegoCallbackHelpers together with the
     * stream ID.
     */
    public static void onPlayerLowFpsWarning(final int codecID, final String streamID) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerLowFpsWarningMethod(eventHandler, ZegoVideoCodecID.values()[codecID], streamID);
                }
            }
        });
    }

    /**
     * The state uses the getZegoSuperResolutionState lookup, and errorCode passes through
     * unchanged.
     */
    public static void onPlayerVideoSuperResolutionUpdate(final String streamID, final int state, final int errorCode) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPlayerVideoSuperResolutionUpdate(streamID, ZegoSuperResolutionState.getZegoSuperResolutionState(state), errorCode);
                }
            }
        });
    }

    /**
     * The per-stream spectrum map is passed without a copy to the listener method named
     * onRemoteAudioSpectrumUpdate.
     */
    public static void onPlayerFrequencySpectrumUpdate(final HashMap<String, float[]> frequencySpectrumMap) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRemoteAudioSpectrumUpdate(frequencySpectrumMap);
                }
            }
        });
    }

    /**
     * The per-stream float map goes, uncopied, to onRemoteSoundLevelUpdate.
     */
    public static void onPlayerSoundLevelUpdate(final HashMap<String, Float> soundLevelHashMap) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRemoteSoundLevelUpdate(soundLevelHashMap);
                }
            }
        });
    }

    /**
     * Camera state is mapped by ordinal into ZegoRemoteDeviceState and sent through the helper.
     * The mic and speaker variants below call eventHandler directly instead.
     */
    public static void onRemoteCameraStateUpdate(final String streamID, final int state) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnRemoteCameraStateUpdateMethod(eventHandler, streamID, ZegoRemoteDeviceState.values()[state]);
                }
            }
        });
    }

    /**
     * Same ordinal mapping as the camera state, but dispatched straight to onRemoteMicStateUpdate.
     */
    public static void onRemoteMICStateUpdate(final String streamID, final int state) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRemoteMicStateUpdate(streamID, ZegoRemoteDeviceState.values()[state]);
                }
            }
        });
    }

    /**
     * Same ordinal mapping, dispatched straight to onRemoteSpeakerStateUpdate.
     */
    public static void onRemoteSpeakerStateUpdate(final String streamID, final int state) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRemoteSpeakerStateUpdate(streamID, ZegoRemoteDeviceState.values()[state]);
                }
            }
        });
    }

    /**
     * mode indexes ZegoNetworkMode.values() by ordinal.
     */
    public static void onNetworkModeChanged(final int mode) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onNetworkModeChanged(ZegoNetworkMode.values()[mode]);
                }
            }
        });
    }

    /**
     * Both quality ints go through getZegoStreamQualityLevel separately, so upstream and
     * downstream may map to different levels.
     */
    public static void onNetworkQuality(final String userID, final int upstreamQuality, final int downstreamQuality) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onNetworkQuality(userID, ZegoStreamQualityLevel.getZegoStreamQualityLevel(upstreamQuality), ZegoStreamQualityLevel.getZegoStreamQualityLevel(downstreamQuality));
                }
            }
        });
    }

    /**
     * Pull call made on the calling thread. It returns whatever the mixing handler supplies for
     * expectedDataLength, or null when no handler is set. It cannot be posted, because the caller
     * needs the returned data immediately.
     */
    public static ZegoAudioMixingData onAudioMixingCopyData(int expectedDataLength) {
        if (iZegoAudioMixingHandler != null) {
            return iZegoAudioMixingHandler.onAudioMixingCopyData(expectedDataLength);
        }
        return null;
    }

    /**
     * The route int is mapped by ordinal into ZegoAudioRoute.
     */
    public static void onAudioRouteChange(final int audioRoute) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onAudioRouteChange(ZegoAudioRoute.values()[audioRoute]);

                }
            }
        });

    }

    /**
     * Posts a traffic-control hint to the custom capture handler. After forwarding it, the
     * Runnable sets isCustomVideoCapturing to true, the same flag that
     * onCustomVideoCaptureWillStart sets. A later onCustomVideoCaptureWillStop is therefore
     * forwarded even if only this event had been seen.
     */
    public static void onEncodedDataTrafficControl(final int width, final int height, final int fps, final int bitrate, final int channel) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mCustomVideoCaptureHandler != null) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnEncodedDataTrafficControlMethod(mCustomVideoCaptureHandler,
                            width, height, fps, bitrate, ZegoPublishChannel.getZegoPublishChannel(channel));
                    isCustomVideoCapturing = true;
                }
            }
        });

    }

    /**
     * Runs on the calling thread with no posting. It builds a fresh ZegoVideoEncodedFrameParam
     * from the raw arguments and hands it to the render handler together with the buffer, length,
     * reference time and stream ID. The buffers are passed by reference, not copied, and fields
     * not set here keep whatever defaults ZegoVideoEncodedFrameParam has.
     */
    public static void onRemoteVideoFrameEncodedData(ByteBuffer data, int dataLength, int zegoVideoEncodedFrameFormat, boolean isKeyFrame, final int width, final int height, final ByteBuffer sei, final int seiLength, final long referenceTimeMillisecond, final String streamID) {
        if (mCustomVideoRenderHandler != null) {
            ZegoVideoEncodedFrameParam frameParam = new ZegoVideoEncodedFrameParam();
            frameParam.isKeyFrame = isKeyFrame;
            frameParam.format = ZegoVideoEncodedFrameFormat.getZegoVideoEncodedFrameFormat(zegoVideoEncodedFrameFormat);
            frameParam.width = width;
            frameParam.height = height;
            frameParam.SEIData = sei;
            frameParam.SEIDataLength = seiLength;
            ZegoCallbackHelpers.callCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod(mCustomVideoRenderHandler, data, dataLength, frameParam, referenceTimeMillisecond, streamID);
        }
    }

    /**
     * Builds a frame description for a locally captured raw frame and calls the render handler on
     * the calling thread. Each stride is copied by index into param.strides, so strides of length
     * 3 fill slots 0 to 2 and any later slots keep their defaults. The strides array must not be
     * longer than param.strides. The format, flip mode and channel ints are all mapped by ordinal.
     */
    public static void onCustomVideoRenderCapturedFrameData(ByteBuffer[] data, int[] dataLength, int[] strides, int width, int height, int format, int flipMode, int channel) {
        if (mCustomVideoRenderHandler != null) {
            ZegoVideoFrameParam param = new ZegoVideoFrameParam();
            for (int i = 0; i < strides.length; i++) {
                param.strides[i] = strides[i];
            }
            param.format = ZegoVideoFrameFormat.values()[format];
            param.width = width;
            param.height = height;
            ZegoCallbackHelpers.callCustomVideoRenderOnCapturedVideoFrameRawDataMethod(mCustomVideoRenderHandler, data, dataLength, param, ZegoVideoFlipMode.values()[flipMode], ZegoPublishChannel.values()[channel]);
        }
    }

    /**
     * Remote counterpart of onCustomVideoRenderCapturedFrameData. It copies the strides the same
     * way, maps format by ordinal, and identifies the frame by stream ID instead of flip mode and
     * channel.
     */
    public static void onCustomVideoRenderRemoteFrameData(ByteBuffer[] data, int[] dataLength, int[] strides, int width, int height, int format, String streamID) {
        if (mCustomVideoRenderHandler != null) {
            ZegoVideoFrameParam param = new ZegoVideoFrameParam();
            for (int i = 0; i < strides.length; i++) {
                param.strides[i] = strides[i];
            }
            param.format = ZegoVideoFrameFormat.values()[format];
            param.width = width;
            param.height = height;
            ZegoCallbackHelpers.callCustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod(mCustomVideoRenderHandler, data, dataLength, param, streamID);
        }
    }

    /**
     * Forwards the remaining seconds unchanged. The listener gets the number as sent, with no
     * conversion to another unit.
     */
    public static void onRoomTokenWillExpire(final String roomID, final int remainTimeInSecond) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRoomTokenWillExpire(roomID, remainTimeInSecond);
                }
            }
        });

    }

    /**
     * Runs on the calling thread. It builds a new ZegoAudioFrameParam for each frame, mapping
     * sampleRate and channel through their lookup helpers rather than by ordinal. The buffer is
     * passed as-is, so the handler works on the caller's buffer during the call.
     */
    public static void onCapturedAudioData(ByteBuffer data, int dataLength, int sampleRate, int channel) {
        if (iZegoAudioDataHandler != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            iZegoAudioDataHandler.onCapturedAudioData(data, dataLength, param);
        }

    }

    /**
     * Same synchronous shape as onCapturedAudioData, for playback audio.
     */
    public static void onPlaybackAudioData(ByteBuffer data, int dataLength, int sampleRate, int channel) {
        if (iZegoAudioDataHandler != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            iZegoAudioDataHandler.onPlaybackAudioData(data, dataLength, param);
        }

    }

    /**
     * Same synchronous shape, for the mixed audio stream.
     */
    public static void onMixedAudioData(ByteBuffer data, int dataLength, int sampleRate, int channel) {
        if (iZegoAudioDataHandler != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            iZegoAudioDataHandler.onMixedAudioData(data, dataLength, param);
        }

    }

    /**
     * Same synchronous shape; in addition, the stream ID is passed as the last argument to the
     * handler.
     */
    public static void onPlayerAudioData(ByteBuffer data, int dataLength, final String streamID, int sampleRate, int channel) {
        if (iZegoAudioDataHandler != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            iZegoAudioDataHandler.onPlayerAudioData(data, dataLength, param, streamID);
        }

    }

    /**
     * Asks the custom process handler, on the calling thread, for the SurfaceTexture to render
     * input frames into. It returns null when no handler is set, and the channel is mapped by
     * ordinal.
     */
    public static SurfaceTexture getCustomVideoProcessInputSurfaceTexture(int width, int height, int zegoPublishChannel) {
        if (mCustomVideoProcessHandler != null) {
            return ZegoCallbackHelpers.getCustomVideoProcessInputSurfaceTexture(mCustomVideoProcessHandler, width, height, ZegoPublishChannel.values()[zegoPublishChannel]);
        }
        return null;
    }

    /**
     * Posted to the handler thread. It calls the capture handler's start method and then sets
     * isCustomVideoCapturing, which is what lets a later stop event be forwarded.
     */
    public static void onCustomVideoCaptureWillStart(final int channel) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mCustomVideoCaptureHandler != null) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnStartMethod(mCustomVideoCaptureHandler, ZegoPublishChannel.getZegoPublishChannel(channel));
                    isCustomVideoCapturing = true;
                }
            }
        });

    }

    /**
     * The stop is forwarded only while isCustomVideoCapturing is true, and the flag is cleared
     * afterwards. Two stop events in a row therefore produce a single onStop. Note that channel is
     * mapped by ordinal here, while the start path uses getZegoPublishChannel.
     */
    public static void onCustomVideoCaptureWillStop(final int channel) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mCustomVideoCaptureHandler != null && isCustomVideoCapturing == true) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnStopMethod(mCustomVideoCaptureHandler, ZegoPublishChannel.values()[channel]);
                    isCustomVideoCapturing = false;
                }
            }
        });
    }

    /**
     * Called directly on the calling thread, unlike the capture start path, and it does not touch
     * isCustomVideoCapturing.
     */
    public static void onCustomVideoProcessStart(final int channel) {
        if (mCustomVideoProcessHandler != null) {
            ZegoCallbackHelpers.callCustomVideoProcessOnStartMethod(mCustomVideoProcessHandler, ZegoPublishChannel.getZegoPublishChannel(channel));
        }
    }

    /**
     * Synchronous stop for the process handler; no flag gates it.
     */
    public static void onCustomVideoProcessStop(final int channel) {
        if (mCustomVideoProcessHandler != null) {
            ZegoCallbackHelpers.callCustomVideoProcessOnStopMethod(mCustomVideoProcessHandler, ZegoPublishChannel.getZegoPublishChannel(channel));
        }
    }

    /**
     * Passes the texture ID, size and timestamp to the process handler on the calling thread. The
     * channel is mapped by ordinal.
     */
    public static void onCapturedUnprocessedTextureData(final int textureID, final int width, final int height, final long referenceTimeMillisecond, final int channel) {
        if (mCustomVideoProcessHandler != null) {
            ZegoCallbackHelpers.onCapturedUnprocessedTextureData(mCustomVideoProcessHandler, textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.values()[channel]);
        }
    }

    /**
     * The custom audio process methods below all pass the buffer and the prepared
     * ZegoAudioFrameParam straight to the handler on the calling thread. Nothing is posted, and no
     * param is rebuilt here.
     */
    public static void onProcessCapturedAudioData(final ByteBuffer data, final int dataLength, final ZegoAudioFrameParam param, final double timestamp) {
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onProcessCapturedAudioData(data, dataLength, param, timestamp);
        }
    }

    /**
     * Same as captured processing, with the remote stream ID added before the timestamp.
     */
    public static void onProcessRemoteAudioData(final ByteBuffer data, final int dataLength, final ZegoAudioFrameParam param, final String streamID, final double timestamp) {
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onProcessRemoteAudioData(data, dataLength, param, streamID, timestamp);
        }
    }

    /**
     * Synchronous pass-through for playback audio processing.
     */
    public static void onProcessPlaybackAudioData(final ByteBuffer data, final int dataLength, final ZegoAudioFrameParam param, final double timestamp) {
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onProcessPlaybackAudioData(data, dataLength, param, timestamp);
        }
    }

    /**
     * Synchronous pass-through for aligned aux audio; no timestamp is carried.
     */
    public static void onAlignedAudioAuxData(final ByteBuffer data, final int dataLength, final ZegoAudioFrameParam param) {
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onAlignedAudioAuxData(data, dataLength, param);
        }
    }

    /**
     * Synchronous pass-through for captured audio after headphone monitoring.
     */
    public static void onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(final ByteBuffer data, final int dataLength, final ZegoAudioFrameParam param, final double timestamp) {
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(data, dataLength, param, timestamp);
        }
    }

    /**
     * Resolves a pending login request by sequence number. The lookup, the call and the removal
     * all happen under the class lock, and the seq entry is removed even when no callback was
     * found. For example, a result for seq 7 invokes and removes the callback registered for 7,
     * and a second result for seq 7 then finds nothing.
     */
    public static void onRoomLoginResult(final int seq, final int errorCode, final String extendedData) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The lock is ZegoExpressEngineInternalImpl's class monitor, so other code
                // synchronizing on that class cannot change the map during get and remove. The
                // user callback also runs while this lock is held.
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoRoomLoginCallback iZegoRoomLoginCallback = sRoomLoginResultHandler.get(seq);
                    if (iZegoRoomLoginCallback != null) {
                        // As in onRoomStateChanged, an empty string becomes "{}" so the
                        // empty-object result is reached without the JSONException path.
                        iZegoRoomLoginCallback.onRoomLoginResult(errorCode, getJsonObject(extendedData.isEmpty() ? "{}" : extendedData));
                    }
                    sRoomLoginResultHandler.remove(seq);
                }
            }
        });
    }

    /**
     * Same lock, lookup and removal pattern as onRoomLoginResult, for logout requests.
     */
    public static void onRoomLogoutResult(final int seq, final int errorCode, final String extendedData) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoRoomLogoutCallback iZegoRoomLogoutCallback = sRoomLogoutResultHandler.get(seq);
                    if (iZegoRoomLogoutCallback != null) {
                        iZegoRoomLogoutCallback.onRoomLogoutResult(errorCode, getJsonObject(extendedData.isEmpty() ? "{}" : extendedData));
                    }
                    sRoomLogoutResultHandler.remove(seq);
                }
            }
        });
    }

    /**
     * Same get, invoke and remove sequence as login, but without the class lock. The entry is
     * removed whether or not a callback was found.
     */
    public static void onMixerStartResult(final int seq, final int errorCode, final String extendedData) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoMixerStartCallback iZegoMixerStartCallback = sMixerStartResultHandler.get(seq);
                if (iZegoMixerStartCallback != null) {
                    iZegoMixerStartCallback.onMixerStartResult(errorCode, getJsonObject(extendedData));
                }
                sMixerStartResultHandler.remove(seq);

            }
        });
    }

    /**
     * Same unsynchronized pattern for mixer stop results; the callback receives only errorCode.
     */
    public static void onMixerStopResult(final int seq, final int errorCode) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoMixerStopCallback iZegoMixerStopCallback = sMixerStopResultHandler.get(seq);
                if (iZegoMixerStopCallback != null) {
                    iZegoMixerStopCallback.onMixerStopResult(errorCode);
                }
                sMixerStopResultHandler.remove(seq);
            }
        });
    }

    /**
     * Mixer sound levels are keyed by Integer, unlike the String-keyed maps of the other sound
     * level events. The map is passed without a copy.
     */
    public static void onMixerSoundLevelUpdate(final HashMap<Integer, Float> soundLevelHashMap) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onMixerSoundLevelUpdate(soundLevelHashMap);
                }
            }
        });

    }

    /**
     * String-keyed sound level map for the automatic mixer, forwarded uncopied.
     */
    public static void onAutoMixerSoundLevelUpdate(final HashMap<String, Float> soundLevelHashMap) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onAutoMixerSoundLevelUpdate(soundLevelHashMap);
                }
            }
        });

    }

    /**
     * Copies the broadcast message array into a list on the calling thread before posting.
     */
    public static void onIMRecvBroadcastMessage(final String roomID, final ZegoBroadcastMessageInfo[] messageInfoList) {
        ArrayList<ZegoBroadcastMessageInfo> messageArrayList = new ArrayList<ZegoBroadcastMessageInfo>();
        for (int i = 0; i < messageInfoList.length; i++) {
            messageArrayList.add(messageInfoList[i]);
        }
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onIMRecvBroadcastMessage(roomID, messageArrayList);
                }
            }
        });

    }

    /**
     * addAll(Arrays.asList(...)) produces the same independent list as the loop used for broadcast
     * messages.
     */
    public static void onIMRecvBarrageMessage(final String roomID, final ZegoBarrageMessageInfo[] messageInfoList) {
        ArrayList<ZegoBarrageMessageInfo> messageArrayList = new ArrayList<ZegoBarrageMessageInfo>();
        messageArrayList.addAll(Arrays.asList(messageInfoList));
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onIMRecvBarrageMessage(roomID, messageArrayList);
                }
            }
        });

    }

    /**
     * Forwards the room ID, sender and command string unchanged.
     */
    public static void onIMRecvCustomCommand(final String roomID, final ZegoUser fromUser, final String command) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onIMRecvCustomCommand(roomID, fromUser, command);
                }

            }
        });

    }

    /**
     * Looks up the callback by seq and removes the entry unconditionally. The callback receives
     * only errorCode; the room ID is not passed on.
     */
    public static void onIMSendCustomCommandResult(final String roomID, final int errorCode, final int seq) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoIMSendCustomCommandCallback iZegoIMSendCustomCommandCallback = sIMSendCustomCommandHandler.get(seq);
                if (iZegoIMSendCustomCommandCallback != null) {
                    iZegoIMSendCustomCommandCallback.onIMSendCustomCommandResult(errorCode);
                }
                sIMSendCustomCommandHandler.remove(seq);
            }
        });

    }

    /**
     * Runs under the same class lock as the room login path. The callback gets errorCode and the
     * long message ID, and the seq entry is removed afterwards.
     */
    public static void onIMSendBroadcastMessageResult(final String roomID, final int errorCode, final int seq, final long messageID) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoIMSendBroadcastMessageCallback iZegoIMSendBroadcastMessageCallback = sIMSendBroadcastMessageHandler.get(seq);
                    if (iZegoIMSendBroadcastMessageCallback != null) {
                        iZegoIMSendBroadcastMessageCallback.onIMSendBroadcastMessageResult(errorCode, messageID);
                    }
                    sIMSendBroadcastMessageHandler.remove(seq);
                }
            }
        });

    }

    /**
     * Barrage results carry the message ID as a String, unlike the long used for broadcast
     * messages, and are handled without the class lock.
     */
    public static void onIMSendBarrageMessageResult(final int seq, final int errorCode, final String messageID) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoIMSendBarrageMessageCallback iZegoIMSendBarrageMessageCallback = sIMSendBarrageMessageHandler.get(seq);
                if (iZegoIMSendBarrageMessageCallback != null) {
                    iZegoIMSendBarrageMessageCallback.onIMSendBarrageMessageResult(errorCode, messageID);
                }
                sIMSendBarrageMessageHandler.remove(seq);
            }
        });

    }

    /**
     * Forwards the error code, function name and info string unchanged.
     */
    public static void onDebugError(final int errorCode, final String funcName, final String info) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onDebugError(errorCode, funcName, info);
                }
            }
        });
    }

    /**
     * Unlike the other posted events, this one does not drop the event when mUIHandler is null: it
     * builds a new Handler on the main looper for that call. API-call results therefore reach
     * apiCalledEventHandler even before a UI handler exists.
     */
    public static void onApiCalledResult(final int errorCode, final String funcName, final String info) {
        Handler handler = mUIHandler;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (apiCalledEventHandler != null) {
                    apiCalledEventHandler.onApiCalledResult(errorCode, funcName, info);
                }
            }
        });

    }

    /**
     * Copies iZegoDataRecordEventHandler into a local so the null check and the call use the same
     * reference. It builds a new ZegoDataRecordConfig whose filePath is set from channelName, and
     * maps state, recordType and channel through their lookup helpers.
     */
    public static void onCapturedDataRecordStateUpdate(int state, final int errorCode, final String channelName, final int recordType, final int channel) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoDataRecordEventHandler dataRecordEventHandler = iZegoDataRecordEventHandler;
                if (dataRecordEventHandler != null) {
                    ZegoDataRecordConfig config = new ZegoDataRecordConfig();
                    config.filePath = channelName;
                    config.recordType = ZegoDataRecordType.getZegoDataRecordType(recordType);
                    dataRecordEventHandler.onCapturedDataRecordStateUpdate(ZegoDataRecordState.getZegoDataRecordState(state), errorCode, config, ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    /**
     * Packs duration and currentFileSize into a new ZegoDataRecordProgress and builds the config
     * the same way as the state update, then calls the record handler on the handler thread.
     */
    public static void onCapturedDataRecordProgressUpdate(final long duration, final long currentFileSize, final String channelName, final int recordType, final int channel) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoDataRecordEventHandler dataRecordEventHandler = iZegoDataRecordEventHandler;
                if (dataRecordEventHandler != null) {
                    ZegoDataRecordProgress progress = new ZegoDataRecordProgress();
                    progress.currentFileSize = currentFileSize;
                    progress.duration = duration;
                    ZegoDataRecordConfig config = new ZegoDataRecordConfig();
                    config.filePath = channelName;
                    config.recordType = ZegoDataRecordType.getZegoDataRecordType(recordType);
                    dataRecordEventHandler.onCapturedDataRecordProgressUpdate(progress, config, ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    /**
     * type is mapped by ordinal into ZegoNetworkSpeedTestType, and errorCode passes through
     * unchanged.
     */
    public static void onNetworkSpeedTestError(final int errorCode, final int type) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onNetworkSpeedTestError(errorCode, ZegoNetworkSpeedTestType.values()[type]);
                }
            }
        });
    }

    /**
     * The quality object is forwarded as received, with the test type mapped by ordinal.
     */
    public static void onNetworkSpeedTestQualityUpdate(final ZegoNetworkSpeedTestQuality quality, final int type) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onNetworkSpeedTestQualityUpdate(
                            quality,
                            ZegoNetworkSpeedTestType.values()[type]
                    );
                }
            }
        });

    }

    /**
     * Unlike the login path, the removal happens inside the null check, so the entry is only
     * removed when a callback was found and invoked.
     */
    public static void onNetworkProbeResultCallback(final int seq, final int errorCode, final ZegoNetworkProbeResult result) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoNetworkProbeResultCallback iZegoNetworkProbeResultCallback = sNetworkProbeResultHandler.get(seq);
                if (iZegoNetworkProbeResultCallback != null) {
                    iZegoNetworkProbeResultCallback.onNetworkProbeResult(errorCode, result);
                    sNetworkProbeResultHandler.remove(seq);
                }
            }
        });
    }

    /**
     * Same pattern as the network probe: look up by seq, then invoke and remove only when a
     * callback is found.
     */
    public static void onTestNetworkConnectivityCallback(final int seq, final int errorCode, final ZegoTestNetworkConnectivityResult result) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoTestNetworkConnectivityCallback iZegoTestNetworkConnectivityCallback = sTestNetworkConnectivityHandler.get(seq);
                if (iZegoTestNetworkConnectivityCallback != null) {
                    iZegoTestNetworkConnectivityCallback.onTestNetworkConnectivityCallback(errorCode, result);
                    sTestNetworkConnectivityHandler.remove(seq);
                }
            }
        });
    }

    /**
     * This map is keyed by channel number, not by a sequence number. The callback registered for
     * that channel gets the error code and bitmap, and only then is the entry removed.
     */
    public static void onPublisherTakeSnapshotResult(final int channel, final int errorCode, final Bitmap bitmap) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoPublisherTakeSnapshotCallback iZegoPublisherTakeSnapshotCallback = sPublisherTakeSnapshotResultHandler.get(channel);
                if (iZegoPublisherTakeSnapshotCallback != null) {
                    iZegoPublisherTakeSnapshotCallback.onPublisherTakeSnapshotResult(errorCode, bitmap);
                    sPublisherTakeSnapshotResultHandler.remove(channel);
                }
            }
        });

    }

    /**
     * Keyed by stream ID string, so each stream's pending snapshot callback is resolved
     * separately.
     */
    public static void onPlayerTakeSnapshotResult(final String streamId, final int errorCode, final Bitmap bitmap) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoPlayerTakeSnapshotCallback iZegoPlayerTakeSnapshotCallback = sPlayerTakeSnapshotResultHandler.get(streamId);
                if (iZegoPlayerTakeSnapshotCallback != null) {
                    iZegoPlayerTakeSnapshotCallback.onPlayerTakeSnapshotResult(errorCode, bitmap);
                    sPlayerTakeSnapshotResultHandler.remove(streamId);
                }
            }
        });
    }

    /**
     * Passes the content string unchanged, without JSON parsing.
     */
    public static void onRecvExperimentalAPI(final String content) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRecvExperimentalAPI(content);
                }
            }
        });
    }

    /**
     * Looks up the callback by seq. The stream ID is received, but the callback gets only
     * errorCode, and the removal happens only when a callback was found.
     */
    public static void onPublisherUpdateCdnUrlResult(final String streamID, final int errorCode, final int seq) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoPublisherUpdateCdnUrlCallback iZegoPublisherUpdateCdnUrlCallback = sPublisherUpdateCDNURLHandler.get(seq);
                if (iZegoPublisherUpdateCdnUrlCallback != null) {
                    iZegoPublisherUpdateCdnUrlCallback.onPublisherUpdateCdnUrlResult(errorCode);
                    sPublisherUpdateCDNURLHandler.remove(seq);
                }
            }
        });

    }

    /**
     * Same conditional removal pattern, for stream extra info results.
     */
    public static void onPublisherUpdateStreamExtraInfoResult(final int errorCode, final int seq) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoPublisherSetStreamExtraInfoCallback iZegoPublisherSetStreamExtraInfoCallback = sPublisherUpdateStreamExtraInfoHandler.get(seq);
                if (iZegoPublisherSetStreamExtraInfoCallback != null) {
                    iZegoPublisherSetStreamExtraInfoCallback.onPublisherSetStreamExtraInfoResult(errorCode);
                    sPublisherUpdateStreamExtraInfoHandler.remove(seq);
                }
            }
        });

    }

    /**
     * Same conditional removal pattern, for log upload results.
     */
    public static void onUploadLogResultCallback(final int seq, final int errorCode) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoUploadLogResultCallback iZegoUploadLogResultCallback = sUploadLogResultHandler.get(seq);
                if (iZegoUploadLogResultCallback != null) {
                    iZegoUploadLogResultCallback.onUploadLogResult(errorCode);
                    sUploadLogResultHandler.remove(seq);
                }
            }
        });
    }

    /**
     * Carries no data; it only signals the event through the handler thread.
     */
    public static void onNetworkTimeSynchronized() {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onNetworkTimeSynchronized();
                }
            }
        });

    }

    /**
     * Both type ints are mapped by ordinal. The parameters are not declared final, but the
     * anonymous Runnable can still capture them because they are never reassigned.
     */
    public static void onLocalDeviceExceptionOccurred(int exceptionType, int deviceType, String deviceName) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType.values()[exceptionType], ZegoDeviceType.values()[deviceType], deviceName);
                }
            }
        });
    }

    /**
     * Same locked lookup and unconditional removal as the login path. The roomID and key arrive
     * with the result, but only errorCode reaches the callback.
     */
    public static void onRoomSetRoomExtraInfoResult(final String roomID, final String key, final int errorCode, final int seq) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoRoomSetRoomExtraInfoCallback iZegoRoomSetRoomExtraInfoCallback = sRoomSetExtraInfoHandler.get(seq);
                    if (iZegoRoomSetRoomExtraInfoCallback != null) {
                        iZegoRoomSetRoomExtraInfoCallback.onRoomSetRoomExtraInfoResult(errorCode);
                    }
                    sRoomSetExtraInfoHandler.remove(seq);
                }

            }
        });
    }

    /**
     * Forwards the single float level unchanged on the handler thread.
     */
    public static void onCapturedSoundLevelUpdate(final float soundLevel) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onCapturedSoundLevelUpdate(soundLevel);
                }
            }
        });
    }

    /**
     * The spectrum array is passed to onCapturedAudioSpectrumUpdate without a copy.
     */
    public static void onCapturedFrequencySpectrumUpdate(final float[] frequencySpectrum) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onCapturedAudioSpectrumUpdate(frequencySpectrum);
                }
            }
        });

    }

    /**
     * typeID goes through the stable-state monitor-type lookup, and state through the VAD type
     * lookup, each separately.
     */
    public static void onAudioVADStateUpdate(final int typeID, final int state) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType.getZegoAudioVADStableStateMonitorType(typeID), ZegoAudioVADType.getZegoAudioVADType(state));
                }
            }
        });
    }

    /**
     * The state int goes through the getZegoEngineState lookup rather than an ordinal index.
     */
    public static void onEngineStateUpdate(final int zegoEngineState) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onEngineStateUpdate(ZegoEngineState.getZegoEngineState(zegoEngineState));
                }
            }
        });
    }

    /**
     * Runs on the calling thread and needs no UI handler. It invokes the destroy-completion
     * callback once and then clears the field, so a repeated call finds null and does nothing.
     */
    public static void onEngineUninitUpdate() {
        if (iZegoDestroyCompletionCallback != null) {
            iZegoDestroyCompletionCallback.onDestroyCompletion();
            // Clearing after the call makes the callback one-shot.
            iZegoDestroyCompletionCallback = null;
        }

    }

    /**
     * Forwards the status object unchanged, without a copy.
     */
    public static void onPerformanceStatusUpdate(final ZegoPerformanceStatus status) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPerformanceStatusUpdate(status);
                }
            }
        });
    }

    public static void onStreamExtraInfoUpdate(ZegoStream[] streamList, final int channel, final String errorCode) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {

                }
            }
        });
    }
}
