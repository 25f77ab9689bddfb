/*
 * Two-character module codes that begin an error code, with a validity check and a Chinese
 * description for each. Only "01" and "08" are known.
 */
package com.drasano.code;

/**
 * Error module codes
 *
 * <p>The first two characters of an error code: the part of the app where the error happened
 */
public final class ErrorModules {
  /** Initialization: node racing and connection setup */
  public static final String INITIALIZATION = "01";
  /** Media: upload and preview of images, videos, files and voice */
  public static final String MEDIA = "08";

  private ErrorModules() {
    // Default private construct to prevent instantiation
  }

  /**
   * Check if the module code is valid
   *
   * @param moduleCode module code - 2 characters
   * @return true - valid module code, false - invalid or unknown module code
   */
  public static boolean isValidModule(String moduleCode) {
    if (moduleCode == null) {
      return false;
    }
    // The comparison is exact, so "1" or " 01" is invalid. A null code returns false above instead
    // of throwing.
    return moduleCode.equals(INITIALIZATION) || moduleCode.equals(MEDIA);
  }

  /**
   * Get module description
   *
   * @param moduleCode module code - 2 characters
   * @return module description, or "Unknown module" if the code is not valid
   */
  public static String getModuleDescription(String moduleCode) {
    if (moduleCode == null) {
      return "未知模块";
    }
    // A switch on a null String throws NullPointerException, which is why null is checked first.
    switch (moduleCode) {
      case INITIALIZATION:
        return "初始化";
      case MEDIA:
        return "多媒体";
      default:
        return "未知模块";
    }
  }
}
