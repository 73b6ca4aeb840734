/*
 * Confirms a finished phone change by showing the new number in the subtitle. Tapping Done or
 * pressing back both end the host activity with RESULT_OK through close.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.databinding.FragmentPhoneChangedBinding;

import javax.inject.Inject;

public class PhoneChangeSuccessFragment extends BaseFragment {

    @Inject MainRouter router;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Settings_ChangePhoneCompleted;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_changed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be set before the view is created; a missing PHONE key passes null into
        // the subtitle format.
        String phoneNumber = getArguments().getString("PHONE");

        // bind attaches to the view that onCreateView already inflated from the same layout.
        FragmentPhoneChangedBinding binding = DataBindingUtil.bind(view);
        binding.tvPhoneChangedSubtitle.setText(getString(R.string.phone_changed_subtitle, phoneNumber));
        binding.bDone.setOnClickListener(view1 -> close());
    }

    @Override
    public boolean onBackPressed() {
        // Back is handled the same way as Done, and returning true reports that the press was
        // consumed.
        close();

        return true;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Internals
    ///////////////////////////////////////////////////////////////////////////

    protected void close() {
        // The result is set before finish so the caller receives RESULT_OK.
        getBaseActivity().setResult(Activity.RESULT_OK);
        getBaseActivity().finish();
    }

}
