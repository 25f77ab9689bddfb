/*
 * Wraps a native voice-activity-detection client by its handle. Creation returns null when the
 * native handle is 0. Destroy releases the handle and sets it to 0, after which update returns
 * NOISE, reset returns false and a second destroy does nothing.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAudioVADClient;
import im.zego.zegoexpress.constants.ZegoAudioVADType;

import java.nio.ByteBuffer;

public class ZegoAudioVADClientInternalImpl extends ZegoAudioVADClient {
    /**
     * Native handle; 0 means no live native client.
     */
    private long mNativeClient = 0;

    public static ZegoAudioVADClient createAudioVADClient(){
        long mNativeClient = ZegoAudioVADClientJniAPI.createZegoAudioVADClientJni();
        if(mNativeClient != 0) {
            ZegoAudioVADClient client = new ZegoAudioVADClientInternalImpl();
            ((ZegoAudioVADClientInternalImpl)client).mNativeClient = mNativeClient;
            return client;
        }
        else return null;
    }

    /**
     * The cast assumes the client came from createAudioVADClient. Any other ZegoAudioVADClient
     * subclass throws ClassCastException, and null is ignored.
     */
    public static void destroyAudioVADClient(ZegoAudioVADClient client) {
        if(client != null) {
            ZegoAudioVADClientInternalImpl impl = (ZegoAudioVADClientInternalImpl)client;
            if (impl.mNativeClient != 0) {
                ZegoAudioVADClientJniAPI.destroyAudioVADClientJni(impl.mNativeClient);
                impl.mNativeClient = 0;
            }
        }
    }

    /**
     * The native result is an integer that getZegoAudioVADType maps to the enum. Without a native
     * client the method returns NOISE without calling native code.
     */
    public ZegoAudioVADType update(ByteBuffer data, int data_len, int num_samples, int sample_rate){
        if (mNativeClient != 0) {
            int type = ZegoAudioVADClientJniAPI.updateJni(mNativeClient, data, data_len, num_samples, sample_rate);
            return ZegoAudioVADType.getZegoAudioVADType(type);
        } else {
            return ZegoAudioVADType.NOISE;
        }
    }

    /**
     * A native return of 0 counts as success. Any other value, or having no native client, gives
     * false.
     */
    public boolean reset(){
        if (mNativeClient != 0) {
            int ret = ZegoAudioVADClientJniAPI.resetJni(mNativeClient);
            return ret == 0;
        } else {
            return false;
        }
    }
}
