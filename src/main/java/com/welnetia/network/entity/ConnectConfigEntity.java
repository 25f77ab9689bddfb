/*
 * Bundles the outcome of a connection race: one result each for OSS, HTTP and TCP plus an error
 * code builder, each set and read through plain accessors with no validation and no required
 * order. Every field stays null until its setter runs.
 */
package com.welnetia.network.entity;

import com.drasano.code.ErrorCodeBuilder;

public class ConnectConfigEntity {

    private RaceOssResultEntity raceOssResult;

    private RaceHttpResultEntity racHttpResult;

    private RaceTcpResultEntity racTcpResult;

    private ErrorCodeBuilder errorCodeBuilder;

    public void setRaceOssResult(RaceOssResultEntity raceOssResult) {
        this.raceOssResult = raceOssResult;
    }

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    public RaceHttpResultEntity getRacHttpResult() {
        return racHttpResult;
    }

    public RaceOssResultEntity getRaceOssResult() {
        return raceOssResult;
    }

    public void setRacHttpResult(RaceHttpResultEntity racHttpResult) {
        this.racHttpResult = racHttpResult;
    }

    public void setRacTcpResult(RaceTcpResultEntity racTcpResult) {
        this.racTcpResult = racTcpResult;
    }

    public RaceTcpResultEntity getRacTcpResult() {
        return racTcpResult;
    }


    /**
     * Wraps every field in single quotes, including the non-string results, and prints an unset
     * field as null inside the quotes.
     */
    @Override
    public String toString() {
        return "ConnectConfigEntity{" +
                "raceOssResult='" + raceOssResult + '\'' +
                ", racHttpResult='" + racHttpResult + '\'' +
                ", racTcpResult='" + racTcpResult + '\'' +
                ", errorCodeBuilder='" + errorCodeBuilder + '\'' +
                '}';
    }

    public void setErrorCodeBuilder(ErrorCodeBuilder errorCodeBuilder) {
        this.errorCodeBuilder = errorCodeBuilder;
    }
}
