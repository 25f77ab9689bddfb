/*
 * ChatLinkSaveTask calls exactly one of these two methods, through the main handler.
 */
package unnamed;

import com.garmelio.imsdk.http.api.ChatLinkGetListApi;

/**
 * 会话链接保存结果：保存后的链接
 */
public interface ChatLinkCallback {
    void onSuccess(ChatLinkGetListApi.ChatLinkDTO link);

    void onFail(int code, String msg);
}
