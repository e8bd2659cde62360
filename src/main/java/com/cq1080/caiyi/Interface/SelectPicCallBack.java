/*
 * Photo-pick callback whose three methods all default to no-ops, so implementers override only
 * what they use.
 */
package com.cq1080.caiyi.Interface;

import java.util.List;

/**
 * 获取照片的回调
 */
public interface SelectPicCallBack {
    default void picBack(String path) {

    }

    default void picsBack(List<String> path) {

    }

    default void error() {

    }
}
