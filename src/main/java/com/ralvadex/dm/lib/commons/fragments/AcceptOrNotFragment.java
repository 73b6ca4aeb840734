/*
 * Base screen for edit forms, with a back arrow and a save action in a toolbar. onViewCreated
 * inflates a shared frame and swaps its placeholder content for the subclass layout from
 * getContentRes. It then sets the title from getTitleRes and wires navigation to cancel and the
 * save item to save. The save item starts disabled until a subclass calls setSaveEnable.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.DoneCallback;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

public abstract class AcceptOrNotFragment extends BaseFragment implements DoneCallback {

    private View content;
    private RelativeLayout root;
    private MenuItem saveItem;
    protected Toolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accept_or_not, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view.findViewById(R.id.root);
        content = view.findViewById(R.id.content);

        // Must run after root and content have been found, since setContent uses both.
        setContent(getContentRes());

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setElevation(8f);
        toolbar.setTitle(getTitleRes());

        toolbar.setNavigationOnClickListener((v) -> {
            cancel();
        });

        toolbar.inflateMenu(R.menu.activity_edit);

        saveItem = toolbar.getMenu().findItem(R.id.action_save);
        saveItem.setOnMenuItemClickListener(item -> {
            save();
            // Returning false leaves the click unconsumed.
            return false;
        });

        setSaveEnable(false);
    }

    private void setContent(@LayoutRes int contentLayoutRes) {
        // The new content takes the placeholder's child index and layout params, so its position
        // and sizing inside the RelativeLayout stay the same.
        int indexOfPrevContent = root.indexOfChild(content);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();

        root.removeView(content);
        content = getLayoutInflater().inflate(contentLayoutRes, root, false);
        root.addView(content, indexOfPrevContent);

        content.setLayoutParams(layoutParams);
        content.setVisibility(View.VISIBLE);
    }

    public View getContent() {
        return content;
    }

    protected void setSaveEnable(boolean enable) {
        // Calls made before onViewCreated has found the menu item are ignored.
        if (saveItem == null) {
            return;
        }
        saveItem.setEnabled(enable);
        // The icon colour follows the state: the brand colour when enabled, the disabled colour
        // otherwise.
        UIUtils.changeMenuItemColor(saveItem, ContextCompat.getColor(getContext(), enable ? R.color.ic_brand : R.color.ic_disabled));
    }

    @LayoutRes
    protected abstract int getContentRes();

    @StringRes
    protected abstract int getTitleRes();
}
