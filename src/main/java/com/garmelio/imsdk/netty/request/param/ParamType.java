/*
 * These are the values that RequestType.getParamType returns for each request.
 */
package com.garmelio.imsdk.netty.request.param;

/**
 * How a request's parameters are sent: as a JSON body or as form fields.
 */
public enum ParamType {
    JSON,
    FORM
}
