// Stand-in for the vendor RTC SDK (im.zego Express): the result of a room custom command.
package im.zego.zegoexpress.callback;

public interface IZegoIMSendCustomCommandCallback {
    void onIMSendCustomCommandResult(int errorCode);
}
