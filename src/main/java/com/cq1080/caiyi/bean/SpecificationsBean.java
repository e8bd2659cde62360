/*
 * A name and a value string, either of which may be null when absent.
 */
package com.cq1080.caiyi.bean;

public class SpecificationsBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
