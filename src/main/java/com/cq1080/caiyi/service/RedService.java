/*
 * Binds a screen to a repeating badge-count request driven by a main-looper Handler. The binder
 * holds the callback and a login flag; mPoll sends one orderRedPrompt call and, while the flag is
 * true, schedules itself again. requestMsg turns the flag on and starts the chain, and onDestroy
 * drops any poll still queued.
 */
package com.cq1080.caiyi.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.cq1080.caiyi.bean.RedHint;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;

/**
 * Polls the order badge counts (orderRedPrompt) for the bound screen. requestMsg starts the
 * polling at once and repeats it every POLL_INTERVAL ms until setLogin(false) or the service
 * ends; each answer goes to the callback given to requestMsg.
 */
public class RedService extends Service {

    private static final long POLL_INTERVAL = 10 * 1000;

    /**
     * Bound to the main looper, so every poll starts on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final MsgBinder mBinder = new MsgBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    public class MsgBinder extends Binder {
        private IsRedData mCallBack;
        private boolean isLogin;

        private final Runnable mPoll = new Runnable() {
            @Override
            public void run() {
                APIService.call(APIService.api().orderRedPrompt(), new OnCallBack<RedHint>() {
                    @Override
                    public void onSuccess(RedHint redHint) {
                        if (mCallBack != null) {
                            mCallBack.data(redHint);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
                // The flag is read after the request is sent, so setLogin(false) stops the next
                // round but not an answer already on its way, which still reaches mCallBack if one
                // is set.
                if (isLogin) {
                    mHandler.postDelayed(this, POLL_INTERVAL);
                }
            }
        };

        public void requestMsg(IsRedData callBack) {
            mCallBack = callBack;
            isLogin = true;
            // Removing first keeps a second requestMsg from starting a second chain of polls; the
            // new chain starts at once.
            mHandler.removeCallbacks(mPoll);
            mHandler.post(mPoll);
        }

        public void setLogin(boolean login) {
            isLogin = login;
            if (!login) {
                mHandler.removeCallbacks(mPoll);
            }
        }

        /**
         * Polling goes on after this; answers are dropped until requestMsg gives a new callback.
         */
        public void cleanCallBack() {
            mCallBack = null;
        }

        public interface IsRedData {
            void data(RedHint redHint);
        }
    }
}
