// Stand-in for Tencent COS XML SDK (cos-android): bytes sent of a request.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
