/*
 * Builds text in which each "%s" is replaced by a link label that is colored and clickable. The
 * links fill placeholders in the order they were added, because build() searches the current text
 * again for each one. into() also installs LinkMovementMethod, which ClickableSpans need in order
 * to receive taps.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.ralvadex.dm.lib.commons.sys.function.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LinkedTextBuilder {
    private static final String SUB_STRING_TO_REPLACE = "%s";

    private final Context context;
    private String text;
    /**
     * Stays 0, which is a fully transparent color, unless a color setter is called.
     */
    private int linkColor;

    private List<Pair<String, Consumer<String>>> subTextAndClickListeners = new ArrayList<>();

    public LinkedTextBuilder(Context context) {
        this.context = context;
    }

    public LinkedTextBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public LinkedTextBuilder setText(@StringRes int textRes) {
        return setText(context.getString(textRes));
    }

    public LinkedTextBuilder setLinkColor(@ColorInt int colorInt) {
        linkColor = colorInt;
        return this;
    }

    public LinkedTextBuilder setLinkColorResId(@ColorRes int colorRes) {
        // The resource is resolved immediately against the builder's context.
        linkColor = context.getResources().getColor(colorRes);
        return this;
    }

    public LinkedTextBuilder addLink(@StringRes int textRes, Consumer<String> listener) {
        return addLink(context.getString(textRes), listener);
    }

    public LinkedTextBuilder addLink(String subText, Consumer<String> listener) {
        subTextAndClickListeners.add(new Pair<>(subText, listener));
        return this;
    }

    public CharSequence build() {
        // Each call creates new spans from the same link list, so build() can be called more than
        // once.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        for (Pair<String, Consumer<String>> pair : subTextAndClickListeners) {
            String subText = pair.first;

            int idx = builder.toString().indexOf(SUB_STRING_TO_REPLACE);
            // A link with no "%s" left is skipped, and a "%s" with no link stays in the text as
            // is.
            if (idx > -1) {
                int lastPos = idx + SUB_STRING_TO_REPLACE.length();
                builder.replace(idx, lastPos, subText);

                // The spans cover the inserted label: for "Read %s now" with "terms", idx is 5 and
                // the span is 5..10.
                int linkLastPos = idx + subText.length();

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // The listener receives the label text that was inserted.
                        pair.second.accept(pair.first);
                    }
                };
                builder.setSpan(clickableSpan, idx, linkLastPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(linkColor);
                builder.setSpan(colorSpan, idx, linkLastPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return builder;
    }

    public void into(TextView textView) {
        textView.setText(build());
        textView.setLinksClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
