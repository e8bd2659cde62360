package com.cq1080.caiyi.ui;

import android.content.Context;

/**
 * CentreDialog with the positive button only, for notices that need just an acknowledgement.
 */
public class OneButtonDialog extends CentreDialog {

    public OneButtonDialog(Context context) {
        super(context);
    }

    @Override
    public OneButtonDialog builder() {
        super.builder();
        hideNegativeButton();
        return this;
    }
}
