/*
 * Two-character media sub-module codes, one per message type, with a null-tolerant exact-match
 * check. They start at "11", so they never equal the initialization codes "01" and "02".
 */
package com.drasano.code;

/**
 * 多媒体子模块编码
 *
 * <p>按消息类型区分出错的媒体
 */
public final class MediaSubModules {
  /** 图片 */
  public static final String IMAGE = "11";
  /** 视频 */
  public static final String VIDEO = "12";
  /** 文件 */
  public static final String FILE = "13";
  /** 语音 */
  public static final String VOICE = "14";

  private MediaSubModules() {
    // Default private construct to prevent instantiation
  }

  /**
   * 判断子模块编码是否有效
   *
   * @param subModuleCode 子模块编码 - 2位
   * @return true - 有效的子模块编码, false - 无效或未知的子模块编码
   */
  public static boolean isValidSubModule(String subModuleCode) {
    if (subModuleCode == null) {
      return false;
    }
    return subModuleCode.equals(IMAGE)
        || subModuleCode.equals(VIDEO)
        || subModuleCode.equals(FILE)
        || subModuleCode.equals(VOICE);
  }
}
