package com.garmelio.base.oss.core.internal;

import com.garmelio.base.oss.core.UploadInterceptor;
import com.garmelio.base.oss.core.UploadModel;

import java.io.IOException;
import java.util.List;

/**
 * Walks the interceptor list by index. Each proceed gives the current interceptor a chain that
 * points one step further along.
 */
public class RealUploadInterceptorChain implements UploadInterceptor.UploadChain {

    private final List<UploadInterceptor> interceptors;
    private final int index;
    private final UploadModel model;

    @Override
    public void proceed(UploadModel model) throws IOException {
        // An index past the end means the chain was built beyond the list. This includes an empty
        // list at index 0.
        if (index >= interceptors.size()) {
            throw new AssertionError();
        }
        UploadInterceptor interceptor = interceptors.get(index);
        // The next chain carries the model passed to proceed, not this chain's field, so an
        // interceptor can swap the model for those after it, the last one included.
        RealUploadInterceptorChain chain = new RealUploadInterceptorChain(this.interceptors, index + 1, model);
        interceptor.intercept(chain);
    }

    @Override
    public UploadModel model() {
        return model;
    }

    public RealUploadInterceptorChain(List<UploadInterceptor> interceptors, int index, UploadModel model) {
        this.interceptors = interceptors;
        this.index = index;
        this.model = model;
    }
}
