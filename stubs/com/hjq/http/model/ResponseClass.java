// Stand-in for EasyHttp (com.hjq.http): carries the result type of a synchronous request, read from an anonymous subclass.
package com.hjq.http.model;

public abstract class ResponseClass<T> {
}
