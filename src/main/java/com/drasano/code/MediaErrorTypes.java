/*
 * Holds the two-character media error type codes, plus UNKNOWN as the empty string.
 * ErrorCodeBuilder.withMediaErrorType uses the validity check to accept or ignore a code.
 * isValidErrorType accepts only the twelve non-empty constants. getErrorTypeDescription maps a
 * code to a display label. isErrorCodeGreater ranks two codes by their numeric value.
 */
package com.drasano.code;

/**
 * 多媒体错误类型编码
 *
 * <p>用于定义错误发生的具体原因或类型
 */
public final class MediaErrorTypes {
  /** unknown */
  public static final String UNKNOWN = "";
  /** minio获取STS失败 */
  public static final String UPLOAD_MINIO_STS = "10";
  /** minio上传失败 */
  public static final String UPLOAD_MINIO_UPLOAD = "11";
  /** minioS3获取STS失败 */
  public static final String UPLOAD_MINIO_S3_STS = "20";
  /** minioS3上传失败 */
  public static final String UPLOAD_MINIO_S3_UPLOAD = "21";
  /** 阿里云获取STS失败 */
  public static final String UPLOAD_ALI_STS = "30";
  /** 阿里云上传失败 */
  public static final String UPLOAD_ALI_UPLOAD = "31";
  /** 腾讯云获取STS失败 */
  public static final String UPLOAD_QCLOUD_STS = "40";
  /** 腾讯云上传失败 */
  public static final String UPLOAD_QCLOUD_UPLOAD = "41";
  /** 华为云获取STS失败 */
  public static final String UPLOAD_HUAWEI_STS = "50";
  /** 华为云上传失败 */
  public static final String UPLOAD_HUAWEI_UPLOAD = "51";
  /** 预览网络加载失败 */
  public static final String PREVIEW_NETWORK_FAIL = "60";
  /** 预览解密失败 */
  public static final String PREVIEW_DECRYPT_FAIL = "61";

  private MediaErrorTypes() {
    // Default private construct to prevent instantiation
  }

  /**
   * 判断错误类型编码是否有效
   *
   * @param errorTypeCode 错误类型编码 - 00-99
   * @return true - 有效的错误类型编码, false - 无效的错误类型编码或未知错误类型
   */
  public static boolean isValidErrorType(String errorTypeCode) {
    // Null is rejected before any equals call; UNKNOWN (the empty string) fails every comparison
    // below, so it also counts as invalid.
    if (errorTypeCode == null) {
      return false;
    }
    // 判断错误类型编码是否有效
    return errorTypeCode.equals(UPLOAD_MINIO_STS)
        || errorTypeCode.equals(UPLOAD_MINIO_UPLOAD)
        || errorTypeCode.equals(UPLOAD_MINIO_S3_STS)
        || errorTypeCode.equals(UPLOAD_MINIO_S3_UPLOAD)
        || errorTypeCode.equals(UPLOAD_ALI_STS)
        || errorTypeCode.equals(UPLOAD_ALI_UPLOAD)
        || errorTypeCode.equals(UPLOAD_QCLOUD_STS)
        || errorTypeCode.equals(UPLOAD_QCLOUD_UPLOAD)
        || errorTypeCode.equals(UPLOAD_HUAWEI_STS)
        || errorTypeCode.equals(UPLOAD_HUAWEI_UPLOAD)
        || errorTypeCode.equals(PREVIEW_NETWORK_FAIL)
        || errorTypeCode.equals(PREVIEW_DECRYPT_FAIL);
  }

  /**
   * 获取错误类型描述
   *
   * @param errorTypeCode 错误类型编码 - 00-99
   * @return 错误类型描述，如果编码无效则返回"未知错误类型"
   */
  public static String getErrorTypeDescription(String errorTypeCode) {
    // Checked first because switching on a null String throws NullPointerException.
    if (errorTypeCode == null) {
      return "未知错误类型";
    }
    switch (errorTypeCode) {
      case UPLOAD_MINIO_STS:
        return "minio获取STS失败";
      case UPLOAD_MINIO_UPLOAD:
        return "minio上传失败";
      case UPLOAD_MINIO_S3_STS:
        return "minioS3获取STS失败";
      case UPLOAD_MINIO_S3_UPLOAD:
        return "minioS3上传失败";
      case UPLOAD_ALI_STS:
        return "阿里云获取STS失败";
      case UPLOAD_ALI_UPLOAD:
        return "阿里云上传失败";
      case UPLOAD_QCLOUD_STS:
        return "腾讯云获取STS失败";
      case UPLOAD_QCLOUD_UPLOAD:
        return "腾讯云上传失败";
      case UPLOAD_HUAWEI_STS:
        return "华为云获取STS失败";
      case UPLOAD_HUAWEI_UPLOAD:
        return "华为云上传失败";
      case PREVIEW_NETWORK_FAIL:
        return "预览网络加载失败";
      case PREVIEW_DECRYPT_FAIL:
        return "预览解密失败";
      // Reached for UNKNOWN and for any unlisted code, such as "99".
      default:
        return "未知错误类型";
    }
  }

  /**
   * 判断当前错误编码是否比以往错误编码更大
   *
   * @param current 当前的错误（数字）
   * @param previous 以往的错误（数字），为空时返回true
   * @return 是否为更大的错误，解析失败时返回false
   */
  public static boolean isErrorCodeGreater(String current, String previous) {
    // An empty previous code means no error has been recorded yet, so any current code ranks
    // higher; "".equals(previous) also returns false, without throwing, when previous is null.
    if("".equals(previous)){
      return true;
    }
    try {
      // Compares the codes as integers: current "41" against previous "30" gives 41 > 30, so true;
      // "10" against "11" gives false; equal codes give false.
      int error1 = Integer.parseInt(current);
      int error2 = Integer.parseInt(previous);
      return error1 > error2;
    }catch (Exception e){
      // Non-numeric text such as "ab" or a null current makes parseInt throw, and the comparison
      // then reports false.
      return false;
    }
  }
}
