package com.cq1080.caiyi.Interface;

/**
 * Click callback with the picked row's text and whether it is the 全部 row put first.
 */
public interface CustomerPopListener {
    void onClick(boolean isAll, String name);
}
