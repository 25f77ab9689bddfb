package com.drasano.entity;

/**
 * 自定义日志实体类
 */
public class LogCustomEntity extends LogBaseEntity {
}
