package com.dradario.network.race.base;

/**
 * 竞速任务
 * @param <T> 结果类型
 */
public interface RaceTask<T> {

    /**
     * 执行任务，成功返回结果，失败抛出异常
     */
    T execute() throws Exception;

    /**
     * 任务标签，用于记录失败信息和耗时
     */
    String getTag();

    /**
     * 优先级，数值越大越先执行
     */
    int getPriority();

    /**
     * 取消任务
     */
    void cancel();
}
