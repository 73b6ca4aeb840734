/*
 * Text field for entering a VIN that upper-cases input, caps it at VIN_LENGTH characters and
 * limits it to the allowed symbols, and shows or hides the soft keyboard as the view's visibility
 * changes.
 */
package com.ralvadex.dm.lib.features.cars.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.SymbolInputFilter;

public class VinInputView extends AppCompatEditText {

    /**
     * Matches exactly 17 letters or digits, excluding I, O and Q in either case; the field does
     * not apply this pattern itself, so callers check input against it.
     */
    public static final String VIN_REGEX = "^[0-9a-hj-npr-zA-HJ-NPR-Z]{17}$";

    public static int VIN_LENGTH = 17;

    public VinInputView(Context context) {
        super(context);
        initializeView();
    }

    public VinInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    public VinInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }

    private void initializeView() {
        // Filters run in array order, so text is upper-cased before the length cap and the symbol
        // filter see it; the visible-password input type turns off keyboard suggestions.
        setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(VIN_LENGTH), new SymbolInputFilter(getResources().getString(R.string.vin_number_digits))});
        setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            UIUtils.showKeyboardWithDelay(this);
        } else {
            UIUtils.hideKeyboardWithDelay(this);
        }
    }
}
