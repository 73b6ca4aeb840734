package com.ralvadex.dm.lib.features.rcc.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.RemoteCarControlRowIndicator;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.rcc.models.RowIndicator;
import com.ralvadex.dm.lib.features.rcc.models.RowIndicatorsData;

/**
 * View that represents row indicator bar with up to {@link #MAX_INDICATORS_SHOWN} shown entry view'
 * {@link RowIndicatorView} located in single line using {@code weight} layout parameter of each
 * entry. Entry indicators are showed only if indicator type is not {@link
 * RemoteCarControlRowIndicator#NONE} and indicator value is not {@code null}
 */
public class RowIndicatorBarView extends LinearLayout {
    /**
     * Max number of concurrently showed indicators
     */
    public static final int MAX_INDICATORS_SHOWN = 3;

    /**
     * The constructors start with empty data so the bar has no entries until data is set.
     */
    private RowIndicatorsData data;
    private ValuesFormatter formatter;

    /**
     * Instantiates {@link RowIndicatorBarView}
     *
     * @param context the context to be used
     */
    public RowIndicatorBarView(Context context) {
        super(context);

        data = RowIndicatorsData.empty();

        init();
    }

    /**
     * Instantiates {@link RowIndicatorBarView}
     *
     * @param context the context to be used
     * @param attrs   the attributes of the XML tag that is inflating the view
     */
    public RowIndicatorBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        data = RowIndicatorsData.empty();

        init();
    }

    /**
     * Instantiates {@link RowIndicatorBarView}
     *
     * @param context      the context to be used
     * @param attrs        the attributes of the XML tag that is inflating the view
     * @param defStyleAttr an attribute in the current theme that contains a reference to a style
     *                     resource that supplies default values for the view. Can be 0 to not look
     *                     for defaults
     */
    public RowIndicatorBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        data = RowIndicatorsData.empty();

        init();
    }

    /**
     * Rebuilds children from the current data. The formatter is still null at construction time.
     */
    private void init() {
        setRowIndicatorsData(data);
    }

    /**
     * Sets values formatter to be used for given values to display
     *
     * @param formatter values formatter to be used
     */
    public void setFormatter(ValuesFormatter formatter) {
        // Setting the formatter does not rebuild existing entries. Call it before
        // setRowIndicatorsData, because entries are skipped while the formatter is null.
        this.formatter = formatter;
    }

    /**
     * Sets row indicators data to be showed
     *
     * @param data row indicators data
     */
    public void setRowIndicatorsData(RowIndicatorsData data) {
        // Each call discards all previous entry views and rebuilds from scratch.
        this.data = data;

        removeAllViews();

        if (!data.hasIndicators()) {
            return;
        }

        // Only entries that were actually created count toward the limit. Entries of type NONE,
        // with a null value, or of an unsupported type do not use up a slot.
        int shown = 0;
        for (RowIndicator indicator : data.indicators) {
            if (indicator.type == RemoteCarControlRowIndicator.NONE) {
                continue;
            }

            RowIndicatorView entry = createIndicator(indicator);
            if (entry != null) {
                shown++;
                addView(entry, createLayoutParams());
            }

            // Stops once MAX_INDICATORS_SHOWN entries are added, so later indicators are never
            // shown.
            if (shown >= MAX_INDICATORS_SHOWN) {
                break;
            }
        }
    }

    private RowIndicatorView createIndicator(RowIndicator indicator) {
        // Returns null instead of an entry when there is no value or no formatter. The caller then
        // skips it.
        if (indicator.value == null || formatter == null) {
            return null;
        }

        RowIndicatorView entry = new RowIndicatorView(getContext());

        switch (indicator.type) {
            case RPM:
                entry.setIcon(R.drawable.ic_32_rpm_strong);
                entry.setText(formatter.formatRpm(indicator.value));

                break;
            case OUTSIDE_TEMPERATURE:
                entry.setIcon(R.drawable.ic_32_weather_strong);
                entry.setText(formatter.formatTemperature(indicator.value));

                break;
            case VOLTAGE:
                entry.setIcon(R.drawable.ic_32_battery_strong);
                entry.setText(formatter.formatVoltage(indicator.value, true));

                break;
            case EV_BATTERY:
                entry.setIcon(R.drawable.ic_32_ev_battery_strong);
                entry.setText(formatter.formatPercents(indicator.value));

                break;
            // Types without a case here produce no entry.
            default:
                return null;
        }

        return entry;
    }

    private LayoutParams createLayoutParams() {
        // Zero width with weight 1 splits the bar width equally. With three entries, each gets a
        // third.
        LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1F;

        return layoutParams;
    }
}
