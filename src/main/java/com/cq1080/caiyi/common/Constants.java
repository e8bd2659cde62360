package com.cq1080.caiyi.common;

import com.cq1080.caiyi.App;

import java.io.File;

public class Constants {

    /**
     * Index letters of the city lists, in order. A city shows under the letter equal to its first.
     */
    public static final String[] ALPHABET = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * OkHttp's response cache: in the app's cache dir, or the JVM temp dir before the app has
     * started.
     */
    public static final String APP_CACHE_DIRECTORY = new File(App.appContext != null
            ? App.appContext.getCacheDir()
            : new File(System.getProperty("java.io.tmpdir")), "http-cache").getPath();
}
