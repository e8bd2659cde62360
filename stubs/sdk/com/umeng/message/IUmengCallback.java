// Stand-in for the Umeng push SDK's IUmengCallback: the answer of switching push on or off.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
