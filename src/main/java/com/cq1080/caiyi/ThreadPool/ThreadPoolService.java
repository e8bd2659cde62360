/*
 * Hands out one lazily created ThreadPoolExecutor for the whole process, with one core thread, at
 * most five threads and a queue of 100 tasks. Threads beyond the core one start only once the
 * queue is full, and past that point execute throws RejectedExecutionException.
 */
package com.cq1080.caiyi.ThreadPool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPoolService {

    private static volatile ThreadPoolExecutor pool ;

    public synchronized static ThreadPoolExecutor getThread(){
        if (pool == null){
            pool = create();
        }
        return pool;
    }

    private static ThreadPoolExecutor create(){
        return new  ThreadPoolExecutor(1,5,60L, TimeUnit.SECONDS,new  LinkedBlockingQueue<Runnable>(100));
    }
}
