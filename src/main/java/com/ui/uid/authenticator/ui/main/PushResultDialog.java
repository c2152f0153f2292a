/*
 * Dialog holding an icon, a content text and retry and close buttons, filled in by
 * PushResultDialog_ViewBinding.
 */
package com.ui.uid.authenticator.ui.main;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class PushResultDialog extends Dialog {
    ImageView ivIcon;

    TextView tvContent;

    Button btRetry;

    Button btClose;

    protected PushResultDialog() {
        super(null);
    }

}
