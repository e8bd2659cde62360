/*
 * Read-only holder of two string lists, user names and user addresses. Nothing here assigns them,
 * so either may be null.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class BillScreen {
    private List<String> userNameList;
    private List<String> userAddressList;

    public List<String> getUserNameList() {
        return userNameList;
    }

    public List<String> getUserAddressList() {
        return userAddressList;
    }
}
