/*
 * Static helpers push values and listeners into Android views and custom widgets, covering image
 * loading, visibility, text, progress gauges, range sliders, PIN and SMS inputs, and app bar
 * state. Each method takes the target view first and the value second, then calls the matching
 * setter on it. Most methods leave the view as it was when the value is null, or not positive for
 * resource ids and colors. The methods do not call each other. The only shared state is the single
 * phone number utility, which every watcher made by bindPhoneValidation reuses.
 */
package com.ralvadex.dm.lib.commons.ui.bindingadapters;

import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.RequestStatus;
import com.melvitec.sdk.model.ScoreChartValue;
import com.melvitec.sdk.model.StockMileagesParams;
import com.melvitec.sdk.model.StockPriceParams;
import com.ralvadex.dm.lib.commons.image.ui.ImageViewWithOverlay;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.TextUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ColorArcProgressBar;
import com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DropDownView;
import com.ralvadex.dm.lib.commons.ui.HtmlView;
import com.ralvadex.dm.lib.commons.ui.LayoutWrapContentUpdater;
import com.ralvadex.dm.lib.commons.ui.ObservableDataState;
import com.ralvadex.dm.lib.commons.ui.RangeSeekBar;
import com.ralvadex.dm.lib.commons.ui.TemperatureProgressBar;
import com.ralvadex.dm.lib.commons.ui.VoltageProgressBar;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.commons.ui.transformations.CropCircleTransformation;
import com.ralvadex.dm.lib.commons.ui.transformations.RoundedCornersTransformation;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PhoneNumberWithFixedCountryEditText;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PinCreateView;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PinInputView;
import com.ralvadex.dm.lib.features.auth.ui.widgets.SMSInputView;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard;
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt;
import com.ralvadex.dm.lib.features.news.ui.DisableableAppBarLayoutBehavior;
import com.ralvadex.dm.lib.features.statistic.ui.ScoreView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.ZonedDateTime;

/**
 * Holds no instance state: every member is static, so callers never construct it.
 */
public class BindingAdapterUtils {

    /**
     * Obtained once when the class loads and shared by every phone validation watcher, instead of
     * being fetched on each keystroke.
     */
    private static final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    public static void setImageViewBackground(ImageView imageView, Drawable drawable) {
        imageView.setBackground(drawable);
    }

