package unnamed;

import com.hjq.http.listener.OnHttpListener;

/**
 * HttpCallback 的默认监听：不做额外处理，结果和错误由 HttpCallback 的重写方法处理
 */
public class CallbackHelper<T> implements OnHttpListener<T> {

    @Override
    public void onSucceed(T result) {
    }

    @Override
    public void onFail(Exception e) {
    }
}
