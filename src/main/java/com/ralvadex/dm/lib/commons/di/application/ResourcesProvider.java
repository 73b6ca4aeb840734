/*
 * Interface for reading strings, colors, identifiers and the Resources object by resource id,
 * letting callers get resource values without holding a Context.
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.content.res.Resources;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

public interface ResourcesProvider {

    Resources getResources();

    String getString(@StringRes int string);

    String getString(@StringRes int resId, Object... formatArgs);

    @ColorInt
    int getColor(@ColorRes int color);

    int getIdentifier(String name, String defType);
}
