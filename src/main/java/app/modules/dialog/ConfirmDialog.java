/*
 * Builds and shows a two-button alert inside the constructor, so creating an instance, such as an
 * anonymous subclass, displays it at once. The yes button runs onPositive and the no button runs
 * onNegative, each only on a click and never during construction. No reference to the shown dialog
 * is kept.
 */
package app.modules.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Yes/no question shown as soon as it is constructed: yes calls onPositive, no calls onNegative.
 */
public abstract class ConfirmDialog {
    public ConfirmDialog(Context context, String title, String message, String yes, String no) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        onPositive();
                    }
                })
                .setNegativeButton(no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        onNegative();
                    }
                })
                .show();
    }

    public abstract void onPositive();

    public abstract void onNegative();
}
