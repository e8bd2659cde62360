/*
 * Single-method callback that hands a chosen content string to its listener.
 */
package com.cq1080.caiyi.Interface;

public interface ChooseDistributionNeedDialogListener {
    void listenr(String content);
}
