/*
 * Pairs a TCP address with the BootErrorInfo recorded for it; address is public and also has a
 * getter and setter.
 */
package com.garmelio.base.racing.models;

public class TcpBean {
    public String address;
    private BootErrorInfo bootErrorInfo;

    public TcpBean(String address) {
        this.address = address;
    }

    public void setBootErrorInfo(BootErrorInfo bootErrorInfo) {
        this.bootErrorInfo = bootErrorInfo;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The no-arg constructor leaves address and bootErrorInfo null.
     */
    public TcpBean(){}

    public BootErrorInfo getBootErrorInfo() {
        return bootErrorInfo;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
