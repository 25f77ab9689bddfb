/*
 * Success does nothing here, and every failure goes to HttpExceptionHandler unless a subclass
 * overrides onFail.
 */
package unnamed;

import com.garmelio.base.http.HttpExceptionHandler;
import com.hjq.http.listener.OnHttpListener;

/**
 * HttpCallback 的默认监听：结果由 HttpCallback 的重写方法处理，未处理的失败交给通用的 HttpExceptionHandler
 */
public class CallbackHelper<T> implements OnHttpListener<T> {

    @Override
    public void onSucceed(T result) {
    }

    @Override
    public void onFail(Exception e) {
        HttpExceptionHandler.resolveException(e);
    }
}
