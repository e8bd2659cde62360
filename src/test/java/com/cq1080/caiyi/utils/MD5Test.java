/*
 * Pins MD5.getMD5 to the lowercase hex form of the digest for a sample password.
 */
package com.cq1080.caiyi.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MD5Test {

    @Test
    public void loginSendsTheLowercaseHexDigestOfThePassword() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5.getMD5("123456"));
    }
}
