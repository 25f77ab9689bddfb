// Stand-in for the vendor RTC SDK (im.zego Express): an event value type the app's handler names.
package im.zego.zegoexpress.constants;

/**
 * Declares no constants here, unlike the SDK's enum, so only null can be passed for it.
 */
public enum ZegoAudioVADStableStateMonitorType {
}
