/*
 * Bundles what a boot step produced: an OSS result entity, an HTTP config entity, one TCP address,
 * a list of TCP addresses, an IM server list entity and an idExist flag. Every field is set and
 * read on its own, and nothing keeps the single address and the list in step.
 */
package com.garmelio.base.racing.models;

import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.entity.RaceOssResultEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 包含配置信息和Tcp列表
 */
public class BootInfo implements Serializable {
    /**
     * Java serialization of a BootInfo also writes these referenced objects and the list, so each
     * must itself be serializable for it to succeed.
     */
    private RaceOssResultEntity mOssInfo;
    private RaceHttpResultEntity mConfigInfo;
    private String mTcpAddress;
    /**
     * Stored and handed back as the same reference, so a caller's later changes to the list show
     * through getTcpList.
     */
    private List<String> mTcpList;
    private IMServerListEntity mIMServerListEntity;
    /**
     * Reads false until setIdExist is called.
     */
    private boolean idExist;

    public void setTcpAddress(String tcpAddress) {
        mTcpAddress = tcpAddress;
    }

    public void setConfigInfo(RaceHttpResultEntity configInfo) {
        mConfigInfo = configInfo;
    }

    public boolean isIdExist() {
        return idExist;
    }

    public List<String> getTcpList() {
        return mTcpList;
    }

    public void setOssInfo(RaceOssResultEntity ossInfo) {
        mOssInfo = ossInfo;
    }

    public IMServerListEntity getIMServerListEntity() {
        return mIMServerListEntity;
    }

    @Override
    public String toString() {
        return "BootInfo{" +
                "mOssInfo=" + mOssInfo +
                ", mConfigInfo=" + mConfigInfo +
                ", mTcpAddress='" + mTcpAddress + '\'' +
                ", mTcpList=" + mTcpList +
                ", mIMServerListEntity=" + mIMServerListEntity +
                ", idExist=" + idExist +
                '}';
    }

    public void setTcpList(List<String> tcpList) {
        mTcpList = tcpList;
    }

    public void setIdExist(boolean idExist) {
        this.idExist = idExist;
    }

    public RaceOssResultEntity getOssInfo() {
        return mOssInfo;
    }

    public String getTcpAddress() {
        return mTcpAddress;
    }

    public RaceHttpResultEntity getConfigInfo() {
        return mConfigInfo;
    }

    public void setIMServerListEntity(IMServerListEntity IMServerListEntity) {
        mIMServerListEntity = IMServerListEntity;
    }
}
