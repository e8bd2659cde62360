/*
 * Read-only holder of one name string, null until filled from outside.
 */
package com.cq1080.caiyi.bean;

public class IntergralOrderBaen {
    private String name;

    public String getName() {
        return name;
    }
}
