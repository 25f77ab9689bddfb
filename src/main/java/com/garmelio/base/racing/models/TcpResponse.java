/*
 * Carries a list of strings together with one BootErrorInfo, each set and read separately, and
 * prints both in toString.
 */
package com.garmelio.base.racing.models;

import java.util.List;

public class TcpResponse {
    /**
     * Both fields start null; getList returns the stored reference, not a copy.
     */
    private List<String> list;
    private BootErrorInfo bootErrorInfo;

    public BootErrorInfo getBootErrorInfo() {
        return bootErrorInfo;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setBootErrorInfo(BootErrorInfo bootErrorInfo) {
        this.bootErrorInfo = bootErrorInfo;
    }

    public List<String> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "TcpResponse{" +
                "list=" + list +
                ", bootErrorInfo=" + bootErrorInfo +
                '}';
    }
}
