package com.garmelio.imsdk.netty.model.call;

/**
 * Common base of the call events the IM connection delivers (single, group, group notify, biz).
 */
public abstract class ICallEvent {
}