    public static void setDrawableTop(TextView textView, Drawable drawable) {
        // The drawable's bounds are set to its intrinsic size, so they need not be set beforehand.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    /**
     * Only the pager's focus flags change here, and only when an adapter is given; the adapter
     * object itself is not handed to the pager.
     */
    public static void setPagerAdapter(ViewPager viewPager, PagerAdapter pagerAdapter) {
        if (pagerAdapter != null) {
            viewPager.setFocusable(true);
            viewPager.setFocusableInTouchMode(true);
        }
    }

    /**
     * A null string keeps whatever HTML the view already shows, rather than clearing it.
     */
    public static void displayHtml(HtmlView htmlView, String html) {
        if (html != null) {
            htmlView.setHtml(html);
        }
    }

    /**
     * The bar is collapsed before the listener is added, so the listener only receives offset
     * changes after that collapse starts.
     */
    public static void initBehavior(AppBarLayout appBarLayout, AppBarLayout.OnOffsetChangedListener listener) {
        appBarLayout.setExpanded(false);
        appBarLayout.addOnOffsetChangedListener(listener);
    }

    /**
     * Forces the Done action on the keyboard, so the listener receives EditorInfo.IME_ACTION_DONE
     * when the user confirms.
     */
    public static void editorAction(EditText editText, TextView.OnEditorActionListener listener) {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener(listener);
    }

    public static void setInputType(TextInputEditText view, int type) {
        view.setInputType(type);
    }

    /**
     * The int is a string resource id, not a number to display.
     */
    public static void setText(TextView textView, int id) {
        textView.setText(id);
    }

    /**
     * The parent is cast to ViewGroup, so the text view must sit directly inside one. The parent
     * is re-wrapped after the text changes so its size can follow the new text length.
     */
    public static void setTextAndThenInvalidate(TextView textView, String text) {
        textView.setText(text);
        ViewGroup viewGroup = (ViewGroup) textView.getParent();
        LayoutWrapContentUpdater.wrapContentAgain(viewGroup);
    }

    /**
     * Sizes the request from whichever view dimension is already known, using the image's aspect
     * ratio. When no size can be found, it falls back to Picasso's fit, which waits for layout.
     * The circle crop and the rounded corners can both be applied, in that order. With no image
     * info, the background is shown directly, and a null background leaves the current image.
     */
    public static void loadImage(ImageView imageView, ImageInfo imageInfo, Drawable background, Boolean round, Float cornerRadius) {
        if (imageInfo != null) {
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            // Ratios at or below the helper's minimum are ignored, so both measured dimensions are
            // used as they are. For example, with a height of 200 and a ratio of 1.5, the width
            // becomes 300. With a height of 0 and a width of 300, the height becomes 200.
            if (imageInfo.getAspectRatio() != null && imageInfo.getAspectRatio() > ImageDownloadHelper.MIN_ASPECT_RATIO.floatValue()) {
                if (height > 0) {
                    width = (int) (height * imageInfo.getAspectRatio());
                } else if (width > 0) {
                    height = (int) (width / imageInfo.getAspectRatio());
                }
            }

            Point size = null;
            // If either side is still 0, as before first layout, size stays null and the fit
            // branch is taken below.
            if (width > 0 && height > 0) {
                size = new Point(width, height);
            }
            RequestCreator requestCreator = ImageDownloadHelper.prepareBuilder(imageInfo.getUrl(), size)
                    .placeholder(background);
            (size != null ? requestCreator.resize(size.x, size.y) : requestCreator.fit()).centerCrop();
            if (round != null && round) {
                requestCreator.transform(new CropCircleTransformation());
            }
            if (cornerRadius != null) {
                // The float radius is truncated, so 8.7 becomes 8.
                requestCreator.transform(new RoundedCornersTransformation(cornerRadius.intValue(), 0));
            }
            requestCreator.into(imageView);
        } else {
            if (background != null) {
                imageView.setImageDrawable(background);
            }
        }
    }

    /**
     * Passes the view's current size, which is 0 by 0 before layout. A null image info leaves the
     * view untouched. The drawable is used only as a placeholder.
     */
    public static void loadRoundImage(ImageView imageView, ImageInfo imageInfo, Drawable errorDrawable) {
        if (imageInfo != null) {
            ImageDownloadHelper.prepareBuilder(imageInfo.getUrl(), new Point(imageView.getWidth(), imageView.getHeight()))
                    .placeholder(errorDrawable)
                    .transform(new CropCircleTransformation())
                    .into(imageView);
        }
    }

    /**
     * Sets the state without animation and mirrors it in the activated flag. A collapsed bar also
     * has its behavior disabled and dragging blocked. The layout params cast sits outside the try,
     * so the bar must be a child of a CoordinatorLayout. Passing true does not re-enable a
     * behavior that an earlier call disabled.
     */
    public static void initAppBar(AppBarLayout appBarLayout, boolean expanded) {
        appBarLayout.setExpanded(expanded, false);
        appBarLayout.setActivated(expanded);
        if (!expanded) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            try {
                DisableableAppBarLayoutBehavior behavior = (DisableableAppBarLayoutBehavior) layoutParams.getBehavior();
                if (behavior != null) {
                    behavior.setEnabled(false);
                    behavior.disableDrag();
                }
            } catch (ClassCastException ignored) {
                // behavior of another type cannot be disabled
            }
        }
    }

    /**
     * The listener is set even when the runnable is null, so the view still becomes clickable. The
     * null check runs at click time instead.
     */
    public static void bindOnClick(View view, final Runnable runnable){
        view.setOnClickListener(view1 -> {
            if (runnable != null) {
                runnable.run();
            }
        });
    }

    /**
     * Returns false, so the long press is reported as not consumed.
     */
    public static void bindOnLongClick(View view, final Runnable runnable){
        view.setOnLongClickListener(view1 -> {
            if (runnable != null) {
                runnable.run();
            }
            return false;
        });
    }

    /**
     * A null url keeps the current image, whereas the File overload below clears it.
     */
    public static void loadImage(ImageView view, String url) {
        if (url != null) {
            Picasso.get().load(url).into(view);
        }
    }

    /**
     * A null file clears the image, so a reused view does not keep a stale picture.
     */
    public static void loadImage(ImageView view, File file) {
        if (file != null) {
            Picasso.get().load(file).into(view);
        } else {
            view.setImageDrawable(null);
        }
    }

