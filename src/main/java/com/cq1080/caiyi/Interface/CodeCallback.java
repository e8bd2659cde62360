/*
 * Single-method callback that receives a code string to be saved.
 */
package com.cq1080.caiyi.Interface;

public interface CodeCallback {
    void saveCode(String code);
}
