// Stand-in for Tencent COS XML SDK (cos-android): a failure the service answered.
package com.tencent.cos.xml.exception;

/**
 * Only a message here; the SDK's version also has status code, error code and request id.
 */
public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
