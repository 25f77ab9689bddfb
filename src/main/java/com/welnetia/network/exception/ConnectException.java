/*
 * Unchecked exception, extending IllegalStateException, that pairs a detail message with a
 * ConnectErrorEntity, so handlers read the structured error through getConnectError and the text
 * through getMessage.
 */
package com.welnetia.network.exception;

import com.dradario.network.entity.ConnectErrorEntity;

public class ConnectException extends IllegalStateException {
    private ConnectErrorEntity connectError;

    @Override
    public String toString() {
        // Prints both the entity and the message.
        return "ConnectException{" +
                "connectError=" + connectError +
                ", errorMsg=" + getMessage() +
                '}';
    }

    public ConnectException(String detailMessage, ConnectErrorEntity connectError) {
        super(detailMessage);
        this.connectError = connectError;
    }

    public void setConnectError(ConnectErrorEntity connectError) {
        this.connectError = connectError;
    }

    public ConnectErrorEntity getConnectError() {
        return connectError;
    }
}
