// Stand-in for the vendor RTC SDK (im.zego Express): the audio frame parameter type the custom audio handler names, no fields read.
package im.zego.zegoexpress.entity;

/**
 * Has no fields here, unlike the SDK's class, which carries the frame's parameters.
 */
public class ZegoAudioFrameParam {
}
