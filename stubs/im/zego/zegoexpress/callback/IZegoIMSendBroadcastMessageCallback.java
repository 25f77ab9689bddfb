// Stand-in for the vendor RTC SDK (im.zego Express): the result of a room broadcast message.
package im.zego.zegoexpress.callback;

public interface IZegoIMSendBroadcastMessageCallback {
    void onIMSendBroadcastMessageResult(int errorCode, long messageID);
}
