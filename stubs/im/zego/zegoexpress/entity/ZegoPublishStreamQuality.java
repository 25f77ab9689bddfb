// Stand-in for the vendor RTC SDK (im.zego Express): a publish stream's quality report, its level.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoPublishStreamQuality {
    /**
     * Only the level is kept here; the SDK's report also carries frame rates, bitrates and delays.
     */
    public ZegoStreamQualityLevel level;
}
