package com.cq1080.caiyi.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * A bound service whose binder is all ConfirmOrderActovity keeps of it.
 */
public class KeyListenServies extends Service {

    private final KeyBinder mBinder = new KeyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class KeyBinder extends Binder {
    }
}
