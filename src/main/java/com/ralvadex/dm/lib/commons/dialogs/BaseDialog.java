/*
 * Wraps a light-themed MaterialDialog built from a custom layout that has an optional icon, a
 * coloured background, a title, a description, extra text and up to three buttons. Builder
 * collects the options, and build() passes them to the private constructor, which copies them and
 * calls create() at once. The MaterialDialog therefore exists before show() is called. create()
 * hides all three buttons, reveals each one that was given text, and hides the whole button bar
 * when none was revealed. A click runs the button's callback and dismisses according to
 * autoDismiss; a button without a callback always dismisses.
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.ralvadex.dm.lib.R;

public class BaseDialog {

    private Context context;
    private MaterialDialog dialog;
    private Drawable icon;
    /**
     * A colour value, not a resource id, passed to ColorStateList.valueOf; 0 means no tint is
     * applied.
     */
    private int iconTint;
    /**
     * A colour value set on the background view; 0 leaves that view as the layout defines it.
     */
    private int background;
    private CharSequence title;
    private CharSequence description;
    private CharSequence additional;
    private String positiveText;
    private String negativeText;
    private String neutralText;
    private MaterialDialog.SingleButtonCallback positiveCallback;
    private MaterialDialog.SingleButtonCallback negativeCallback;
    private MaterialDialog.SingleButtonCallback neutralCallback;
    private boolean isCancelable;
    private boolean autoDismiss;
    private DialogInterface.OnCancelListener cancelListener;

    /**
     * Holds options while they are set, and every setter returns this for chaining. autoDismiss
     * and cancelable default to true; the other fields default to null or 0, which create() treats
     * as not set.
     */
    public static class Builder {

        private Context context;
        private Drawable icon;
        private int iconTint;
        private int background;
        private CharSequence title;
        private CharSequence description;
        private CharSequence additional;
        private String positiveText;
        private String negativeText;
        private String neutralText;
        private MaterialDialog.SingleButtonCallback positiveCallback;
        private MaterialDialog.SingleButtonCallback negativeCallback;
        private MaterialDialog.SingleButtonCallback neutralCallback;
        private boolean autoDismiss = true;
        private boolean isCancelable = true;
        private DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public BaseDialog.Builder icon(Drawable value) {
            icon = value;
            return this;
        }

        public BaseDialog.Builder iconTint(int value) {
            iconTint = value;
            return this;
        }

        public BaseDialog.Builder background(int value) {
            background = value;
            return this;
        }

        public BaseDialog.Builder title(CharSequence value) {
            title = value;
            return this;
        }

        public BaseDialog.Builder description(CharSequence value) {
            description = value;
            return this;
        }

        public BaseDialog.Builder additional(CharSequence value) {
            additional = value;
            return this;
        }

        public BaseDialog.Builder positiveText(String value) {
            positiveText = value;
            return this;
        }

        /**
         * Resolves the string through the stored context when called. The String and int overloads
         * write the same field, so the last call wins.
         */
        public BaseDialog.Builder positiveText(@StringRes int positiveTextResId) {
            positiveText = context.getString(positiveTextResId);
            return this;
        }

        public BaseDialog.Builder negativeText(String value) {
            negativeText = value;
            return this;
        }

        public BaseDialog.Builder negativeText(@StringRes int negativeTextResId) {
            negativeText = context.getString(negativeTextResId);
            return this;
        }

        public BaseDialog.Builder neutralText(String value) {
            neutralText = value;
            return this;
        }

        public BaseDialog.Builder neutralText(@StringRes int neutralTextResId) {
            neutralText = context.getString(neutralTextResId);
            return this;
        }

        public BaseDialog.Builder positiveCallback(MaterialDialog.SingleButtonCallback value) {
            positiveCallback = value;
            return this;
        }

        public BaseDialog.Builder negativeCallback(MaterialDialog.SingleButtonCallback value) {
            negativeCallback = value;
            return this;
        }

        public BaseDialog.Builder neutralCallback(MaterialDialog.SingleButtonCallback value) {
            neutralCallback = value;
            return this;
        }

        /**
         * Used both for the MaterialDialog builder and for the custom button handlers. When it is
         * false, a button with a callback leaves the dialog open, and the callback has to dismiss
         * it.
         */
        public BaseDialog.Builder autoDismiss(boolean value) {
            autoDismiss = value;
            return this;
        }

        public BaseDialog.Builder cancelable(boolean value) {
            isCancelable = value;
            return this;
        }

        public BaseDialog.Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * Each call creates a new BaseDialog, and so a new MaterialDialog, from the builder's
         * current values.
         */
        public BaseDialog build() {
            return new BaseDialog(context, icon, iconTint, background, title, description, additional, positiveText, negativeText, neutralText,
                    positiveCallback, negativeCallback, neutralCallback, isCancelable, autoDismiss, cancelListener);
        }

        /**
         * Shortcut for build() followed by show(); returns the dialog that is now showing.
         */
        public BaseDialog show() {
            return build().show();
        }
    }

    private BaseDialog(Context context, Drawable icon, int iconTint, int background, CharSequence title,
                       CharSequence description, CharSequence additional, String positiveText, String negativeText, String neutralText,
                       MaterialDialog.SingleButtonCallback positiveCallback, MaterialDialog.SingleButtonCallback negativeCallback, MaterialDialog.SingleButtonCallback neutralCallback,
                       boolean isCancelable, boolean autoDismiss, DialogInterface.OnCancelListener cancelListener) {
        this.context = context;
        this.icon = icon;
        this.iconTint = iconTint;
        this.background = background;
        this.title = title;
        this.description = description;
        this.additional = additional;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.neutralText = neutralText;
        this.positiveCallback = positiveCallback;
        this.negativeCallback = negativeCallback;
        this.neutralCallback = neutralCallback;
        this.isCancelable = isCancelable;
        this.autoDismiss = autoDismiss;
        this.cancelListener = cancelListener;
        // create() runs here so that getDialog() returns a built dialog even before show().
        create();
    }

    private void create() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.theme(Theme.LIGHT);
        builder.cancelable(isCancelable);
        builder.autoDismiss(autoDismiss);
        builder.backgroundColor(ContextCompat.getColor(context, R.color.bg_ui));
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogLayout = inflater.inflate(R.layout.dialog_base, null);
        // The layout carries its own buttons, so no MaterialDialog action buttons are configured;
        // button text and clicks are wired on the custom views below.
        builder.customView(dialogLayout, false);
        View buttonBar = dialogLayout.findViewById(R.id.button_bar);
        Button positive = (Button) dialogLayout.findViewById(R.id.positive_button);
        Button negative = (Button) dialogLayout.findViewById(R.id.negative_button);
        Button neutral = (Button) dialogLayout.findViewById(R.id.neutral_button);
        // All three buttons start hidden, and each is shown only when its text is non-null, so a
        // callback given without text is never attached.
        positive.setVisibility(View.GONE);
        negative.setVisibility(View.GONE);
        neutral.setVisibility(View.GONE);
        // Only set when one was given; otherwise the library default applies.
        if (cancelListener != null) {
            builder.cancelListener(cancelListener);
        }
        dialog = builder.build();
        if (dialog.getCustomView() != null) {
            // Tint and icon both target R.id.icon, so a tint without an icon tints whatever image
            // the layout already shows there.
            if (iconTint != 0) {
                ImageViewCompat.setImageTintList(dialog.getCustomView().findViewById(R.id.icon), ColorStateList.valueOf(iconTint));
            }
            if (icon != null) {
                ((ImageView) dialog.getCustomView().findViewById(R.id.icon)).setImageDrawable(icon);
            }
            if (background != 0) {
                dialog.getCustomView().findViewById(R.id.background).setBackgroundColor(background);
                dialog.getCustomView().findViewById(R.id.background).setVisibility(View.VISIBLE);
            }
            // The title and additional views are made visible only when a value is given, while
            // the description is just filled in and keeps the visibility set in the layout.
            if (title != null) {
                ((TextView) dialog.getCustomView().findViewById(R.id.title)).setText(title);
                dialog.getCustomView().findViewById(R.id.title).setVisibility(View.VISIBLE);
            }
            if (description != null) {
                ((TextView) dialog.getCustomView().findViewById(R.id.description)).setText(description);
            }
            if (additional != null) {
                dialog.getCustomView().findViewById(R.id.additional).setVisibility(View.VISIBLE);
                ((TextView) dialog.getCustomView().findViewById(R.id.additional)).setText(additional);
            }
        }
        // Set to true by any button that gets text. Positive text alone shows the bar with one
        // button, and no text at all hides the bar entirely.
        boolean needShowButtonBar = false;
        if (positiveText != null) {
            positive.setText(positiveText);
            if (positiveCallback != null) {
                // The callback runs first with POSITIVE, and the dialog is dismissed afterwards
                // only if autoDismiss is true.
                positive.setOnClickListener(v -> {
                    positiveCallback.onClick(dialog, DialogAction.POSITIVE);
                    if (autoDismiss) {
                        dialog.dismiss();
                    }
                });
            } else {
                // Without a callback the button always dismisses, whatever autoDismiss is.
                positive.setOnClickListener(v -> dialog.dismiss());
            }
            positive.setVisibility(View.VISIBLE);
            needShowButtonBar = true;
        }
        if (negativeText != null) {
            negative.setText(negativeText);
            if (negativeCallback != null) {
                negative.setOnClickListener(v -> {
                    negativeCallback.onClick(dialog, DialogAction.NEGATIVE);
                    if (autoDismiss) {
                        dialog.dismiss();
                    }
                });
            } else {
                negative.setOnClickListener(v -> dialog.dismiss());
            }
            negative.setVisibility(View.VISIBLE);
            needShowButtonBar = true;
        }
        if (neutralText != null) {
            neutral.setText(neutralText);
            if (neutralCallback != null) {
                neutral.setOnClickListener(v -> {
                    neutralCallback.onClick(dialog, DialogAction.NEUTRAL);
                    if (autoDismiss) {
                        dialog.dismiss();
                    }
                });
            } else {
                neutral.setOnClickListener(v -> dialog.dismiss());
            }
            neutral.setVisibility(View.VISIBLE);
            needShowButtonBar = true;
        }
        buttonBar.setVisibility(needShowButtonBar ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the underlying MaterialDialog, which the constructor has already built.
     */
    public MaterialDialog getDialog() {
        return dialog;
    }

    /**
     * Returns this so it can be chained after build().
     */
    public BaseDialog show() {
        dialog.show();
        return this;
    }

}
