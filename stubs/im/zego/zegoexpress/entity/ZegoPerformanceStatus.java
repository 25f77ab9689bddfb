// Stand-in for the vendor RTC SDK (im.zego Express): an event payload type the app's handler names, no fields read.
package im.zego.zegoexpress.entity;

/**
 * Has no fields here, unlike the SDK's class, which carries the usage figures.
 */
public class ZegoPerformanceStatus {
}
