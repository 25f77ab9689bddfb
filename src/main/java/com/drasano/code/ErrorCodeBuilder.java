package com.drasano.code;

import android.text.TextUtils;

/**
 * Error Code Builder
 *
 * <p>Construct the error code according to the following structure: [Module Code][Sub Module
 * Code][Error Type Code][Reserved Code]
 */
public class ErrorCodeBuilder {
  /** Default extension code */
  private static final String DEFAULT_EXTENSION = "";

  /** Module code */
  private String moduleCode;
  /** Sub module code */
  private String subModuleCode;
  /** Error type code */
  private String errorTypeCode;
  /** Reserved code */
  private String extension;

  /**
   * The defaults give an empty sub-module, type and extension, so a fresh build() returns just
   * "00".
   */
  private ErrorCodeBuilder() {
    this.moduleCode = "00";
    this.subModuleCode = "";
    this.errorTypeCode = InitializationErrorTypes.UNKNOWN;
    this.extension = DEFAULT_EXTENSION;
  }

  public static ErrorCodeBuilder create() {
    return new ErrorCodeBuilder();
  }

  /**
   * Set the module code
   *
   * @param moduleCode module code, ignored if not valid
   */
  public synchronized ErrorCodeBuilder withModule(String moduleCode) {
    // An invalid code leaves the previous value in place, so chained calls never fail.
    if (!ErrorModules.isValidModule(moduleCode)) {
      return this;
    } else {
      this.moduleCode = moduleCode;
      return this;
    }
  }

  /**
   * Set the initialization sub-module code
   *
   * @param subModuleCode sub-module code, ignored if not valid
   */
  public synchronized ErrorCodeBuilder withInitializationSubModule(String subModuleCode) {
    if (!InitializationSubModules.isValidSubModule(subModuleCode)) {
      return this;
    } else {
      this.subModuleCode = subModuleCode;
      return this;
    }
  }

  /**
   * Set the media sub-module code
   *
   * @param subModuleCode sub-module code, ignored if not valid
   */
  public synchronized ErrorCodeBuilder withMediaSubModule(String subModuleCode) {
    // This shares subModuleCode with withInitializationSubModule, so the last valid call of either
    // wins.
    if (!MediaSubModules.isValidSubModule(subModuleCode)) {
      return this;
    } else {
      this.subModuleCode = subModuleCode;
      return this;
    }
  }

  /**
   * set error type code, only if it is greater than the current one
   *
   * @param errorTypeCode error type code, such as InitializationErrorTypes.OSS_FAILURE
   */
  public synchronized ErrorCodeBuilder withInitializationErrorType(String errorTypeCode) {
    if (!InitializationErrorTypes.isValidErrorType(errorTypeCode)) {
      return this;
    } else {
      // Only a numerically higher code replaces the current one. For example, "10" followed by
      // "02" keeps "10". After clearInitializationErrorType the empty UNKNOWN lets any valid code
      // in.
      if (!InitializationErrorTypes.isErrorCodeGreater(errorTypeCode, this.errorTypeCode)) {
        return this;
      }
      this.errorTypeCode = errorTypeCode;
      return this;
    }
  }

  /**
   * clear all error types
   *
   * @return ErrorCodeBuilder
   */
  public synchronized ErrorCodeBuilder clearInitializationErrorType() {
    this.errorTypeCode = InitializationErrorTypes.UNKNOWN;
    return this;
  }

  /**
   * set error type code
   *
   * @param errorTypeCode error type code, such as MediaErrorTypes.UPLOAD_MINIO_STS
   */
  public synchronized ErrorCodeBuilder withMediaErrorType(String errorTypeCode) {
    // Unlike the initialization setter, this one replaces the current type without comparing.
    if (!MediaErrorTypes.isValidErrorType(errorTypeCode)) {
      return this;
    } else {
      this.errorTypeCode = errorTypeCode;
      return this;
    }
  }

  /**
   * clear all media error types
   *
   * @return ErrorCodeBuilder
   */
  public synchronized ErrorCodeBuilder clearMediaErrorType() {
    this.errorTypeCode = MediaErrorTypes.UNKNOWN;
    return this;
  }

  /**
   * set extension code
   *
   * @param extensionCode single-character extension code, ignored otherwise
   */
  public synchronized ErrorCodeBuilder withExtension(String extensionCode) {
    // Only a single character is accepted; null or longer values keep the previous extension.
    if (extensionCode != null && extensionCode.length() == 1) {
      this.extension = extensionCode;
    }
    return this;
  }

  /**
   * Build the complete error code
   *
   * @return complete error code
   */
  public String build() {
    // Parts are concatenated as stored, with no padding, so empty parts shorten the result rather
    // than holding their place.
    return moduleCode + subModuleCode + errorTypeCode + extension;
  }

  public String getModuleCode() {
    return moduleCode;
  }

  public String getSubModuleCode() {
    return subModuleCode;
  }

  public String getErrorTypeCode() {
    return errorTypeCode;
  }

  /** build ErrorCodeInfo object */
  public ErrorCodeInfo buildInfo() {
    // fullCode is computed here, so the info is a snapshot that later builder calls do not change.
    return new ErrorCodeInfo(moduleCode, subModuleCode, errorTypeCode, build());
  }

  /** Error code information class */
  public static class ErrorCodeInfo {
    private final String moduleCode;
    private final String subModuleCode;
    private final String errorTypeCode;
    private final String fullCode;

    public ErrorCodeInfo(
        String moduleCode, String subModuleCode, String errorTypeCode, String fullCode) {
      this.moduleCode = moduleCode;
      this.subModuleCode = subModuleCode;
      this.errorTypeCode = errorTypeCode;
      this.fullCode = fullCode;
    }

    public String getModuleCode() {
      return moduleCode;
    }

    public String getSubModuleCode() {
      return subModuleCode;
    }

    public String getErrorTypeCode() {
      return errorTypeCode;
    }

    public String getFullCode() {
      return fullCode;
    }

    /**
     * Check if the error code is valid
     *
     * @return true - if the error code is valid, false - otherwise
     */
    public boolean isValid() {
      // This validates against the initialization tables only, so media sub-modules or types pass
      // only if those tables also accept them. The extension is not checked.
      return ErrorModules.isValidModule(moduleCode)
          && InitializationSubModules.isValidSubModule(subModuleCode)
          && InitializationErrorTypes.isValidErrorType(errorTypeCode);
    }

    /**
     * Get an error code description
     *
     * @return error code description
     */
    public String getDescription() {
      return String.format(
          "%s - %s - %s",
          ErrorModules.getModuleDescription(moduleCode),
          InitializationSubModules.getSubModuleDescription(subModuleCode),
          InitializationErrorTypes.getErrorTypeDescription(errorTypeCode));
    }

    public String getSimpleDescription(String message) {
      // A null or empty message falls back to the type's description; the full code is always
      // appended after a comma.
      String error = TextUtils.isEmpty(message)?InitializationErrorTypes.getErrorTypeDescription(errorTypeCode):message;
      return String.format(
          "%s, %s",
              error,
          getFullCode());
    }
  }
}
