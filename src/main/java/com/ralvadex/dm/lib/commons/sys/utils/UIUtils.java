/*
 * Static view helpers: dp, sp and pixel conversions, request status labels, confirmation dialog
 * builders, drawable tinting, keyboard control, app restart, recursive enabling, screen width,
 * round initials placeholders, alpha scaling, and sizing a view's height from its width. Most take
 * a Context or View and read its resources or system services. No state is kept between calls.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.melvitec.sdk.model.UserBase;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.ui.textDrawable.TextDrawable;
import com.ralvadex.dm.lib.features.services.model.RequestState;

public class UIUtils {

    /**
     * Converts dp value to pixels
     *
     * @param bCtx context
     * @param dp   dp value
     * @return value in pixels, float
     */
    public static float dpToPixels(final Context bCtx, final float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, bCtx
                .getResources().getDisplayMetrics());
    }

    /**
     * Converts sp value to pixels
     *
     * @param bCtx context
     * @param sp   sp value
     * @return value in pixels, float
     */
    public static float spToPixels(final Context bCtx, final float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, bCtx
                .getResources().getDisplayMetrics());
    }

    /**
     * ACCEPTED and ACCEPTED_WITH_CHANGES share the same label, and any value outside the switch
     * returns "".
     */
    public static String formatStatus(Context context, RequestState status) {
        String statusTypeFormatted = "";

        Resources res = context.getResources();
        switch (status) {
            case NEW:
                statusTypeFormatted = res.getString(R.string.new_requests);
                break;
            case PENDING:
                statusTypeFormatted = res.getString(R.string.request_sent);
                break;
            case ACCEPTED:
                statusTypeFormatted = res.getString(R.string.confirmed_requests);
                break;
            case DONE:
                statusTypeFormatted = res.getString(R.string.completed_requests);
                break;
            case CANCELLED:
                statusTypeFormatted = res.getString(R.string.canceled_requests);
                break;
            case ACCEPTED_WITH_CHANGES:
                statusTypeFormatted = res.getString(R.string.confirmed_requests);
                break;
        }
        return statusTypeFormatted;
    }

    /**
     * This overload uses the dialog_yes and dialog_no strings as the button labels.
     */
    public static AlertDialog.Builder createSubmitAlertDialog(Context mainContext, String text, DialogInterface.OnClickListener positiveOnClickListener, DialogInterface.OnClickListener negativeOnClickListener) {
        return createSubmitAlertDialog(mainContext, text, mainContext.getString(R.string.dialog_yes), mainContext.getString(R.string.dialog_no), positiveOnClickListener, negativeOnClickListener);
    }
    public static AlertDialog.Builder createSubmitAlertDialog(Context mainContext, String text, String yes, String no, DialogInterface.OnClickListener positiveOnClickListener, DialogInterface.OnClickListener negativeOnClickListener) {
        // setCancelable(false) means back presses and outside touches do not close it. The builder
        // is returned so the caller can show it.
        return new AlertDialog.Builder(mainContext, R.style.Vanilla_Dialog_Alert).setMessage(text)
                .setCancelable(false).setPositiveButton(yes, positiveOnClickListener).setNegativeButton(no, negativeOnClickListener);

    }

    /**
     * Changes drawable color to given color.
     *
     * @param drawable Drawable to be colored.
     * @param color    Color.
     * @return Colored drawable.
     */
    public static Drawable changeDrawableColor(Drawable drawable, @ColorInt int color) {
        // mutate gives this drawable its own state, so the filter does not tint other drawables
        // from the same resource. SRC_IN keeps the shape's alpha and replaces its colour.
        drawable.mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static void changeMenuItemColor(MenuItem item, @ColorInt int color) {
        // A null item, or an item with no icon, is left unchanged.
        if (item == null) return;

        Drawable menuItemDrawable = item.getIcon();

        if (menuItemDrawable != null) {
            menuItemDrawable.mutate();
            menuItemDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // The tinted drawable is set back on the item so the menu shows it.
            item.setIcon(menuItemDrawable);
        }
    }

    public static int dip2px(float dpValue) {
        // Uses the application context from DmApplication, for callers without a Context.
        return dip2px(DmApplication.getApp(), dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The inverse of dip2px with the same rounding: 28px at density 2.75 gives 10.18 + 0.5,
        // truncated to 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Shows keyboard for the given editText after a short delay.
     */
    public static void showKeyboardWithDelay(final EditText editText) {
        // Posted to the view's queue to run 200 ms later; the input method manager is looked up
        // from the view's context at that time.
        editText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.showSoftInput(editText, 0);
        }, 200);
    }

    /**
     * Hides keyboard for the given editText after a short delay.
     */
    public static void hideKeyboardWithDelay(final EditText editText) {
        editText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            // Uses the field's window token, so it hides the keyboard shown for that field's
            // window.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }, 200);
    }

    public static void hideKeyboard(Context context, View view) {
        // A null view is ignored, since it gives no window token to use.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void startClearApp(Context context, Bundle extras) {
        String packageName = context.getPackageName();
        // This is the app's own launch intent. CLEAR_TASK with NEW_TASK empties the existing task
        // and starts the launcher activity as its new root. Any extras given are passed along.
        final Intent intentApp = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (extras != null) {
            intentApp.putExtras(extras);
        }
        intentApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentApp);
    }

    @SuppressLint("RestrictedApi")
    public static void setEnableToViewGroup(ViewGroup root, boolean isEnable) {
        // Recurses into nested groups, so every descendant gets the same state; root itself is not
        // changed.
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i);
            view.setEnabled(isEnable);
            if (view instanceof ViewGroup)
                setEnableToViewGroup((ViewGroup) view, isEnable);
        }
    }

    public static int getScreenWidth(Context context) {
        // getRealSize includes system decorations such as the navigation bar. The display-metrics
        // fallback, used when no WindowManager is returned, may leave them out.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.x;
    }

    public static TextDrawable createUserPhotoPlaceholder(Context context,
                                                                 UserBase user,
                                                                 @ColorRes int photoBgColorResource,
                                                                 @ColorRes int photoFontColorResource,
                                                                 @DimenRes int photoFontSizeResource) {
        // Initials are the first char of each name: "Ana" and "Lopez" give "AL". An empty part is
        // skipped, so two empty names give "".
        String firstName = user.getName();
        String lastName = user.getLastName();

        String letters = "";
        if (! firstName.isEmpty()) letters += firstName.substring(0, 1);
        if (! lastName.isEmpty()) letters += lastName.substring(0, 1);

        return createUserPhotoPlaceholder(context, letters, photoBgColorResource, photoFontColorResource, photoFontSizeResource);
    }

    public static TextDrawable createUserPhotoPlaceholder(Context context, String letters, int photoBgColorResource,
                                                                 int photoFontColorResource, int photoFontSizeResource) {

        // A colour resource of 0 falls back to white text or a gray circle. The font size is a
        // dimension resource converted to pixels and truncated to int.
        return TextDrawable.builder()
                .beginConfig()
                    .fontSize((int) context.getResources().getDimension(photoFontSizeResource))
                    .useFont(Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_medium), Typeface.NORMAL))
                    .textColor((photoFontColorResource != 0) ? ContextCompat.getColor(context, photoFontColorResource) : Color.WHITE)
                .endConfig()
                .buildRound(letters, (photoBgColorResource != 0) ? ContextCompat.getColor(context, photoBgColorResource) : Color.GRAY);
    }

    @ColorInt
    public static int adjustAlpha(@ColorInt int color, float factor) {
        // Only alpha is scaled and rounded, so alpha 200 with factor 0.5 gives 100; red, green and
        // blue are unchanged.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public static void applyHeightFromWidthRatio(final View view, final float ratio) {
        // Runs on the first global layout, once the width is known: a width of 900 with ratio 1.5
        // gives a height of 600. The listener removes itself after one pass so the layout it
        // requests does not trigger it again.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Ensure you call it only once :
                float newHeight = (float) view.getWidth() / ratio;
                // Pins the width to the measured pixels so it stays in step with the computed
                // height.
                view.getLayoutParams().width = view.getWidth();
                view.getLayoutParams().height = (int) newHeight;
                view.requestLayout();
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public static void applyHeightFromWidthDefaultRatio(View view) {
        TypedValue typedValue = new TypedValue();
        // Reads the ratio, stored as a float in a dimen resource, with references resolved.
        view.getResources().getValue(R.dimen.big_image_aspect_ratio, typedValue, true);
        applyHeightFromWidthRatio(view, typedValue.getFloat());
    }

    public static float convertDipToPx(int dip) {
        // Uses the system display metrics, so it needs no Context.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }

    public static float getFloat(Resources resources, @DimenRes int value) {
        // Reads a float stored as a dimen resource, following references; getFloat applies only to
        // float-typed values.
        TypedValue typedValue = new TypedValue();
        resources.getValue(value, typedValue, true);
        return typedValue.getFloat();
    }
}
