package com.cq1080.caiyi.net;

/**
 * Thrown by APIService.call for an answer with code 401 (token missing or expired).
 */
public class HandleException extends RuntimeException {
    private final int code;

    public HandleException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
