/*
 * Builds a request to Api.health that carries client_version and _t, both set through chained
 * setters. It does not implement IRequestType, so the library's default body type applies instead
 * of JSON. Bean holds three strings, tcpPort, cm and webSocketPort, with accessors and a toString
 * for logging.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

public class HealthApi implements IRequestApi {

    private String client_version;
    /**
     * Stays 0 unless set_t is called, because nothing here fills it in.
     */
    private long _t;


    @NonNull
    @Override
    public String getApi() {
        return Api.health;
    }


    public HealthApi setClient_version(String client_version) {
        this.client_version = client_version;
        return this;
    }

    public HealthApi set_t(long _t) {
        this._t = _t;
        return this;
    }

    public static final class Bean {
        /**
         * The ports are stored as strings, so callers must parse them before using them as
         * numbers.
         */
        private String tcpPort;
        private String cm;
        private String webSocketPort;


        public void setCm(String cm) {
            this.cm = cm;
        }

        public String getTcpPort() {
            return tcpPort;
        }

        /**
         * Prints every field quoted, for example Bean{tcpPort='a', cm='b', webSocketPort='c'}. A
         * null field prints as 'null'.
         */
        @Override
        public String toString() {
            return "Bean{" +
                    "tcpPort='" + tcpPort + '\'' +
                    ", cm='" + cm + '\'' +
                    ", webSocketPort='" + webSocketPort + '\'' +
                    '}';
        }

        public void setWebSocketPort(String webSocketPort) {
            this.webSocketPort = webSocketPort;
        }

        public String getCm() {
            return cm;
        }

        public String getWebSocketPort() {
            return webSocketPort;
        }

        public void setTcpPort(String tcpPort) {
            this.tcpPort = tcpPort;
        }
    }
}
