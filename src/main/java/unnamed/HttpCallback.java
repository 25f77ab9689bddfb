/*
 * Forwards every request event to a wrapped listener. Subclasses override onSucceed or onFail and
 * can call super to still notify that listener.
 */
package unnamed;

import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

/**
 * 请求回调：子类重写 onSucceed / onFail，其余（开始、结束）交给传入的监听
 */
public class HttpCallback<T> implements OnHttpListener<T> {

    private final OnHttpListener<T> mListener;

    /**
     * A null listener is allowed and makes all four callbacks do nothing.
     */
    public HttpCallback(OnHttpListener<T> listener) {
        mListener = listener;
    }

    @Override
    public void onStart(Call call) {
        if (mListener != null) {
            mListener.onStart(call);
        }
    }

    @Override
    public void onSucceed(T result) {
        if (mListener != null) {
            mListener.onSucceed(result);
        }
    }

    @Override
    public void onFail(Exception e) {
        if (mListener != null) {
            mListener.onFail(e);
        }
    }

    @Override
    public void onEnd(Call call) {
        if (mListener != null) {
            mListener.onEnd(call);
        }
    }
}
