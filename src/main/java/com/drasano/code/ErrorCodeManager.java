package com.drasano.code;

/**
 * Error Code Manager
 *
 * <p>Error code structure: [Module Code][Sub Module Code][Error Type Code][Reserved Code]
 */
public class ErrorCodeManager {

  /** Invalid error code, returned for invalid input */
  private static final String INVALID_ERROR_CODE = "000000";

  /** Reserved code of the default extension, using 0 */
  private static final String EXTENSION_DIGIT = "0";

  /**
   * Generate error code
   *
   * @param moduleCode module code (2-bit)
   * @param subModuleCode submodule code (2-bit)
   * @param errorTypeCode error type code (2-bit)
   * @return error code followed by the reserved digit, or INVALID_ERROR_CODE
   */
  public String generateErrorCode(
      String moduleCode, String subModuleCode, String errorTypeCode) {
    // Check if the module code, sub module code and error type code are valid
    if (!ErrorModules.isValidModule(moduleCode)
        || !InitializationSubModules.isValidSubModule(subModuleCode)
        || !InitializationErrorTypes.isValidErrorType(errorTypeCode)) {
      return INVALID_ERROR_CODE;
    }

    // Each part is appended as given, so three 2-character parts plus the reserved digit make 7
    // characters.
    StringBuilder errorCode = new StringBuilder();
    errorCode.append(moduleCode);
    errorCode.append(subModuleCode);
    errorCode.append(errorTypeCode);
    errorCode.append(EXTENSION_DIGIT);

    return errorCode.toString();
  }

  /**
   * Parse error code information
   *
   * @param errorCode 7-character error code string, as generateErrorCode builds it
   * @return parsed error code information
   */
  public ErrorCodeBuilder.ErrorCodeInfo parseErrorCode(String errorCode) {
    // Check if the length of the error code is valid
    if (errorCode == null || errorCode.length() != 7) {
      // For null or wrong-length input, fullCode is the invalid marker, not the input.
      return new ErrorCodeBuilder.ErrorCodeInfo(
          "00",
          "",
          InitializationErrorTypes.UNKNOWN,
          INVALID_ERROR_CODE);
    }

    // These are fixed 2+2+2 slices; the reserved digit after them is not read.
    String moduleCode = errorCode.substring(0, 2);
    String subModuleCode = errorCode.substring(2, 4);
    String errorTypeCode = errorCode.substring(4, 6);

    // Replace invalid parts with their unknown values
    if (!ErrorModules.isValidModule(moduleCode)) {
      moduleCode = "00";
    }
    if (!InitializationSubModules.isValidSubModule(subModuleCode)) {
      subModuleCode = "";
    }
    if (!InitializationErrorTypes.isValidErrorType(errorTypeCode)) {
      errorTypeCode = InitializationErrorTypes.UNKNOWN;
    }

    return new ErrorCodeBuilder.ErrorCodeInfo(moduleCode, subModuleCode, errorTypeCode, errorCode);
  }

  /**
   * Check if the error code is valid
   *
   * @param errorCode 7-character error code string
   * @return true - valid error code, false - invalid error code
   */
  public boolean isValidErrorCode(String errorCode) {
    // Only the initialization sub-module and type tables are consulted, so media codes are
    // rejected.
    if (errorCode == null || errorCode.length() != 7) {
      return false;
    }

    String moduleCode = errorCode.substring(0, 2);
    String subModuleCode = errorCode.substring(2, 4);
    String errorTypeCode = errorCode.substring(4, 6);

    // Check if the module code, sub module code and error type code are valid
    return ErrorModules.isValidModule(moduleCode)
        && InitializationSubModules.isValidSubModule(subModuleCode)
        && InitializationErrorTypes.isValidErrorType(errorTypeCode);
  }

  /**
   * Get an error code description
   *
   * @param errorCode 7-character error code string
   * @return error code description
   */
  public String getErrorDescription(String errorCode) {
    // This goes through parseErrorCode, so invalid input still gets a description of the fallback
    // parts.
    ErrorCodeBuilder.ErrorCodeInfo info = parseErrorCode(errorCode);
    return String.format(
        "%s - %s - %s",
        ErrorModules.getModuleDescription(info.getModuleCode()),
        InitializationSubModules.getSubModuleDescription(info.getSubModuleCode()),
        InitializationErrorTypes.getErrorTypeDescription(info.getErrorTypeCode()));
  }

  private static volatile ErrorCodeManager instance;

  private ErrorCodeManager() {}

  public static ErrorCodeManager getInstance() {
    // This is double-checked locking; volatile ensures other threads never see a partly
    // constructed instance.
    if (instance == null) {
      synchronized (ErrorCodeManager.class) {
        if (instance == null) {
          instance = new ErrorCodeManager();
        }
      }
    }
    return instance;
  }
}
