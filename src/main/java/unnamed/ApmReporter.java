/*
 * Singleton that turns a failed request into an ErrorAddApi report sent through HttpRequester. The
 * method and URL are joined into one field, with the request body, trace id and app version
 * alongside.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;
import com.garmelio.base.http.api.ErrorAddApi;

/**
 * 接口失败上报：把失败的接口（地址、参数、链路 id）报给服务端的错误收集接口（error/add）
 */
public final class ApmReporter {

    private static final ApmReporter INSTANCE = new ApmReporter();

    public static ApmReporter getInstance() {
        return INSTANCE;
    }

    /**
     * @param message 失败原因，已经写进 Logan 日志，上报接口没有这个字段
     */
    public void reportRequestFail(String url, String method, String requestBody, String traceId, String message, String extra) {
        // The ErrorAddApi is built first because its path is needed both for the self-report check
        // and for the request itself.
        ErrorAddApi api = new ErrorAddApi();
        // 上报接口自己失败时不再上报，否则会一直重复
        if (url.endsWith(api.getApi())) {
            return;
        }
        HttpRequester.request(api.setOprApi(method + " " + url)
                .setOprParams(requestBody)
                .setZtid(traceId)
                .setVersion(AppUtils.getAppVersionName()), new HttpCallback<>(null)); // 上报自己的结果不提示：失败的请求已有它自己的提示
    }
}
