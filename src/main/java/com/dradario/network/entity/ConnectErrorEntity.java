/*
 * Collects failures per channel in four lists (ossFailure, httpFailure, tcpFailure, dnsFailure)
 * and keeps an error code builder preset to module "01". The lists are final and have no setters;
 * callers add RaceFailure entries through the getters, which return the live lists.
 */
package com.dradario.network.entity;

import com.dradario.network.race.base.RaceFailure;
import com.drasano.code.ErrorCodeBuilder;

import java.util.ArrayList;
import java.util.List;

public class ConnectErrorEntity {

    private final ErrorCodeBuilder errorCodeBuilder = ErrorCodeBuilder.create()
            .withModule("01");

    private final List<RaceFailure> ossFailure = new ArrayList<>();
    private final List<RaceFailure> httpFailure = new ArrayList<>();
    private final List<RaceFailure> tcpFailure = new ArrayList<>();
    private final List<RaceFailure> dnsFailure = new ArrayList<>();

    @Override
    public String toString() {
        // Calls build() on every print, so the text reflects whatever the builder holds at that
        // moment.
        return "ConnectErrorEntity{" +
                "errorCode=" + errorCodeBuilder.build() +
                ", ossFailure=" + ossFailure +
                ", httpFailure=" + httpFailure +
                ", tcpFailure=" + tcpFailure +
                ", dnsFailure=" + dnsFailure +
                '}';
    }

    public List<RaceFailure> getHttpFailure() {
        return httpFailure;
    }

    public List<RaceFailure> getOssFailure() {
        return ossFailure;
    }

    public List<RaceFailure> getTcpFailure() {
        return tcpFailure;
    }

    public List<RaceFailure> getDnsFailure() {
        return dnsFailure;
    }

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }
}
