// Stand-in for Tencent COS XML SDK (cos-android): a request's HTTP answer and the object's URL.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;
}
