/*
 * Abstract base for history list renderers. It forwards the model type and context to ViewRenderer
 * and adds a shared duration formatter.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

import java.util.Locale;

import org.threeten.bp.Duration;

public abstract class HistoryItemViewRenderer<M, VH extends RecyclerView.ViewHolder> extends ViewRenderer<M, VH> {
    public HistoryItemViewRenderer(Class<M> renderedModelType, Context context) {
        super(renderedModelType, context);
    }

    /**
     * Picks the largest unit present, shows it with the smaller units and drops seconds. For
     * example, 26 h 5 min gives 1 day, 2 h and 5 min, 3 h 7 min gives 3 h and 7 min, and 45 s
     * gives 0 min. Unit labels come from string resources, and numbers are formatted in the
     * default locale.
     */
    public static String getDurationString(Context context, Duration duration) {
        if (duration.toDays() >= 1L) {
            return String.format(
                    Locale.getDefault(),
                    "%d %s %d %s %d %s",
                    duration.toDays(),
                    context.getString(R.string.duration_d),
                    duration.toHours() % 24,
                    context.getString(R.string.duration_h),
                    duration.toMinutes() % 60,
                    context.getString(R.string.duration_min)
            );
        } else if (duration.toHours() % 24 >= 1L) {
            return String.format(
                    Locale.getDefault(),
                    "%d %s %d %s",
                    duration.toHours(),
                    context.getString(R.string.duration_h),
                    duration.toMinutes() % 60,
                    context.getString(R.string.duration_min)
            );
        } else {
            return String.format(
                    Locale.getDefault(),
                    "%d %s",
                    duration.toMinutes() % 60,
                    context.getString(R.string.duration_min)
            );
        }
    }

}