    /**
     * The config is applied with the recycler's own context; a null config leaves the list as set
     * up before.
     */
    public static void configRecyclerView(RecyclerView recyclerView, ListConfig items) {
        if (items != null) {
            items.applyConfig(recyclerView.getContext(), recyclerView);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
     */
    public static void bindVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The loader is reached when either the url or the error drawable is present. Only when both
     * are null is the view left alone.
     */
    public static void loadRoundImage(ImageView imageView, String imageInfo, Drawable errorDrawable) {
        if (imageInfo != null || errorDrawable != null) {
            ImageDownloadHelper.loadRoundImageWithoutCache(imageView, imageInfo, errorDrawable);
        }
    }

    /**
     * Takes a color resource id and resolves it through the view's resources. It is not a raw
     * color value, unlike setProgressColor.
     */
    public static void setTextColor(TextView textView, int colorId) {
        textView.setTextColor(textView.getContext().getResources().getColor(colorId));
    }

    /**
     * Zero is a valid value, but only a negative value is skipped. The drawable and the color must
     * be positive ids to apply, so 0 keeps the current ones.
     */
    public static void setCurrentValue(ColorCircleProgressBar colorCircleProgressBar, float value, int drawable, int color) {
        if (value >= 0) {
            colorCircleProgressBar.setCurrentValues(value);
        }

        if (drawable > 0) {
            colorCircleProgressBar.setDrawable(drawable);
        }

        if (color > 0) {
            colorCircleProgressBar.setColor(color);
        }
    }

    /**
     * Color, hint and maximum are set before the value is animated, so the animation runs against
     * the new maximum. The value itself is always applied, even when 0 or negative.
     */
    public static void setCurrentValue(ColorArcProgressBar colorArcProgressBar, float value, int color, float max, String units) {
        if (color > 0) {
            colorArcProgressBar.setColor(color);
        }
        if (units != null) {
            colorArcProgressBar.setHint(units);
        }
        if (max > 0) {
            colorArcProgressBar.setMaxValues(max);
        }
        colorArcProgressBar.setCurrentValuesAnimated(value);
    }

    /**
     * Replaces any filters already on the field rather than adding to them.
     */
    public static void addFilters(EditText editText, InputFilter[] filters) {
        editText.setFilters(filters);
    }

    /**
     * Reads the state once. Later changes to the observable reach the view only if this is called
     * again.
     */
    public static void bindDataState(DataContainer view, ObservableDataState dataState) {
        view.setDataState(dataState.get());
    }

    public static void setAdapter(Spinner spinner, BaseAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    /**
     * The false argument selects the position without animation.
     */
    public static void setPosition(Spinner spinner, int position) {
        spinner.setSelection(position, false);
    }

    /**
     * The target size is computed from the full screen width and the car ratio, not from the view,
     * so it is known before layout. The image goes into the inner main image view, not the
     * overlay.
     */
    public static void attachPhoto(ImageViewWithOverlay photoView, String src) {
        Point size = ImageUtils.getImageSizeByFullWidth(photoView.getContext(), Settings.CAR_RATIO);

        ImageDownloadHelper.loadImage(photoView.getMainImageView(), src, size);
    }

    public static void enableView(DropDownView view, boolean isEnabled) {
        view.setEditable(isEnabled);
    }

    /**
     * Only the fixed text is passed to the widget.
     */
    public static void setTextAndSelection(PhoneNumberWithFixedCountryEditText editText, String text) {
        editText.setFixedText(text);
    }

    public static void addTextChangedListener(PhoneNumberWithFixedCountryEditText editText, TextWatcher watcher) {
        editText.setTextWatcher(watcher);
    }

    /**
     * Each call adds another watcher, and every edit writes the result into the observable. The
     * region is the default locale's country code; for example, a German locale gives DE.
     */
    public static void bindPhoneValidation(EditText view, ObservableBoolean isValid) {
        view.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                isValid.set(TextUtils.isValidPhoneNumber(phoneNumberUtil, s.toString(), Locale.getDefault().getCountry()));
            }
        });
    }

    /**
     * The listener replaces any earlier one set on the view.
     */
    public static void addFingerprintListener(PinInputView pinInputView, PinInputView.FingerprintListener listener) {
        pinInputView.setFingerprintListener(listener);
    }

