/*
 * Shows a StartStopButtonView and gives it resources for its start, stop and loading states. A
 * toggle button steps the view through those states in a fixed cycle. Every event the button
 * reports is echoed as a toast. Engine labels come from RccFormatter, while the loading label is a
 * locally styled spannable.
 */
package com.ralvadex.dm.lib.features.rcc.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopButtonView;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopState;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopStateResources;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFormatter;

/**
 * Preview screen for {@link com.ralvadex.dm.lib.commons.widget.startstop.StartStopButtonView} tests
 */
@Deprecated
public class StartEngineButtonActivity extends AppCompatActivity {
    private StartStopButtonView startStopButtonView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start_engine_button);

        RccFormatter formatter = new RccFormatter(this);

        startStopButtonView = findViewById(R.id.start_stop_button);
        startStopButtonView.setProgressColorResId(R.color.os_indicator);

        // The loading label is styled by two spans over its whole length: a size in pixels (the
        // false flag means pixels, not dip) and the secondary text colour.
        SpannableString sendingCommandText =
                new SpannableString(getString(R.string.description_sending_command));
        sendingCommandText.setSpan(
                new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_12), false),
                0, sendingCommandText.length(), 0);
        sendingCommandText.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.txt_secondary)), 0,
                sendingCommandText.length(), 0);

        // Each state gets a background colour, a button drawable, a main label and a hint.
        // RccFormatter is asked with false for the start label and true for the stop label.
        startStopButtonView.setStateResources(StartStopState.START_ENGINE,
                new StartStopStateResources(R.color.bg_screen, R.drawable.button_engine_start,
                        formatter.getEngineButtonText(false),
                        getString(R.string.action_swipe_to_turn_on)));

        startStopButtonView.setStateResources(StartStopState.STOP_ENGINE,
                new StartStopStateResources(R.color.bg_screen, R.drawable.button_engine_stop,
                        formatter.getEngineButtonText(true),
                        getString(R.string.action_swipe_to_turn_off)));

        // The loading state gets an empty hint string rather than a missing one.
        startStopButtonView.setStateResources(StartStopState.LOADING,
                new StartStopStateResources(R.color.bg_screen,
                        R.drawable.button_engine_in_progress, sendingCommandText, ""));

        // Each click advances one step: NONE to START_ENGINE, then LOADING, then STOP_ENGINE, and
        // back to START_ENGINE. NONE is left but never re-entered here, and any other state is
        // left unchanged.
        findViewById(R.id.toggle_state).setOnClickListener(v -> {
            StartStopState currentState = startStopButtonView.getState();

            if (currentState == StartStopState.NONE) {
                startStopButtonView.setState(StartStopState.START_ENGINE);
            } else if (currentState == StartStopState.START_ENGINE) {
                startStopButtonView.setState(StartStopState.LOADING);
            } else if (currentState == StartStopState.LOADING) {
                startStopButtonView.setState(StartStopState.STOP_ENGINE);
            } else if (currentState == StartStopState.STOP_ENGINE) {
                startStopButtonView.setState(StartStopState.START_ENGINE);
            }
        });

        // Each reported event is shown as a short toast of its toString text.
        startStopButtonView.setStartStopEventListener(
                event -> Toast.makeText(this, event.toString(), Toast.LENGTH_SHORT).show());
    }
}
