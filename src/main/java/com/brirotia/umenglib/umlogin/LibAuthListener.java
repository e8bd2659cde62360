/*
 * Receives a third-party login's parsed result, its error, or its cancellation.
 */
package com.brirotia.umenglib.umlogin;

public interface LibAuthListener {

    void onComplete(UmThirdPartLoginBean date);

    void onError(Throwable t);

    void onCancel();

}
