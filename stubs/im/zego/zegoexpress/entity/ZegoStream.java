// Stand-in for the vendor RTC SDK (im.zego Express): a stream published in a room.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    /**
     * Only the id is kept here; the SDK's stream also names its user and extra info.
     */
    public String streamID;
}
