/*
 * Error dialog built the same way as MessageDialog but with a sad icon. Its Builder subclass
 * presets the icon, the background colour and an OK button in its constructor, so callers can
 * override any of them or add more before build().
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

public class MessageErrorDialog {

    public static class Builder extends BaseDialog.Builder {
        public Builder(Context context) {
            super(context);
            icon(context.getDrawable(R.drawable.ic_72_sad_light));
            background(ContextCompat.getColor(context, R.color.notify_alert));
            positiveText(R.string.ok);
        }
    }

    private BaseDialog baseDialog;

    public MessageErrorDialog(Context context, String message) {
        // Only the title is added on top of the presets; the dialog is built here and shown by
        // show().
        baseDialog = new MessageErrorDialog.Builder(context)
                .title(message)
                .build();
    }

    public MessageErrorDialog(Context context, int messageResId) {
        this(context, context.getString(messageResId));
    }

    public void show() {
        baseDialog.show();
    }

}
