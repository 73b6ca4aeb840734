/*
 * Provides a stepped seek bar that maps its raw progress positions onto a value range from a
 * minimum to a maximum in fixed steps, optionally inverted. Layout attributes, setRange and
 * setStep set the range and step, and each change recomputes the number of positions. setValue and
 * getValue convert between values and positions. The bar registers itself as its own change
 * listener and forwards converted values to a ProgressChangedListener on every move and to a
 * StopTrackingTouchListener when a drag ends.
 */
package com.ralvadex.dm.lib.features.settings.ui.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ralvadex.dm.lib.R;

public class SettingSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    private int STEP = 1;
    private int MIN = 0;
    private int MAX = 100;
    private boolean isInverted = false;
    /**
     * Count of step positions, (MAX - MIN) / STEP with integer division; for example 0 to 100 by 5
     * gives 20.
     */
    private int progressMax;

    private ProgressChangedListener progressChangedListener;
    private StopTrackingTouchListener changedListener;

    public SettingSeekBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SettingSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SettingSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Without attributes the fields keep their defaults, and the range setup and listener
        // registration below are skipped.
        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingSeekBar, defStyleAttr, 0);
        MIN = a.getInteger(R.styleable.SettingSeekBar_ssb_min, 0);
        MAX = a.getInteger(R.styleable.SettingSeekBar_ssb_max, 100);
        isInverted = a.getBoolean(R.styleable.SettingSeekBar_ssb_inverted, false);

        int interval = a.getInteger(R.styleable.SettingSeekBar_ssb_step, 1);

        // A step of zero or less throws here.
        setStepIfValid(interval);

        a.recycle();

        // Runs after all attributes are read, since the position count depends on MIN, MAX and
        // STEP together.
        setMaxProgress();

        // Registers itself so raw progress events are converted to values before they reach the
        // listeners set below.
        setOnSeekBarChangeListener(this);
    }

    /**
     * Arguments are taken max first; the position count is recomputed only when either bound
     * actually changes.
     */
    public void setRange(int max, int min) {
        if (this.MAX != max || this.MIN != min) {
            this.MAX = max;
            this.MIN = min;
            setMaxProgress();
        }
    }

    public void setStep(int step) {
        setStepIfValid(step);
        setMaxProgress();
    }

    /**
     * Rejects zero or negative steps and leaves STEP unchanged; a zero step would divide by zero
     * in setMaxProgress.
     */
    private void setStepIfValid(int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step can not be a negative number or equal to 0");
        }
        this.STEP = step;
    }

    private void setMaxProgress() {
        progressMax = (MAX - MIN) / STEP;
        setMax(progressMax);
    }

    /**
     * Maps a value to a position: with MIN 0 and STEP 10, value 30 gives position 3. With
     * inversion and 10 positions it gives 10 - 3 = 7.
     */
    public void setValue(int value) {
        if (isInverted) {
            int inverseValue = (value - MIN) / STEP;
            setProgress(progressMax - inverseValue);
        } else {
            setProgress((value - MIN) / STEP);
        }
    }

    public int getValue() {
        return getValue(getProgress());
    }

    /**
     * Maps a raw position back to a value. The inverted branch reduces to MAX - progress * STEP,
     * so with MAX 100 and STEP 10, position 7 gives 30.
     */
    public int getValue(int realProgress) {
        if (isInverted) {
            return MIN + MAX - (realProgress * STEP + MIN);
        } else {
            return realProgress * STEP + MIN;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        stopTrackingTouch(seekBar);
    }

    private void progressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progressChangedListener != null) {
            // Converts the raw progress passed in rather than reading getProgress again.
            progressChangedListener.onProgressChanged(seekBar, getValue(progress), fromUser);
        }
    }

    private void stopTrackingTouch(SeekBar seekBar) {
        if (changedListener != null) {
            changedListener.onStopTrackingTouch(seekBar, getValue());
        }
    }

    public void setProgressChangedListener(ProgressChangedListener progressChangedListener) {
        this.progressChangedListener = progressChangedListener;
    }

    public void setChangedListener(StopTrackingTouchListener changedListener) {
        this.changedListener = changedListener;
    }

}
