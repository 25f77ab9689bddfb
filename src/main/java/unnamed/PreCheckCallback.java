/*
 * Receives a forward pre-check: the API's response, or a failure's code and message.
 */
package unnamed;

import com.garmelio.imsdk.http.api.MessageForwardPreCheckApi;

/**
 * 转发预检结果
 */
public interface PreCheckCallback {
    void onResult(MessageForwardPreCheckApi.Response response);
    
    void onFail(int code, String msg);
}
