package com.cq1080.caiyi.Interface;

/**
 * Click callback that carries a boolean flag together with an address string.
 */
public interface CustomerPopListener {
    void onClick(boolean b, String address);
}
