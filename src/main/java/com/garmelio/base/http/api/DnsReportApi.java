/*
 * Reports the outcome of one DNS lookup to the server as JSON: the domain, whether it resolved,
 * the client type, how long it took, the public IP, any failure reason, the raw and decoded
 * records and the start time. Unlike the other request classes here its setters return void, so
 * each field is set in a separate statement before the object is sent.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class DnsReportApi implements IRequestApi, IRequestType {

    /**
     * 请求域名
     */
    private String requestedDomain;

    /**
     * 是否解析成功
     */
    private int isResolvedSuccess;

    /**
     * 客户端类型
     */
    private int clientType;

    /**
     * 解析时长
     */
    private long resolutionDuration;

    /**
     * Left null when setPublicIp is not called.
     */
    private String publicIp;

    /**
     * 解析失败原因
     */
    private String resolutionFailureReason;

    /**
     * DNS 返回的原始数据记录
     */
    private String returnRecord;

    /**
     * 解码后的内容
     */
    private String decodedContent;

    /**
     * 解析开始时间
     */
    private String createTime;

    public void setResolutionDuration(long resolutionDuration) {
        this.resolutionDuration = resolutionDuration;
    }

    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }

    public void setResolutionFailureReason(String resolutionFailureReason) {
        this.resolutionFailureReason = resolutionFailureReason;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/dns/report";
    }

    /**
     * The start time is stored as the caller's string, with no format applied here.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRequestedDomain(String requestedDomain) {
        this.requestedDomain = requestedDomain;
    }

    public void setDecodedContent(String decodedContent) {
        this.decodedContent = decodedContent;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public void setReturnRecord(String returnRecord) {
        this.returnRecord = returnRecord;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    /**
     * The resolve result is an int rather than a boolean, passed on as the caller sets it; left
     * unset it is 0.
     */
    public void setIsResolvedSuccess(int isResolvedSuccess) {
        this.isResolvedSuccess = isResolvedSuccess;
    }
}
