/*
 * Keeps any AnimatedVectorDrawableCompat shown in this view looping. Each resource, drawable or
 * URI change stops the old drawable's animation before the swap and starts the new one afterwards.
 * A restart callback posts start() again each time the animation ends. Bitmap changes only stop
 * the old animation, since a bitmap cannot animate. stopAnimation must run before the super call
 * because it reads the drawable that is about to be replaced.
 */
package com.ralvadex.dm.lib.commons.image.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public class AnimatedImageView extends AppCompatImageView {

    public AnimatedImageView(Context context) {
        super(context);
    }

    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageResource(int resId) {
        stopAnimation();
        super.setImageResource(resId);
        startAnimation();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        stopAnimation();
        super.setImageDrawable(drawable);
        startAnimation();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        stopAnimation();
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageURI(Uri uri) {
        stopAnimation();
        super.setImageURI(uri);
        startAnimation();
    }

    private void stopAnimation() {
        final Drawable d = getDrawable();
        if (d instanceof AnimatedVectorDrawableCompat) {
            final AnimatedVectorDrawableCompat avd = (AnimatedVectorDrawableCompat) d;
            // Clearing the callbacks before stop() keeps the end callback of the outgoing drawable
            // from posting another start() on it after it has been replaced.
            avd.clearAnimationCallbacks();
            avd.stop();
        }
    }

    private void startAnimation() {
        final Drawable d = getDrawable();
        if (d instanceof AnimatedVectorDrawableCompat) {
            final AnimatedVectorDrawableCompat avd = (AnimatedVectorDrawableCompat) d;
            avd.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    // Posting defers the restart to the next message loop pass instead of calling
                    // start() from inside the end notification.
                    post(avd::start);
                }
            });
            avd.start();
        }
    }
}
