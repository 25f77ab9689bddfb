/*
 * Client-wide configuration shared by every uploader it creates: a dispatcher that schedules
 * AsyncCalls, two timeouts, a retry count, interceptors placed ahead of the server step, a
 * callback list, and an ExchangeFinder in which newUploader caches each exchange by tag. Builder
 * supplies the defaults, and the no-argument constructor uses them unchanged.
 */
package com.garmelio.base.oss.core;

import com.garmelio.base.oss.core.internal.ExchangeFinder;
import com.garmelio.base.oss.core.internal.UploadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadClient {
    private UploadDispatcher dispatcher;
    private int connectionTimeout;
    private int socketTimeout;
    private int retryTimes;
    private List<UploadInterceptor> interceptors;
    private List<UploadCallback> callbacks;
    private ExchangeFinder finder;

    public List<UploadCallback>  callbacks() {
        return callbacks;
    }

    public UploadClient(Builder builder) {
        this.dispatcher = builder.dispatcher;
        this.connectionTimeout = builder.connectionTimeout;
        this.socketTimeout = builder.socketTimeout;
        this.retryTimes = builder.retryTimes;
        // Keeps the builder's list itself, not a copy, so interceptors added to the builder after
        // build() also reach this client and any other client built from the same builder.
        this.interceptors = builder.interceptors;
        this.callbacks = builder.callbacks;
        // Each client gets its own finder, so exchanges cached through one client are not seen by
        // another, even when both share a dispatcher.
        this.finder = new ExchangeFinder();
    }

    public UploadClient() {
        this(new Builder());
    }
    public int connectionTimeout() {
        return connectionTimeout;
    }

    public int socketTimeout() {
        return socketTimeout;
    }

    public UploadDispatcher dispatcher() {
        return dispatcher;
    }

    public int retryTimes() {
        return retryTimes;
    }

    public List<UploadInterceptor> interceptors() {
        return interceptors;
    }

    public ExchangeFinder finder() {
        return finder;
    }

    public Uploader newUploader(UploadModel uploadModel) {
        return RealBaseUploader.newUploader(this, uploadModel);
    }

    public static class Builder {
        private UploadDispatcher dispatcher;
        private int connectionTimeout;
        private int socketTimeout;
        private int retryTimes;
        private List<UploadInterceptor> interceptors;
        private List<UploadCallback> callbacks;

        /**
         * Defaults are 10000 for both timeouts, 3 retries and no interceptors. The dispatcher is
         * created here, so clients built from one builder share it. The callbacks list is a
         * CopyOnWriteArrayList, so iteration works on a snapshot while the list is changed.
         */
        public Builder() {
            this.dispatcher = new UploadDispatcher();
            this.connectionTimeout = 10000;
            this.socketTimeout = 10000;
            this.retryTimes = 3;
            this.interceptors = new ArrayList<>();
            this.callbacks = new CopyOnWriteArrayList<>();
        }

        public Builder setConnectionTimeout(int connectionTimeout) {
            this.connectionTimeout = connectionTimeout;
            return this;
        }

        public Builder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public Builder setRetryTimes(int retryTimes) {
            this.retryTimes = retryTimes;
            return this;
        }

        public Builder addInterceptor(UploadInterceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public UploadClient build() {
            return new UploadClient(this);
        }
    }
}
