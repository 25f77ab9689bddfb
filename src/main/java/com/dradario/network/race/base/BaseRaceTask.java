/*
 * Base for race tasks that carry a fixed priority and a ConnectErrorEntity used as a shared lock
 * and error sink. updateConnectError builds a RaceException with the given message and logs it.
 * When asked to, it also appends a RaceFailure to the subclass's failure list and sets the
 * initialization error type on the entity's error code builder, both under the entity's monitor.
 * The exception is returned rather than thrown, so the caller decides whether to throw it.
 * Subclasses supply getFailureList and the rest of RaceTask.
 */
package com.dradario.network.race.base;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.exception.RaceException;

import java.util.List;

import unnamed.Logger3;

/**
 * 基础竞速任务实现
 * @param <T> 结果类型
 */
public abstract class BaseRaceTask<T> implements RaceTask<T> {
    /**
     * Built from the runtime subclass name, so each concrete task logs under its own class name.
     */
    protected final String TAG = "NetWork->" + this.getClass().getSimpleName();
    protected final int priority;
    protected final ConnectErrorEntity connectError;
    /**
     * 更新初始化错误信息
     *
     * @param errorType     初始化错误类型，写入错误码构建器
     * @param errorCodetag  异常信息，作为返回的 RaceException 的消息
     * @param sendlog       是否需要记录失败信息，为true时内部会执行 {@link BaseRaceTask#getFailureList()}获取失败信息集合，并存储本次失败信息
     */
    public RaceException updateConnectError(String errorType, String errorCodetag,boolean sendlog) {
        RaceException exception = new RaceException(errorCodetag);
        Logger3.i(TAG,exception.getMessage());
        if (sendlog) {
            RaceFailure failure = new RaceFailure(getTag(), exception);
            // Both writes happen in one block under the entity's lock, so tasks that share the
            // entity and fail at the same time cannot interleave the list append with the builder
            // update.
            synchronized (connectError) {
                getFailureList().add(failure);//更新失败记录
                connectError.getErrorCodeBuilder().withInitializationErrorType(errorType);
            }
        }
        return exception;
    }

    /**
     * 得到该任务所在组的失败记录
     */
    public abstract List<RaceFailure> getFailureList();


    public BaseRaceTask(int priority, ConnectErrorEntity connectError) {
        this.priority = priority;
        this.connectError = connectError;
    }

    /**
     * 更新初始化错误信息，并记录失败信息
     *
     * @param errorType     初始化错误类型，写入错误码构建器
     * @param errorCodetag  异常信息，作为返回的 RaceException 的消息
     */
    public RaceException updateConnectError(String errorType, String errorCodetag) {
        // The two-argument form always records the failure.
        return updateConnectError(errorType,errorCodetag,true);
    }

    @Override
    public int getPriority() {
        return priority;
    }
}
