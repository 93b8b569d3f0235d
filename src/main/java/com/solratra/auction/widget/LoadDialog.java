/*
 * Shows at most one shared, non-cancellable progress dialog and closes it on request, keeping it
 * in a static field.
 */
package com.solratra.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.solratra.auction.R;

/**
 * The loading indicator that a screen shows while it waits for the server.
 */
public class LoadDialog {
    private static Dialog dialog;

    public static void show(Context context) {
        // A second show while a dialog is visible does nothing, so nested calls don't stack
        // dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss(Context context) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
