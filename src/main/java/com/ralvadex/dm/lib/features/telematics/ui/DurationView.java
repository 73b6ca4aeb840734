/*
 * Custom frame view that inflates a duration layout into itself and shows a date string and a time
 * string for a history entry. Every constructor runs init, which keeps references to the inflated
 * text views. setDuration then passes the date and duration to HistoryUtils.getDuration and copies
 * the returned date and time parts into those views.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;

public class DurationView extends FrameLayout {

    private View rightPanel;
    private TextView rightDate;
    private TextView rightTime;

    public DurationView(@NonNull Context context) {
        super(context);
        init();
    }

    public DurationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DurationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children to this frame and returns the
        // frame, so the lookups below search this view's own tree.
        View view = inflater.inflate(R.layout.view_duration, this);
        rightPanel = view.findViewById(R.id.rightPanel);
        rightDate = view.findViewById(R.id.rightDate);
        rightTime = view.findViewById(R.id.rightTime);
    }

    public void setDuration(LocalDateTime date, Duration duration) {
        HistoryUtils.Duration
                timestampString = HistoryUtils.getDuration(getContext(), date, duration);
        rightDate.setText(timestampString.getDate());
        rightTime.setText(timestampString.getTime());
    }
}
