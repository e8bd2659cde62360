package com.cq1080.caiyi.net;

/**
 * Result of APIService.call. Callers that don't care about failures override onSuccess only.
 */
public abstract class OnCallBack<T> {

    public abstract void onSuccess(T t);

    public void onError(String error) {
    }
}
