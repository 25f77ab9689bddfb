/*
 * A checked exception that carries only a message.
 */
package com.dradario.network.exception;

/**
 * 竞速任务失败，失败信息已由任务自己记录
 */
public class RaceException extends Exception {

    public RaceException(String message) {
        super(message);
    }
}
