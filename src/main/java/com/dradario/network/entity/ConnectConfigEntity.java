/*
 * Bundles the results a connection setup gathers: TCP and HTTP race results, the IM server list
 * and the collected connection errors, each held as a separate object with a getter and setter.
 * Any part left unset stays null.
 */
package com.dradario.network.entity;

public class ConnectConfigEntity {

    private RaceTcpResultEntity racTcpResult;
    private RaceHttpResultEntity racHttpResult;
    private IMServerListEntity imServerList;
    private ConnectErrorEntity connectError;

    public void setConnectError(ConnectErrorEntity connectError) {
        this.connectError = connectError;
    }

    public void setRacTcpResult(RaceTcpResultEntity racTcpResult) {
        this.racTcpResult = racTcpResult;
    }

    public RaceHttpResultEntity getRacHttpResult() {
        return racHttpResult;
    }

    public RaceTcpResultEntity getRacTcpResult() {
        return racTcpResult;
    }

    public void setImServerList(IMServerListEntity imServerList) {
        this.imServerList = imServerList;
    }

    public void setRacHttpResult(RaceHttpResultEntity racHttpResult) {
        this.racHttpResult = racHttpResult;
    }

    public IMServerListEntity getImServerList() {
        return imServerList;
    }

    @Override
    public String toString() {
        // Each part is wrapped in single quotes around its own toString, so an unset part prints
        // as 'null'.
        return "ConnectConfigEntity{" +
                "racTcpResult='" + racTcpResult + '\'' +
                ", racHttpResult='" + racHttpResult + '\'' +
                ", imServerList='" + imServerList + '\'' +
                ", connectError='" + connectError + '\'' +
                '}';
    }

    public ConnectErrorEntity getConnectError() {
        return connectError;
    }
}
