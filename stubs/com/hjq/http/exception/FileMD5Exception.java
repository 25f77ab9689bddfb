// Stand-in for EasyHttp (com.hjq.http): a downloaded file's MD5 did not match.
package com.hjq.http.exception;

public class FileMD5Exception extends HttpException {

    public FileMD5Exception(String message) {
        super(message);
    }

    public FileMD5Exception(String message, Throwable cause) {
        super(message, cause);
    }
}
