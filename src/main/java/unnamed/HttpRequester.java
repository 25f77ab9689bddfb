/*
 * Wraps EasyHttp for the app. init builds the global config from the shared interceptors, the
 * server host and a device-id header, and the request methods send an API object through that
 * config. reset drops the config so init can run again for a new host. The interceptor instances
 * are static and handed out by getters, so separately built clients can use the same ones.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.LifecycleOwner;

import com.garmelio.base.http.RequestHandler;
import com.garmelio.base.http.RequestServer;
import com.garmelio.base.http.interceptor.RequestFailInterceptor;
import com.garmelio.base.http.interceptor.ResponseInterceptor;
import com.garmelio.base.http.interceptor.TokenExpireInterceptor;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.ResponseClass;

import okhttp3.OkHttpClient;

/**
 * 业务接口请求入口：接口对象的字段就是请求参数，结果（HttpData）在主线程回调
 */
public final class HttpRequester {

    /**
     * 初始化网络框架：服务器地址 host，统一的请求处理（HttpData 解析、错误转换、缓存）；每个请求带上设备 id（deviceId 头）
     */
    @SuppressLint("HardwareIds")
    public static void init(Context context, String host) {
        // the app's interceptors, in the order ServerComplainApi adds them to a client of its own
        EasyConfig.with(new OkHttpClient.Builder().addInterceptor(tokenExpireInterceptor)
                        .addInterceptor(responseInterceptor).addInterceptor(requestFailInterceptor).build())
                .setServer(new RequestServer(host))
                .setHandler(new RequestHandler((Application) context.getApplicationContext()))
                .addHeader("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID))
                .into();
    }

    /**
     * Turns off the periodic refresh of a server's IP nodes (IdNodeCache), e.g. while debugging
     * against one fixed node.
     */
    public static volatile boolean nodeRefreshDisabled = false;

    /**
     * The flag is volatile, so a value set on one thread is seen by readers on any other thread.
     */
    public static boolean isNodeRefreshDisabled() {
        return nodeRefreshDisabled;
    }

    /**
     * 丢掉当前的网络配置，之后由 init 按新的地址重建
     */
    public static void reset() {
        // Clears EasyHttp's global config; call init with the new host before sending more
        // requests.
        EasyConfig.reset();
    }

    /**
     * POST 请求，跟随 lifecycleOwner：它销毁后不再回调
     */
    public static void request(LifecycleOwner lifecycleOwner, IRequestApi api, OnHttpListener<?> listener) {
        // Every POST overload below ends up here; get and postSync build their own calls.
        EasyHttp.post(lifecycleOwner).api(api).request(listener);
    }

    /**
     * POST 请求，不跟随页面（应用的生命周期）
     */
    public static void request(IRequestApi api, OnHttpListener<?> listener) {
        // Uses the application-wide lifecycle, so the callback can still arrive after the calling
        // page is gone.
        request(ApplicationLifecycle.getInstance(), api, listener);
    }

    /**
     * Same as request(api, listener).
     */
    public static void requestGlobal(IRequestApi api, OnHttpListener<?> listener) {
        request(ApplicationLifecycle.getInstance(), api, listener);
    }

    /**
     * Same as request(lifecycleOwner, api, listener).
     */
    public static void requestWithLifecycle(LifecycleOwner lifecycleOwner, IRequestApi api, OnHttpListener<?> listener) {
        request(lifecycleOwner, api, listener);
    }

    /**
     * Same as request(lifecycleOwner, api, listener).
     */
    public static void post(LifecycleOwner lifecycleOwner, IRequestApi api, OnHttpListener<?> listener) {
        request(lifecycleOwner, api, listener);
    }

    /**
     * GET 请求，参数放在 query 中
     */
    public static void get(LifecycleOwner lifecycleOwner, IRequestApi api, OnHttpListener<?> listener) {
        // Like request, but sent as a GET, with the same tie to lifecycleOwner.
        EasyHttp.get(lifecycleOwner).api(api).request(listener);
    }

    /**
     * 同步 POST（不能在主线程调用），失败时返回 null
     */
    public static <T> T postSync(LifecycleOwner lifecycleOwner, IRequestApi api, ResponseClass<T> responseClass) {
        try {
            // Blocks the calling thread until the response is parsed into responseClass's type.
            return EasyHttp.post(lifecycleOwner).api(api).execute(responseClass);
        } catch (Exception e) {
            // Every failure, whether network, server or parsing, ends as null, so callers cannot
            // tell them apart and must check for null.
            return null;
        }
    }

    /**
     * Static finals are set when the class initialises, before any call to init can run, so init
     * always finds them built.
     */
    private static final RequestFailInterceptor requestFailInterceptor = new RequestFailInterceptor();
    private static final TokenExpireInterceptor tokenExpireInterceptor = new TokenExpireInterceptor();
    private static final ResponseInterceptor responseInterceptor = new ResponseInterceptor();

    /** The interceptors of the app's client, which APIs with a client of their own (ServerComplainApi) add to it too. */
    public static RequestFailInterceptor getRequestFailInterceptor() {
        return requestFailInterceptor;
    }

    public static TokenExpireInterceptor getTokenExpireInterceptor() {
        return tokenExpireInterceptor;
    }

    public static ResponseInterceptor getResponseInterceptor() {
        return responseInterceptor;
    }
}
