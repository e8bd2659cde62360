/*
 * Checks that SPUtil.clear removes the user's values (token, the "ture" key, remember) but keeps
 * the agreement flag and values stored through the System setters. After clear, the removed
 * strings read back as "" and the boolean as false.
 */
package com.cq1080.caiyi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SPUtilTest {

    @Test
    public void clearWipesTheUsersDataAndKeepsTheSystemFlags() {
        SPUtil.setString("token", "t-1");
        SPUtil.setString("ture", "true");
        SPUtil.setBoolean("remember", true);
        // saveAgreee and setBooleanSystem store values that clear must leave in place.
        SPUtil.saveAgreee(true);
        SPUtil.setBooleanSystem("guide", true);

        SPUtil.clear();

        assertEquals("", SPUtil.getString("token"));
        assertEquals("", SPUtil.getString("ture"));
        assertEquals(false, SPUtil.getBoolean("remember"));
        assertTrue(SPUtil.getAgreee());
        assertTrue(SPUtil.getBooleanSystem("guide"));
    }
}
