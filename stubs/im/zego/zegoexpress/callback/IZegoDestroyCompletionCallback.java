// Stand-in for the vendor RTC SDK (im.zego Express): told when an engine is destroyed.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
