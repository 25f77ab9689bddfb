/*
 * A list request ends in one of two ways: a list of links, or a code and a message.
 */
package unnamed;

import com.garmelio.imsdk.http.api.ChatLinkGetListApi;
import java.util.List;

/**
 * 会话标签（链接）列表
 */
public interface ChatLinksCallback {
    void onResult(List<ChatLinkGetListApi.ChatLinkDTO> links);
    
    void onFail(int code, String msg);
}