    public static void addCallback(PinInputView pinInputView, PinInputView.Callback callback) {
        pinInputView.setCallback(callback);
    }

    public static void addCallback(SMSInputView smsInputView, SMSInputView.Callback callback) {
        smsInputView.setCallback(callback);
    }

    public static void addCallback(PinCreateView pinCreateView, PinCreateView.Callback callback) {
        pinCreateView.setCallback(callback);
    }

    /**
     * Controls the widget's special button, which here stands for fingerprint entry.
     */
    public static void setFingerprintVisibility(PinInputView pinInputView, boolean visibility) {
        pinInputView.setSpecialButtonVisibility(visibility);
    }

    public static void setImg(ImageView view, int img) {
        view.setImageResource(img);
    }

    /**
     * Nothing is updated unless the maximum is positive. The maximum and minimum are set before
     * the current voltage, so the voltage is placed within the new bounds.
     */
    public static void setCurrentBatteryValue(VoltageProgressBar voltageProgressBar, float voltage, float maxCurrentValue, float minCurrentValue) {
        if (maxCurrentValue > 0) {
            voltageProgressBar.setMaxValues(maxCurrentValue);
            voltageProgressBar.setMinValues(minCurrentValue);
            voltageProgressBar.setCurrentValues(voltage);
        }
    }

    /**
     * The temperature and scale hint are always applied; only the color is skipped when its id is
     * 0 or negative.
     */
    public static void setCurrentValue(TemperatureProgressBar temperatureProgressBar, float temperature, String temperatureScale, int resColor) {
        temperatureProgressBar.setCurrentValuesAnimated(temperature);
        temperatureProgressBar.setHint(temperatureScale);
        if (resColor > 0) {
            temperatureProgressBar.setColor(resColor);
        }
    }

    public static void setLoadingState(DashboardCard dashboardCard, boolean isLoading) {
        dashboardCard.showLoading(isLoading);
    }

    public static void bindSrcCompat(ImageView view, int drawableId) {
        view.setImageResource(drawableId);
    }

