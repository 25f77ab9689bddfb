// Stand-in for EasyHttp (com.hjq.http): how an api object's fields are sent.
package com.hjq.http.model;

public enum BodyType {
    /** application/x-www-form-urlencoded */
    FORM,
    /** application/json */
    JSON
}
