package com.drasano.code;

/**
 * Initialization error type codes
 *
 * <p>Used to define specific reasons or types of errors
 */
public final class InitializationErrorTypes {
  /** UNKNOWN */
  public static final String UNKNOWN = "";
  /** OSS race failure */
  public static final String OSS_FAILURE = "00";
  /** enterprise id not exists */
  public static final String OSS_NONEXISTENT_FAILURE = "01";
  /** OSS return value parse failure */
  public static final String OSS_VOID_FAILURE = "02";
  /** OSS return value decode failure */
  public static final String OSS_DECODE_FAILURE = "03";
  /** Short connection race failure */
  public static final String HTTP_FAILURE = "10";
  /** Short connection response decode failure */
  public static final String HTTP_DECODE_FAILURE = "11";
  /** Long connection race failure */
  public static final String TCP_FAILURE = "20";
  /** Long connection get system configuration interface failure */
  public static final String TCP_GET_SYSTEM_CONFIG_FAILURE = "21";

  private InitializationErrorTypes() {
    // Default private construct to prevent instantiation
  }

  /**
   * Check if the error type code is valid
   *
   * @param errorTypeCode error type code - 00-99
   * @return true - valid error type code, false - invalid error type code or unknown error type
   */
  public static boolean isValidErrorType(String errorTypeCode) {
    // UNKNOWN is not in this list, so an empty code counts as invalid.
    if (errorTypeCode == null) {
      return false;
    }
    // Check if the error type code is valid
    return errorTypeCode.equals(OSS_FAILURE)
        || errorTypeCode.equals(OSS_NONEXISTENT_FAILURE)
        || errorTypeCode.equals(OSS_VOID_FAILURE)
        || errorTypeCode.equals(OSS_DECODE_FAILURE)
        || errorTypeCode.equals(HTTP_FAILURE)
        || errorTypeCode.equals(HTTP_DECODE_FAILURE)
        || errorTypeCode.equals(TCP_FAILURE)
        || errorTypeCode.equals(TCP_GET_SYSTEM_CONFIG_FAILURE);
  }

  /**
   * Get error type description
   *
   * @param errorTypeCode error type code - 00-99
   * @return error type description, or "Unknown error type" if the code is not valid
   */
  public static String getErrorTypeDescription(String errorTypeCode) {
    if (errorTypeCode == null) {
      return "未知错误类型";
    }
    switch (errorTypeCode) {
      case OSS_FAILURE:
        return "OSS竞速失败";
      case OSS_NONEXISTENT_FAILURE:
        return "企业号不存在";
      case OSS_VOID_FAILURE:
      // Two codes share one description, so the text cannot tell them apart; the same holds for
      // the two HTTP codes.
      case OSS_DECODE_FAILURE:
        return "OSS返回值解析失败";
      case HTTP_FAILURE:
      case HTTP_DECODE_FAILURE:
        return "短链接竞速失败";
      case TCP_FAILURE:
        return "长链接竞速失败";
      case TCP_GET_SYSTEM_CONFIG_FAILURE:
        return "长链接获取系统配置接口失败";
      // This covers UNKNOWN and any unlisted code.
      default:
        return "未知错误类型";
    }
  }


  /** True if f2 is empty or f1 is numerically greater than f2; false on parse failure */
  public static boolean isErrorCodeGreater(String f1, String f2) {
    // An empty previous code always loses, so the first valid code after a clear is always
    // accepted, even one that does not parse.
    if("".equals(f2)){
      return true;
    }
    try {
      // Codes are compared as integers, so "10" beats "03" and leading zeros do not matter. If
      // either side does not parse, including a null f1, the result is false.
      int error1 = Integer.parseInt(f1);
      int error2 = Integer.parseInt(f2);
      return error1 > error2;
    }catch (Exception e){
      return false;
    }
  }
}
