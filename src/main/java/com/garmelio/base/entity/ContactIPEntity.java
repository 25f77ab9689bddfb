/*
 * A plain mutable pair of an IP string and an area string, with no validation; both are null until
 * set.
 */
package com.garmelio.base.entity;

public class ContactIPEntity {

    private String ip;
    private String area;

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getArea() {
        return area;
    }

    public String getIp() {
        return ip;
    }

    public void setArea(String area) {
        this.area = area;
    }


}
