/*
 * Click callback that receives the clicked View; CategorySearchActivity dispatches on that view's
 * id.
 */
package com.cq1080.caiyi.Interface;

import android.view.View;

public interface PopupWindowOnClickListener {
    void onClick(View v);
}
