/*
 * Text field for money amounts that stores only the typed digits and shows them with a colored
 * currency symbol before or after them. Each edit passes through afterTextChanged, which strips
 * non-digits into currentText, re-renders that value through CurrencyMask and moves the cursor.
 * withoutEvents detaches this listener while the text is rewritten, so setText does not re-enter
 * the watcher. setCurrencyCode picks the symbol and learns its side and spacing from a sample
 * price made by the PriceFormatter, so setPriceFormatter must be called first. The change listener
 * receives only the digit string, and only when it differs.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;

import java.util.Currency;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * EditText view for entering currency values with picked currency format and symbol.
 */
public class CurrencyEditText extends AppCompatEditText implements TextWatcher {
    private Consumer<String> textChangeListener;
    private PriceFormatter priceFormatter;
    /**
     * Starts with an empty symbol; setCurrencyCode replaces it with a real one.
     */
    private CurrencyMask mask = new CurrencyMask("", true, true, true);
    private Currency currency;
    /**
     * Digits only, at most nine; this, not the displayed text, is the field's value.
     */
    private String currentText;
    private int currencyColor;

    public CurrencyEditText(Context context) {
        super(context);
        this.currency = Currency.getInstance(Locale.getDefault());
        this.currentText = "";
        this.currencyColor = ContextCompat.getColor(getContext(), R.color.txt_secondary);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currency = Currency.getInstance(Locale.getDefault());
        this.currentText = "";
        this.currencyColor = ContextCompat.getColor(getContext(), R.color.txt_secondary);
        initAttrs(attrs);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.currency = Currency.getInstance(Locale.getDefault());
        this.currentText = "";
        this.currencyColor = ContextCompat.getColor(getContext(), R.color.txt_secondary);
        initAttrs(attrs);
        init();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CurrencyEditText);
        // The XML attribute overrides the default color already set in the constructor.
        currencyColor = typedArray.getColor(R.styleable.CurrencyEditText_cet_currencyColor, ContextCompat.getColor(getContext(), R.color.txt_secondary));
        typedArray.recycle();
    }

    private void init() {
        addTextChangedListener(this);
    }

    public void setPriceFormatter(PriceFormatter priceFormatter) {
        this.priceFormatter = priceFormatter;
    }

    public void setTextChangeListener(Consumer<String> textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    private void publishTextChanged(String oldText, String newText) {
        // Skips unchanged values, such as a refused tenth digit that leaves the digit string as it
        // was.
        if (textChangeListener != null && !oldText.equals(newText)) {
            textChangeListener.accept(newText);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Leaving the field with no digits removes the bare symbol; any other focus change redraws
        // the masked value.
        if (!focused && getCurrentText().isEmpty()) {
            withoutEvents(() -> setText(""));
        } else {
            withoutEvents(() -> setText(mask.apply(getCurrentText(), currencyColor)));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        withoutEvents(() -> {
            // Example: with a leading "$ " mask, the edited text "$ 12a3" becomes "123".
            final String newTextState = s.toString().replaceAll("\\D", "");
            final String oldText = currentText;
            // A tenth digit is refused: currentText keeps its old value and the redraw below drops
            // the extra character from the screen.
            if (newTextState.length() <= 9) {
                currentText = newTextState;
            }
            setCurrentText(currentText);
            CharSequence textMaskChanged = mask.apply(getCurrentText(), currencyColor);
            setText(textMaskChanged);

            setupFieldText();
            placeCursor(textMaskChanged);
            publishTextChanged(oldText, getCurrentText());
        });
    }

    /**
     * With the symbol first, the cursor moves to the end once any digit is present; with the
     * symbol last, it sits just before it, so "123 €" with the suffix " €" puts it at 3.
     */
    private void placeCursor(CharSequence textMaskChanged) {
        if (mask != null) {
            if (mask.atStart) {
                if (textMaskChanged.length() > mask.getSymbol().length()) {
                    setSelection(textMaskChanged.length());
                }
            } else {
                setSelection(Math.max(0, textMaskChanged.length() - mask.getSymbol().length()));
            }
        }
    }

    public void setCurrencyCode(String currencyCode) {
        if (currencyCode == null) {
            currency = Currency.getInstance(Locale.getDefault());
        } else {
            this.currency = Currency.getInstance(currencyCode);
        }
        refreshCurrencyCode(currencyCode);
    }

    private void refreshCurrencyCode(String currencyCode) {
        // A sample price of 10 shows where this formatter puts the symbol and whether a space
        // separates it from the digits.
        final String example = priceFormatter.formatPrice(10, currencyCode);
        final String currencySymbol = currency.getSymbol(Locale.getDefault());
        final boolean isCurrencyAtBeginning = isAtStart(example, currencySymbol);
        final boolean withSpace;
        if (isCurrencyAtBeginning) {
            // Example: a sample of "10 €" with the symbol "€" fails the start test and matches the
            // trailing pattern, giving a suffix mask with a gap.
            withSpace = example.matches("^" + Pattern.quote(currencySymbol) + "\\s.+");
        } else {
            withSpace = example.matches(".+\\s" + Pattern.quote(currencySymbol) + "$");
        }
        mask = new CurrencyMask(currencySymbol, isCurrencyAtBeginning, withSpace, isLTR());

        // Switching currency discards the amount entered so far.
        withoutEvents(() -> {
            setCurrentText("");
            CharSequence textMaskChanged = mask.apply(getCurrentText(), currencyColor);
            setText(textMaskChanged);
            placeCursor(textMaskChanged);
            setupFieldText();
        });
    }

    private void setupFieldText() {
        // Keeps an unfocused, empty field blank instead of showing only the symbol.
        if (getCurrentText().isEmpty() && !hasFocus()) {
            setText("");
        }
    }

    private void withoutEvents(Runnable runnable) {
        // Removing this watcher first keeps setText from calling afterTextChanged again and
        // looping.
        removeTextChangedListener(this);
        runnable.run();
        addTextChangedListener(this);
    }

    private boolean isAtStart(String text, String currencySymbol) {
        return text.startsWith(currencySymbol);
    }

    private boolean isLTR() {
        return !Utils.isRTL(getContext());
    }

    public String getCurrentText() {
        return currentText;
    }

    public void setCurrentText(String currentText) {
        this.currentText = currentText;
    }

    /**
     * Fixed description of how the symbol frames the digits: getSymbol builds the symbol piece
     * with its optional gap, and apply joins that piece to the digits and colors it.
     */
    public static class CurrencyMask {
        final String currencySymbol;
        final boolean atStart;
        final boolean hasGap;
        final boolean isLTR;

        CurrencyMask(String currencySymbol, boolean atStart, boolean hasGap, boolean isLTR) {
            this.currencySymbol = currencySymbol;
            this.atStart = atStart;
            this.hasGap = hasGap;
            this.isLTR = isLTR;
        }

        String getSymbol() {
            StringBuilder symbolBuilder = new StringBuilder();
            // In left-to-right layouts the gap lies between the symbol and the digits;
            // right-to-left layouts swap the order inside the piece.
            if (isLTR) {
                if (atStart) {
                    symbolBuilder.append(currencySymbol);
                    if (hasGap) {
                        symbolBuilder.append(" ");
                    }
                } else {
                    if (hasGap) {
                        symbolBuilder.append(" ");
                    }
                    symbolBuilder.append(currencySymbol);
                }
            } else {
                if (atStart) {
                    if (hasGap) {
                        symbolBuilder.append(" ");
                    }
                    symbolBuilder.append(currencySymbol);
                } else {
                    symbolBuilder.append(currencySymbol);
                    if (hasGap) {
                        symbolBuilder.append(" ");
                    }
                }
            }
            return symbolBuilder.toString();
        }

        public CharSequence apply(String text, int currencyColor) {
            // The symbol piece goes before the digits when atStart and after them otherwise,
            // whatever the text direction.
            final String textMasked = atStart ? getSymbol() + text : text + getSymbol();
            SpannableString spannableText = new SpannableString(textMasked);
            // The span covers the front only for a leading symbol in a left-to-right layout; every
            // other case colors the last getSymbol().length() characters.
            if (atStart && isLTR) {
                spannableText.setSpan(new ForegroundColorSpan(currencyColor),
                        0,
                        getSymbol().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableText.setSpan(new ForegroundColorSpan(currencyColor),
                        spannableText.length() - getSymbol().length(),
                        spannableText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableText;
        }
    }
}
