/*
 * Fragment that covers the activity's content area with an icon, a text and an OK button that acts
 * like the back key. The Builder creates the fragment up front and writes the icon and text fields
 * directly, and show() adds the fragment to the R.id.content container and commits the
 * transaction. The fields are copied into the data-bound views in onViewCreated.
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.databinding.DialogFullScreenBinding;

public class FullscreenDialog extends BaseFragment {

    public static class Builder {
        FullscreenDialog dialog = new FullscreenDialog();
        private final BaseActivity baseActivity;

        public Builder(BaseActivity baseActivity) {
            this.baseActivity = baseActivity;
        }

        public Builder setIcon(@DrawableRes int iconResId) {
            // Resolves the drawable at once through the activity's resources.
            dialog.icon = baseActivity.getResources().getDrawable(iconResId);
            return this;
        }

        public Builder setText(@StringRes int textResId) {
            dialog.text = baseActivity.getResources().getString(textResId);
            return this;
        }

        public void show() {
            FragmentTransaction transaction = baseActivity.getSupportFragmentManager().beginTransaction();

            // The tag lets the fragment manager find this fragment by the name "FullscreenDialog".
            transaction.add(R.id.content, dialog, "FullscreenDialog");
            transaction.commit();
        }

    }

    private DialogFullScreenBinding viewBinding;

    private Drawable icon;
    private String text;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_full_screen, container, false);

        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If a setter was not called, the icon or text is null and its view is left empty.
        viewBinding.icon.setImageDrawable(icon);
        viewBinding.text.setText(text);
        viewBinding.okButton.setOnClickListener(v -> {
            BaseActivity baseActivity = getBaseActivity();
            // Skips the back press when getBaseActivity() returns null.
            if (baseActivity != null) {
                baseActivity.onBackPressed();
            }
        });
    }
}
