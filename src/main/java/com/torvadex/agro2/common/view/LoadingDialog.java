package com.torvadex.agro2.common.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.torvadex.agro2.common.R;

/**
 * Modal spinner shown while a request runs; touching outside does not close it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.DialogScaleStyle);
        setContentView(new ProgressBar(context));
        // The back key still cancels the dialog, as cancelability is left at its default.
        setCanceledOnTouchOutside(false);
    }
}
