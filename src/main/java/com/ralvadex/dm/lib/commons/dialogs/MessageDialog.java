/*
 * Preset BaseDialog for a confirmation-style message: a done icon, the notify_alert colour as
 * background, the message as title and a single OK button that dismisses. The dialog is built in
 * the constructor and shown when show() is called.
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

public class MessageDialog {

    BaseDialog baseDialog;

    public MessageDialog(Context context, String message) {
        baseDialog = new BaseDialog.Builder(context)
                .icon(context.getDrawable(R.drawable.ic_done_saved))
                .background(ContextCompat.getColor(context, R.color.notify_alert))
                .title(message)
                .positiveText(R.string.ok)
                .build();
    }

    /**
     * Looks up the text for the resource id and delegates to the String constructor.
     */
    public MessageDialog(Context context, int messageResId) {
        this(context, context.getString(messageResId));
    }

    public void show() {
        baseDialog.show();
    }

}
