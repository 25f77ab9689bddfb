/*
 * Collects the failures from a connection race into three lists, one each for OSS, HTTP and TCP,
 * alongside an error code builder. The constructor creates all three lists, so none of them is
 * null. The getters hand out the live lists, so callers add failures to them in place.
 */
package com.welnetia.network.entity;

import com.dradario.network.race.base.RaceFailure;
import com.drasano.code.ErrorCodeBuilder;

import java.util.ArrayList;
import java.util.List;

public class ConnectErrorEntity {

    private final ErrorCodeBuilder errorCodeBuilder;

    private final List<RaceFailure> ossFailure;

    private final List<RaceFailure> httpFailure;

    private final List<RaceFailure> tcpFailure;

    public ConnectErrorEntity(){
        // The builder is created with its module set to "01" before any caller sees it.
        errorCodeBuilder = ErrorCodeBuilder.create().withModule("01");
        ossFailure = new ArrayList<>();
        httpFailure = new ArrayList<>();
        tcpFailure = new ArrayList<>();
    }

    public List<RaceFailure> getOssFailure() {
        return ossFailure;
    }

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    public List<RaceFailure> getTcpFailure() {
        return tcpFailure;
    }

    /**
     * Calls build() on every invocation, so each time this entity is logged the error code is
     * built again.
     */
    @Override
    public String toString() {
        return "ConnectErrorEntity{" +
                "errorCode=" + errorCodeBuilder +
                ", errorCodeBuilder=" + errorCodeBuilder.build() +
                ", ossFailure=" + ossFailure +
                ", httpFailure=" + httpFailure +
                ", tcpFailure=" + tcpFailure +
                '}';
    }

    public List<RaceFailure> getHttpFailure() {
        return httpFailure;
    }
}
