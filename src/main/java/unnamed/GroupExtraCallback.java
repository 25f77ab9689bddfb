/*
 * Delivers a group's fetched info response, or an error code and message on failure.
 */
package unnamed;

import com.garmelio.imsdk.http.api.GroupGetInfoApi;

/**
 * 群扩展信息（群信息）
 */
public interface GroupExtraCallback {
    void onResult(GroupGetInfoApi.Response group);
    
    void onFail(int code, String msg);
}
