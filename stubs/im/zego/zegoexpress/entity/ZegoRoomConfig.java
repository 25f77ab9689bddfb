// Stand-in for the vendor RTC SDK (im.zego Express): room login options, the token.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    /**
     * Only the token is kept here; the SDK's config also has a member limit and a user status
     * flag.
     */
    public String token = "";
}
