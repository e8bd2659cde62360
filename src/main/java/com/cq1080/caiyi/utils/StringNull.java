package com.cq1080.caiyi.utils;

public class StringNull {
    /**
     * 不为 null 且不为字符串 "null"
     */
    public static boolean noNull(String s){
        // The literal text "null" counts as null; an empty string still passes.
        return s != null && !"null".equals(s);
    }
}
