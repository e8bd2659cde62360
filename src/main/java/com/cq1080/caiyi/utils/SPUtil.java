/*
 * Wraps two private SharedPreferences files, a general one and a system one, with static typed
 * getters and setters that reopen the file through App.appContext on each call. Every write uses
 * commit, so it finishes before the method returns. Missing keys read back as false, an empty
 * string or an empty set. clear empties only the general file, so values in the system file,
 * including the agreement flag, survive it.
 */
package com.cq1080.caiyi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArraySet;

import com.cq1080.caiyi.App;

import java.util.Set;

public class SPUtil {
    /**
     * General file: holds the setBoolean, setString and setSet values, and is the only file
     * clear() empties.
     */
    private static final String SP_APP = "caiyi";
    /**
     * System file for the setBooleanSystem flags and the agreement flag, kept apart from the
     * general file so clear() leaves them in place.
     */
    private static final String SP_APP_SYSTEM = "caiyi_system";
    public static void setBoolean(String key, boolean value){
        SharedPreferences mSharedPreferences = App.appContext.getSharedPreferences(SP_APP,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean(String key){
        SharedPreferences mSharedPreferences = App.appContext.getSharedPreferences(SP_APP,
                Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key,false);
    }

    public static void setBooleanSystem(String key, boolean value){
        SharedPreferences mSharedPreferences = App.appContext.getSharedPreferences(SP_APP_SYSTEM,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBooleanSystem(String key){
        SharedPreferences mSharedPreferences = App.appContext.getSharedPreferences(SP_APP_SYSTEM,
                Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key,false);
    }


    public static void setString(String key, String value){
        SharedPreferences mSharedPreferences = App.appContext.getSharedPreferences(SP_APP,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(String key){
        SharedPreferences mSharedPreferences = App.appContext.getSharedPreferences(SP_APP,
                Context.MODE_PRIVATE);
        return mSharedPreferences.getString(key,"");
    }


    /**
     * Wipes every key in the general file at once; keys written with the System methods or
     * saveAgreee are untouched.
     */
    public static void clear(){
        App.appContext.getSharedPreferences(SP_APP,
                Context.MODE_PRIVATE).edit().clear().commit();
    }


    public static void setSet(String key, Set<String> set){
        SharedPreferences mSharedPreferences = App.appContext.getSharedPreferences(SP_APP,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putStringSet(key, set);
        editor.commit();
    }
    /**
     * Under Android's SharedPreferences contract, a set returned for a stored key must not be
     * modified; copy it before editing, then store the copy with setSet.
     */
    public static Set<String> getSet(String key){
        SharedPreferences mSharedPreferences = App.appContext.getSharedPreferences(SP_APP,
                Context.MODE_PRIVATE);
        return mSharedPreferences.getStringSet(key,new ArraySet<>());
    }

    /**
     * Uses the fixed key "agreee" in the system file; getAgreee reads the same key and returns
     * false until this has been called.
     */
    public static void saveAgreee(boolean agreee){
        App.appContext.getSharedPreferences(SP_APP_SYSTEM,
                Context.MODE_PRIVATE).edit().putBoolean("agreee",agreee).commit();
    }
    public static boolean getAgreee(){
        return App.appContext.getSharedPreferences(SP_APP_SYSTEM,
                Context.MODE_PRIVATE).getBoolean("agreee",false);
    }
}
