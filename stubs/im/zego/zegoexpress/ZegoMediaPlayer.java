// Stand-in for the vendor RTC SDK (im.zego Express): a media player, handed back to the engine to destroy.
package im.zego.zegoexpress;

public abstract class ZegoMediaPlayer {
}
