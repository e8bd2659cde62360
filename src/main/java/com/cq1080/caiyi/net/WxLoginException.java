package com.cq1080.caiyi.net;

/**
 * Thrown by APIService.call for an answer with code 40000: the WeChat account is not registered.
 */
public class WxLoginException extends RuntimeException {

    public WxLoginException() {
        super("WxLoginException");
    }
}
