package com.drasano.entity;

/**
 * 异常日志实体类
 */
public class LogExceptionEntity extends LogBaseEntity {
}