    /**
     * Adds rather than replaces, so repeated calls with new watchers stack them on the field.
     */
    public static void setTextChangedListener(EditText editText, TextWatcher textWatcher) {
        if (textWatcher != null) {
            editText.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Each bar bound is set only when it differs from the new one. The update order depends on
     * where the old range sits. With an old range of 1000 to 5000 and a new one of 100 to 500, the
     * old minimum 1000 is above 500, so the minimum is set to 100 first and then the maximum to
     * 500. With an old range of 0 to 100 and a new one of 200 to 500, the maximum is set first.
     */
    public static void setRangeValue(RangeSeekBar rangeSeekBar, StockPriceParams priceParams) {
        if (priceParams != null && priceParams.maxPrice != null && priceParams.minPrice != null) {
            // order of updates keeps min below max while the range moves
            if (rangeSeekBar.getMin() > priceParams.maxPrice.intValue()) {
                if (rangeSeekBar.getMin() != priceParams.minPrice.intValue()) {
                    rangeSeekBar.setMin(priceParams.minPrice.intValue());
                }
                if (rangeSeekBar.getMax() != priceParams.maxPrice.intValue()) {
                    rangeSeekBar.setMax(priceParams.maxPrice.intValue());
                }
            } else {
                if (rangeSeekBar.getMax() != priceParams.maxPrice.intValue()) {
                    rangeSeekBar.setMax(priceParams.maxPrice.intValue());
                }
                if (rangeSeekBar.getMin() != priceParams.minPrice.intValue()) {
                    rangeSeekBar.setMin(priceParams.minPrice.intValue());
                }
            }
            // Thumb 1 carries the end price and thumb 0 the start price. Each thumb gets the full
            // bounds as the original Number values, not the truncated ints used for the bar.
            rangeSeekBar.getThumb(1).setMax(priceParams.maxPrice);
            rangeSeekBar.getThumb(1).setMin(priceParams.minPrice);
            rangeSeekBar.getThumb(1).setValue(priceParams.endPrice);
            rangeSeekBar.getThumb(0).setMax(priceParams.maxPrice);
            rangeSeekBar.getThumb(0).setMin(priceParams.minPrice);
            rangeSeekBar.getThumb(0).setValue(priceParams.startPrice);
        }

    }

    /**
     * Mirrors the price version for mileage: the same order rule for bar bounds, with thumb 1 set
     * to the end mileage and thumb 0 to the start mileage.
     */
    public static void setRangeValue(RangeSeekBar rangeSeekBar, StockMileagesParams mileagesParams) {
        if (mileagesParams != null && mileagesParams.minMileage != null && mileagesParams.maxMileage != null) {
            if (rangeSeekBar.getMin() > mileagesParams.maxMileage.intValue()) {
                if (rangeSeekBar.getMin() != mileagesParams.minMileage.intValue()) {
                    rangeSeekBar.setMin(mileagesParams.minMileage.intValue());
                }
                if (rangeSeekBar.getMax() != mileagesParams.maxMileage.intValue()) {
                    rangeSeekBar.setMax(mileagesParams.maxMileage.intValue());
                }
            } else {
                if (rangeSeekBar.getMax() != mileagesParams.maxMileage.intValue()) {
                    rangeSeekBar.setMax(mileagesParams.maxMileage.intValue());
                }
                if (rangeSeekBar.getMin() != mileagesParams.minMileage.intValue()) {
                    rangeSeekBar.setMin(mileagesParams.minMileage.intValue());
                }
            }
            rangeSeekBar.getThumb(1).setMax(mileagesParams.maxMileage);
            rangeSeekBar.getThumb(1).setMin(mileagesParams.minMileage);
            rangeSeekBar.getThumb(1).setValue(mileagesParams.endMileage);
            rangeSeekBar.getThumb(0).setMax(mileagesParams.maxMileage);
            rangeSeekBar.getThumb(0).setMin(mileagesParams.minMileage);
            rangeSeekBar.getThumb(0).setValue(mileagesParams.startMileage);
        }
    }

    public static void setRangeListener(RangeSeekBar rangeSeekBar, RangeSeekBar.OnThumbValueChangeListener listener) {
        rangeSeekBar.setOnThumbValueChangeListener(listener);
    }

    /**
     * Writes only a changed value, so binding the progress back in with the value read out does
     * not repeat the update.
     */
    public static void setRangeProgress(SeekBar seekBar, int progress) {
        if (progress != seekBar.getProgress()) {
            seekBar.setProgress(progress);
        }
    }

    /**
     * Returns the current progress for reading the value back out, the counterpart of
     * setRangeProgress.
     */
    public static int getRangeProgress(SeekBar seekBar) {
        return seekBar.getProgress();
    }

    public static void setSelection(EditText editText, int position) {
        editText.setSelection(position);
    }

    public static void setImageViewResource(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }

    /**
     * Tints only the indeterminate drawable with MULTIPLY. The int is a color value, not a
     * resource id.
     */
    public static void setProgressColor(ProgressBar progressBar, int color) {
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Builds text of the form date, a spaced dash, then the localized status name. The status must
     * not be null.
     */
    public static void attachText(TextView textView, RequestStatus status) {
        textView.setText(DateFormatUtils.getDate(status.getDateTime()) + " - " + RequestStateExt.formatStatus(status.getStatus(), textView.getContext()));
    }

    /**
     * A fixed 96 by 72 dip size is converted to pixels for the view's screen, so the request does
     * not depend on the view's layout. A dealer without an image leaves the view unchanged.
     */
    public static void loadImage(ImageView imageView, Dealer dealer) {
        if (dealer != null && dealer.getImage() != null) {
            Point size = Utils.convertDipToPx(imageView.getContext(), new Point(96, 72));
            ImageDownloadHelper.loadImage(imageView, dealer.getImage().getUrl(), size);
        }
    }

    /**
     * With both a start date and values the chart shows the scores. With only a start date the
     * days are prepared without scores. A null start date does nothing, even when values are
     * given.
     */
    public static void setChartsValues(ScoreView scoreView, ZonedDateTime startDate, List<ScoreChartValue> chartValues) {
        if (startDate != null && chartValues != null) {
            scoreView.setScore(chartValues);
        } else if (startDate != null) {
            scoreView.preInitDays(startDate);
        }
    }

    /**
     * A true flag always forces left to right. Otherwise the direction follows the context's
     * layout direction as reported by Utils.isRTL.
     */
    public static void setTextDirection(TextView textView, boolean isLtr) {
        if (isLtr) {
            textView.setTextDirection(View.TEXT_DIRECTION_LTR);
        } else {
            textView.setTextDirection(Utils.isRTL(textView.getContext()) ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        }
    }
}
