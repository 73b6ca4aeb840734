/*
 * Shows the fragment_web_shop_error layout and spins its image_view_no_data image around its
 * centre without end. onCreateView inflates the layout, and onViewCreated then starts the
 * animation, so the image already exists when it is looked up.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

public class WebShopErrorFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_shop_error, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animateJustForFun();
    }

    private void animateJustForFun() {
        // getView() is non-null here because this method is called only from onViewCreated, after
        // onCreateView has returned the view.
        ImageView imageViewNoAccessory = getView().findViewById(R.id.image_view_no_data);

        AnimationSet s = new AnimationSet(true);
        s.setInterpolator(new LinearInterpolator());

        s.setFillAfter(true); // Needed to keep the result of the animation
        s.setFillEnabled(true);


        // Pivot values of .5f relative to self put the axis at the view's centre. At 3000 ms per
        // full turn with the linear interpolator, the image turns a steady 120 degrees per second,
        // repeated forever.
        final RotateAnimation animation1 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        animation1.setDuration(3000);
        animation1.setFillAfter(true);
        animation1.setRepeatCount(Animation.INFINITE);
        s.addAnimation(animation1);


        imageViewNoAccessory.startAnimation(s);
    }
}
