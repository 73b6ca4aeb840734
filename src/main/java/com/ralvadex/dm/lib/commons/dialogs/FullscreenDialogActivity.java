/*
 * Activity that only hosts a FullscreenDialog. Its Builder puts an icon resource id and a text
 * resource id into the Intent extras and starts the activity. onCreate reads the two ids back and
 * shows the fragment with them.
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;

public class FullscreenDialogActivity extends BaseActivity {

    public static final String EXTRA_ICON_RES = "EXTRA_ICON_RES";
    /**
     * The key strings only have to match between the putExtra and getIntExtra calls in this class.
     */
    public static final String EXTRA_TEXT_RES = "TEXT_RES";

    public static class Builder {
        private final Context context;

        private int iconResId;
        private int textResId;

        public Builder(Context context) {
            this.context = context;
        }

        public FullscreenDialogActivity.Builder setIcon(@DrawableRes int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public FullscreenDialogActivity.Builder setText(@StringRes int textResId) {
            this.textResId = textResId;
            return this;
        }

        public void show() {
            // Both ids are always sent, as 0 when their setter was not called.
            context.startActivity(new Intent(context, FullscreenDialogActivity.class)
                    .putExtra(FullscreenDialogActivity.EXTRA_ICON_RES, iconResId)
                    .putExtra(FullscreenDialogActivity.EXTRA_TEXT_RES, textResId)
            );
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);

        Intent intent = getIntent();
        int iconResId = intent.getIntExtra(EXTRA_ICON_RES, 0);
        int textResId = intent.getIntExtra(EXTRA_TEXT_RES, 0);

        // show dialog; an id left at 0 is not looked up, as no resource has id 0
        FullscreenDialog.Builder builder = new FullscreenDialog.Builder(this);
        if (iconResId != 0) builder.setIcon(iconResId);
        if (textResId != 0) builder.setText(textResId);
        // Adds the fragment through a new transaction on each run of onCreate.
        builder.show();
    }

}
