/*
 * Callback that reports which banner position was clicked, as an int index.
 */
package com.cq1080.caiyi.Interface;

public interface BannerOnclickListen {
    void onClick(int position);
}
