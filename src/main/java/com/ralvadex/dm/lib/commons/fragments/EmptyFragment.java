/*
 * Abstract fragment that inflates a shared screen holding a toolbar and a placeholder content
 * view, then swaps the placeholder for the subclass's layout. Subclasses supply the content
 * layout, the title and the back action, and the toolbar's navigation button calls onBack. The
 * content field is replaced during onViewCreated, so getContent returns the subclass layout only
 * after that point.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;

public abstract class EmptyFragment extends BaseFragment{

    private RelativeLayout root;

    private View content;
    protected Toolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accept_or_not, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view.findViewById(R.id.root);
        content = view.findViewById(R.id.content);

        // The content swap runs after root and content are looked up, because setContent reads
        // both.
        setContent(getContentRes());

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setElevation(8f);
        toolbar.setTitle(getTitleRes());
        toolbar.setNavigationOnClickListener(v -> onBack());

    }

    /**
     * Replaces the placeholder in place, keeping its index and layout params so the new view sits
     * where the placeholder was. The new view is inflated with root as parent but not attached, so
     * addView can insert it at that index.
     */
    private void setContent(@LayoutRes int layoutRes){
        int index = root.indexOfChild(content);
        ViewGroup.LayoutParams oldParams = content.getLayoutParams();
        root.removeView(content);
        content = getLayoutInflater().inflate(layoutRes, root, false);
        root.addView(content, index);
        content.setLayoutParams(oldParams);
        content.setVisibility(View.VISIBLE);
    }

    protected abstract void onBack();

    public View getContent() {
        return content;
    }

    protected abstract int getContentRes();

    protected abstract int getTitleRes();

}
