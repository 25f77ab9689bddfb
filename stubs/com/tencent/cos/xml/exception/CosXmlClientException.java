// Stand-in for Tencent COS XML SDK (cos-android): a failure on the client's side (connection, file).
package com.tencent.cos.xml.exception;

/**
 * Only a message here; the SDK's version also has an error code.
 */
public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }
}
