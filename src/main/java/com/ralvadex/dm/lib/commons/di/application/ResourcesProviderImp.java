/*
 * Implements ResourcesProvider by forwarding each call to the application Context it receives
 * through constructor injection.
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;

import javax.inject.Inject;

public class ResourcesProviderImp implements ResourcesProvider {

    private Context context;

    @Inject
    public ResourcesProviderImp(@ApplicationContext Context context) {
        this.context = context;
    }

    @Override
    public Resources getResources() {
        return context.getResources();
    }

    @Override
    public String getString(int string) {
        return context.getString(string);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    @ColorInt
    @Override
    public int getColor(int color) {
        // ContextCompat chooses the right platform color lookup for the running API level.
        return ContextCompat.getColor(context, color);
    }

    @Override
    public int getIdentifier(String name, String defType) {
        // Looks the name up only within this app's own package; Android returns 0 when no resource
        // matches.
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

}
