/*
 * Draws a single round keypad key. On construction it reads text, image, tint and image size from
 * XML attributes, inflates its child views into itself, and shows a scaled bitmap of the image if
 * one was given. Touch feedback is handled in onInterceptTouchEvent, which switches text colour,
 * background and image tint between pressed and normal looks before passing the event to
 * onTouchEvent. The enum names the ten digit keys plus a special key, and the listener interface
 * is how KeyboardView reports which key was pressed.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;

public class KeyboardButtonView extends RelativeLayout {

    private Context mContext;
    private TextView textView;
    private ImageView background;
    private ImageView imageView;
    private ColorStateList tint;

    private KeyboardButtonClickedListener mKeyboardButtonClickedListener;

    public KeyboardButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        initializeView(attrs, defStyleAttr);
    }

    private void initializeView(AttributeSet attrs, int defStyleAttr) {
        // Nothing is inflated without attributes or in the layout editor, so textView, background
        // and imageView stay null in those cases.
        if (attrs != null && !isInEditMode()) {
            TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.KeyboardButtonView, defStyleAttr, 0);
            String btnText = typedArray.getString(R.styleable.KeyboardButtonView_lp_keyboard_button_text);
            // -1 marks an absent image or tint reference; the image size defaults to 48 pixels on
            // each side.
            int imgResId = typedArray.getResourceId(R.styleable.KeyboardButtonView_lp_keyboard_button_image, -1);
            int tintResId = typedArray.getResourceId(R.styleable.KeyboardButtonView_lp_keyboard_button_image_tint, -1);
            int imgWidth = typedArray.getDimensionPixelSize(R.styleable.KeyboardButtonView_lp_keyboard_button_image_width, 48);
            int imgHeight = typedArray.getDimensionPixelSize(R.styleable.KeyboardButtonView_lp_keyboard_button_image_height, 48);
            // Recycled once all values are read, since the array must not be used afterwards.
            typedArray.recycle();

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with this view as root attaches the layout's children to it and returns
            // this same view, which is why the cast holds.
            KeyboardButtonView view = (KeyboardButtonView) inflater.inflate(R.layout.view_keyboard_button, this);

            textView = view.findViewById(R.id.keyboard_button_textview);
            background = view.findViewById(R.id.keyboard_button_background);
            imageView = view.findViewById(R.id.keyboard_button_imageview);

            if (btnText!= null && textView != null) textView.setText(btnText);
            if (imgResId != -1){
                // The drawable is rasterised and scaled to the requested pixel size without
                // filtering, so the shown image is a fixed-size bitmap rather than a vector.
                Bitmap resizedbitmap= Bitmap.createScaledBitmap(ImageUtils.getBitmapFromVectorDrawable(getContext(), imgResId), imgWidth, imgHeight,false);
                Drawable image = new BitmapDrawable(getResources(), resizedbitmap);
                if (tintResId != -1) {
                    // Only stored here; the tint is applied on touch by setImageTint, not when the
                    // image is first shown.
                    tint = getContext().getResources().getColorStateList(tintResId);
                }

                if (imageView != null) {
                    imageView.setImageDrawable(image);
                    imageView.setVisibility(VISIBLE);
                }
            }
        }
    }

    public void setOnRippleAnimationEndListener(KeyboardButtonClickedListener listener) {
        mKeyboardButtonClickedListener = listener;
    }


    /**
     * Acts only when the image is visible and a tint was configured. The drawable is wrapped and
     * tinted with SRC_IN, so the colour replaces the image's own colours while its shape is kept.
     */
    private void setImageTint(int color) {
        if(imageView.getVisibility() == VISIBLE && tint != null) {
            Drawable wrappedDrawable = DrawableCompat.wrap(imageView.getDrawable());
            DrawableCompat.setTint(wrappedDrawable, color);
            DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);
            imageView.setImageDrawable(wrappedDrawable);
        }
    }

    /**
     * Highlights the button on press and restores it on release, cancel or when the touch leaves the view.
     * @param event touch event
     * @return always false, the event is never intercepted
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When not clickable, the event still reaches onTouchEvent but no highlight is drawn.
        if (!isClickable()) {
             onTouchEvent(event);
            return false;
        }
        // Edges count as outside, for example an x of 0 or exactly the width. A move that leaves
        // the view therefore resets the look as a release would.
        boolean isInsideView = event.getX() > 0 && event.getX() < this.getWidth()
                && event.getY() > 0 && event.getY() < this.getHeight();


        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            textView.setTextColor(getResources().getColor(R.color.txt_light));
            background.setBackgroundResource(R.drawable.colored_circle);
            if(tint != null) {
                // Uses the colour the tint list defines for the pressed state.
                setImageTint(tint.getColorForState(new int[]{android.R.attr.state_pressed}, android.R.color.transparent));
            }

        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || !isInsideView) {
            textView.setTextColor(getResources().getColor(R.color.txt_primary));
            background.setBackgroundResource(R.color.transparent);
            if(tint != null) {
                setImageTint(tint.getDefaultColor());
            }
        }
        onTouchEvent(event);

        return false;
    }

    public enum KeyboardButtonEnum {
        BUTTON_0(0), BUTTON_1(1), BUTTON_2(2), BUTTON_3(3), BUTTON_4(4), BUTTON_5(5), BUTTON_6(6),
        /**
         * BUTTON_SPECIAL carries -1, so callers can tell it apart from the digits 0 to 9.
         */
        BUTTON_7(7), BUTTON_8(8), BUTTON_9(9), BUTTON_SPECIAL(-1);

        private int mButtonValue;

        KeyboardButtonEnum(int buttonValue) {
            mButtonValue = buttonValue;
        }

        public int getButtonValue() {
            return mButtonValue;
        }
    }

    public interface KeyboardButtonClickedListener {
        void onKeyboardClick(KeyboardButtonEnum buttonEnum);
    }
}
