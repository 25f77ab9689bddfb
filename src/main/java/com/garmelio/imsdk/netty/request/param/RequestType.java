/*
 * Implemented by requests so that the sender can choose JSON or form encoding.
 */
package com.garmelio.imsdk.netty.request.param;

/**
 * A request that says how its parameters are sent.
 */
public interface RequestType {

    ParamType getParamType();
}
