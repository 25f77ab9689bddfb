// Stand-in for the vendor RTC SDK (im.zego Express): the values the app and the stand-in use.
package im.zego.zegoexpress.constants;

/**
 * Only four of the SDK's remote device states are declared; others, such as NO_AUTHORIZATION, are
 * missing.
 */
public enum ZegoRemoteDeviceState {
    OPEN,
    MUTE,
    DISABLE,
    GENERIC_ERROR
}
