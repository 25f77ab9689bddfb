/*
 * An IOException that carries only a message, raised when no node is available.
 */
package com.garmelio.base.http.exception;

import java.io.IOException;

/**
 * 没有可用的节点：请求发出之前就失败（所以是 IOException）
 */
public final class NoAvailableNodeException extends IOException {

    public NoAvailableNodeException(String message) {
        super(message);
    }
}
