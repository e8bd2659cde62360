/*
 * Click callback that passes the clicked tab's name as a string.
 */
package com.cq1080.caiyi.Interface;

public interface TabRecycleviewOnClickListener<T> {
    void  onClilck(String name);
}
