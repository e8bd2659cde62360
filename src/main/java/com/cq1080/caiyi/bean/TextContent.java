/*
 * Wraps a single content string, which is null when the source omits it.
 */
package com.cq1080.caiyi.bean;

public class TextContent {
    private String content;

    public String getContent() {
        return content;
    }
}
