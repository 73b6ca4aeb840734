/*
 * Shows the loyalty program description on a screen of its own. onViewCreated sets up a toolbar
 * whose navigation acts as a back press, reads an optional description from the arguments under
 * BUNDLE_CARD_DESCRIPTION, and passes it to setContent. setContent renders the description as HTML
 * with clickable links, or falls back to fixed resource text when there is none.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

public class BonusCardProgramInfoFragment extends BaseFragment {

    TextView contentView;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Loyalty_BonusCardInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bonus_card_program_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        contentView = view.findViewById(R.id.content);
        onInitToolbar(toolbar);
        String programDesc = null;
        // A missing argument bundle and a missing key both leave the description null, which
        // selects the fallback text.
        if (getArguments() != null && getArguments().containsKey("BUNDLE_CARD_DESCRIPTION")) {
            programDesc = getArguments().getString("BUNDLE_CARD_DESCRIPTION");
        }
        setContent(programDesc);
    }

    protected void setContent(@Nullable String programDesc) {
        if (programDesc != null) {
            contentView.setText(Html.fromHtml(programDesc));
            contentView.setLinksClickable(true);
            // Links in the parsed HTML respond to taps only with LinkMovementMethod set;
            // setLinksClickable alone does not make them work.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            contentView.setText(R.string.info_bonus_card_desc);
        }
    }

    protected void onInitToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.info_bonus_card_nav_title);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        toolbar.setNavigationOnClickListener(__ -> getActivity().onBackPressed());
    }
}
