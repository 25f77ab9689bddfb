/*
 * Mutable holder of two int codes (ret, errorCode) and four strings (data, callback, ticket,
 * randstr), each read and written through a plain getter and setter, with toString printing all
 * six for logging.
 */
package com.garmelio.base.quickweb;

import androidx.annotation.Keep;

@Keep
public class WebBean {
    /**
     * Unset ints read as 0 and unset strings as null; no accessor checks or converts a value.
     */
    private int ret;
    private String data;
    private String callback;
    private int errorCode;
    private String ticket;
    private String randstr;

    public String getCallback() {
        return this.callback;
    }

    public int getRet() {
        return this.ret;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return this.data;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getTicket() {
        return this.ticket;
    }

    @Override
    public String toString() {
        return "WebBean{data='" + this.data + '\'' + ", callback='" + this.callback + '\'' + ", ret=" + this.ret + ", errorCode=" + this.errorCode + ", ticket='" + this.ticket + '\'' + ", randstr='" + this.randstr + '\'' + '}';
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getRandstr() {
        return this.randstr;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
