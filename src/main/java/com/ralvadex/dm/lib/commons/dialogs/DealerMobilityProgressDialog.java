/*
 * Plain Dialog that shows only a progress spinner inside a padded frame, with no title, and can't
 * be closed by touching outside it. The constructor builds the whole content in code, so an
 * instance can be shown right away, and setVisible switches between show and hide.
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ralvadex.dm.lib.R;

public class DealerMobilityProgressDialog extends Dialog {
    protected Activity act;

    public DealerMobilityProgressDialog(Activity activity) {
        super(activity, R.style.Vanilla_Theme_Dlg);
        this.act = activity;
        // Window features have to be requested before setContentView adds content, which is why
        // this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dimension is cast to whole pixels by truncation and used as the same padding on all
        // four sides.
        int typedValue = (int) getContext().getResources().getDimension(R.dimen.offset_16);
        setCanceledOnTouchOutside(false);
        FrameLayout frameLayout = new FrameLayout(this.act);
        frameLayout.setPadding(typedValue, typedValue, typedValue, typedValue);

        frameLayout.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );

        frameLayout.addView(
                new ProgressBar(this.act),
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );

        setContentView(frameLayout);
    }

    /**
     * true calls show() and false calls hide(); this method never dismisses the dialog.
     */
    public void setVisible(boolean visible) {
        if (visible)
            this.show();
        else
            this.hide();
    }
}
