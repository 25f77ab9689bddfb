/*
 * Two-character sub-module codes for initialization errors, naming the entry used, with the same
 * helpers as ErrorModules. "01" here means the enterprise entry, while in ErrorModules "01" means
 * initialization, so a code has meaning only together with its module.
 */
package com.drasano.code;

/**
 * Initialization sub-module codes
 *
 * <p>The entry through which the app was being initialized
 */
public final class InitializationSubModules {
  /** Entry by enterprise code (node racing) */
  public static final String ENTERPRISE = "01";
  /** Entry by domain or IP address (direct configuration) */
  public static final String DOMAIN = "02";

  private InitializationSubModules() {
    // Default private construct to prevent instantiation
  }

  /**
   * Check if the sub-module code is valid
   *
   * @param subModuleCode sub-module code - 2 characters
   * @return true - valid sub-module code, false - invalid or unknown sub-module code
   */
  public static boolean isValidSubModule(String subModuleCode) {
    if (subModuleCode == null) {
      return false;
    }
    return subModuleCode.equals(ENTERPRISE) || subModuleCode.equals(DOMAIN);
  }

  /**
   * Get sub-module description
   *
   * @param subModuleCode sub-module code - 2 characters
   * @return sub-module description, or "Unknown sub-module" if the code is not valid
   */
  public static String getSubModuleDescription(String subModuleCode) {
    if (subModuleCode == null) {
      return "未知子模块";
    }
    // Any other string, including "", gets the same unknown description as null.
    switch (subModuleCode) {
      case ENTERPRISE:
        return "企业号入口";
      case DOMAIN:
        return "域名入口";
      default:
        return "未知子模块";
    }
  }
}
