/*
 * Shows a car diagram whose hood, trunk and door images and four tire pressure badges follow the
 * last state given to it. Each part keeps its last state and an enabled flag; a setter stores the
 * value and redraws that part, and changing the enabled flag reapplies the stored state, so state
 * and flag can be set in either order. A tire badge is shown only while tire indicators are
 * enabled and its info yields an absolute pressure, with text from the replaceable pressure
 * formatter and alert styling from the status. Every part starts disabled, with the default states
 * drawn during init.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.sdk.model.TirePressureInfo;
import com.melvitec.sdk.model.TirePressureStatusType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Function;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView;
import com.ralvadex.dm.lib.features.rcc.models.DoorsIndicatorsState;
import com.ralvadex.dm.lib.features.rcc.models.LockState;
import com.ralvadex.dm.lib.features.rcc.models.LockStateExt;

public class VehicleView extends ConstraintLayout {
    /**
     * Number.toString gives the bare value with no unit, for example a Double 2.4 becomes "2.4".
     */
    public static final Function<Number, String> DEFAULT_PRESSURE_FORMATTER = Number::toString;

    private ImageView leftDoorsImageView;
    private ImageView rightDoorsImageView;
    private ImageView trunkImageView;
    private ImageView hoodImageView;
    private DashboardCarIndicatorView leftForeTirePressureView;
    private DashboardCarIndicatorView leftRearTirePressureView;
    private DashboardCarIndicatorView rightForeTirePressureView;
    private DashboardCarIndicatorView rightRearTirePressureView;

    /**
     * Tire data starts empty, so the badges stay hidden until data and the enabled flag both
     * arrive.
     */
    private Optional<TirePressureInfo> leftForeTirePressure = Optional.empty();
    private Optional<TirePressureInfo> leftRearTirePressure = Optional.empty();
    private Optional<TirePressureInfo> rightForeTirePressure = Optional.empty();
    private Optional<TirePressureInfo> rightRearTirePressure = Optional.empty();

    private boolean tireIndicatorsEnabled = false;
    private boolean trunkEnabled = false;
    private boolean hoodEnabled = false;
    private boolean doorsEnabled = false;
    private LockState hoodState = LockState.LOCKED;
    private LockState trunkState = LockState.LOCKED;
    private DoorsIndicatorsState doorsState = DoorsIndicatorsState.locked();
    private Function<Number, String> pressureFormatter = DEFAULT_PRESSURE_FORMATTER;


    /**
     * Both constructors take an AttributeSet, so the view is built from layout XML.
     */
    public VehicleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VehicleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_vehicle, this);

        hoodImageView = findViewById(R.id.hood_image);
        leftDoorsImageView = findViewById(R.id.left_doors_image);
        rightDoorsImageView = findViewById(R.id.right_doors_image);
        trunkImageView = findViewById(R.id.trunk_image);
        leftForeTirePressureView = findViewById(R.id.left_fore_tire_pressure);
        leftRearTirePressureView = findViewById(R.id.left_rear_tire_pressure);
        rightForeTirePressureView = findViewById(R.id.right_fore_tire_pressure);
        rightRearTirePressureView = findViewById(R.id.right_rear_tire_pressure);

        // The enabled flags are still false here, so the disabled drawables are applied and every
        // tire badge is hidden.
        setTrunkState(trunkState);
        setHoodState(hoodState);
        setDoorsState(doorsState);
        setTireIndicatorsEnabled(false);
        updateTirePressureStatuses();
    }

    /**
     * Reapplies the stored trunk state so the image switches between its normal and disabled
     * drawable right away.
     */
    public void setTrunkEnabled(boolean trunkEnabled) {
        this.trunkEnabled = trunkEnabled;
        setTrunkState(this.trunkState);
    }

    public void setTrunkState(LockState trunkState) {
        this.trunkState = trunkState;
        if (trunkEnabled) {
            // The drawable comes from LockStateExt and is set as the background, not as the image
            // source.
            trunkImageView.setBackgroundResource(LockStateExt.getTrunkDrawableRes(trunkState));
        } else {
            trunkImageView.setBackgroundResource(LockStateExt.getTrunkDisabledDrawableRes());
        }
    }

    public void setHoodEnabled(boolean hoodEnabled) {
        this.hoodEnabled = hoodEnabled;
        setHoodState(this.hoodState);
    }

    public void setHoodState(LockState hoodState) {
        this.hoodState = hoodState;
        if (hoodEnabled) {
            hoodImageView.setBackgroundResource(LockStateExt.getHoodDrawableRes(hoodState));
        } else {
            hoodImageView.setBackgroundResource(LockStateExt.getHoodDisabledDrawableRes());
        }
    }

    public void setDoorsEnabled(boolean doorsEnabled) {
        this.doorsEnabled = doorsEnabled;
        setDoorsState(this.doorsState);
    }

    /**
     * The stored state picks the drawables even while disabled, so both doors images come from the
     * same state object.
     */
    public void setDoorsState(DoorsIndicatorsState doorsState) {
        this.doorsState = doorsState;
        if (doorsEnabled) {
            leftDoorsImageView.setBackgroundResource(doorsState.getLeftDoorsDrawableRes());
            rightDoorsImageView.setBackgroundResource(doorsState.getRightDoorsDrawableRes());
        } else {
            leftDoorsImageView.setBackgroundResource(doorsState.getLeftDoorsDisabledDrawableRes());
            rightDoorsImageView.setBackgroundResource(doorsState.getRightDoorsDisabledDrawableRes());
        }
    }

    /**
     * Reapplies the four stored tire values so each badge shows or hides at once.
     */
    public void setTireIndicatorsEnabled(boolean tireIndicatorsEnabled) {
        this.tireIndicatorsEnabled = tireIndicatorsEnabled;
        updateTirePressureStatuses();
    }

    private void updateTirePressureStatuses() {
        setLeftForeTireStatus(leftForeTirePressure);
        setLeftRearTireStatus(leftRearTirePressure);
        setRightForeTireStatus(rightForeTirePressure);
        setRightRearTireStatus(rightRearTirePressure);
    }

    public void setLeftForeTireStatus(Optional<TirePressureInfo> leftForeTirePressure) {
        this.leftForeTirePressure = leftForeTirePressure;
        // Both the pressure value and the enabled flag are needed; otherwise the badge is GONE and
        // takes no layout space.
        if (leftForeTirePressure.map(TirePressureInfo::getTirePressureAbsolute).isPresent() && tireIndicatorsEnabled) {
            leftForeTirePressureView.setVisibility(View.VISIBLE);
            leftForeTirePressureView.setText(formatPressure(leftForeTirePressure));
            leftForeTirePressureView.setIndicatorAlert(isAlert(leftForeTirePressure));
        } else {
            leftForeTirePressureView.setVisibility(View.GONE);
        }
    }

    public void setLeftRearTireStatus(Optional<TirePressureInfo> leftRearTirePressure) {
        this.leftRearTirePressure = leftRearTirePressure;
        // Same rule as the left fore tire, applied to the left rear badge.
        if (leftRearTirePressure.map(TirePressureInfo::getTirePressureAbsolute).isPresent() && tireIndicatorsEnabled) {
            leftRearTirePressureView.setVisibility(View.VISIBLE);
            leftRearTirePressureView.setText(formatPressure(leftRearTirePressure));
            leftRearTirePressureView.setIndicatorAlert(isAlert(leftRearTirePressure));
        } else {
            leftRearTirePressureView.setVisibility(View.GONE);
        }
    }

    public void setRightForeTireStatus(Optional<TirePressureInfo> rightForeTirePressure) {
        this.rightForeTirePressure = rightForeTirePressure;
        // Same rule as the left fore tire, applied to the right fore badge.
        if (rightForeTirePressure.map(TirePressureInfo::getTirePressureAbsolute).isPresent() && tireIndicatorsEnabled) {
            rightForeTirePressureView.setVisibility(View.VISIBLE);
            rightForeTirePressureView.setText(formatPressure(rightForeTirePressure));
            rightForeTirePressureView.setIndicatorAlert(isAlert(rightForeTirePressure));
        } else {
            rightForeTirePressureView.setVisibility(View.GONE);
        }
    }

    public void setRightRearTireStatus(Optional<TirePressureInfo> rightRearTirePressure) {
        this.rightRearTirePressure = rightRearTirePressure;
        // Same rule as the left fore tire, applied to the right rear badge.
        if (rightRearTirePressure.map(TirePressureInfo::getTirePressureAbsolute).isPresent() && tireIndicatorsEnabled) {
            rightRearTirePressureView.setVisibility(View.VISIBLE);
            rightRearTirePressureView.setText(formatPressure(rightRearTirePressure));
            rightRearTirePressureView.setIndicatorAlert(isAlert(rightRearTirePressure));
        } else {
            rightRearTirePressureView.setVisibility(View.GONE);
        }
    }

    public String formatPressure(Optional<TirePressureInfo> info) {
        // Empty info passes null to the formatter; the tire setters only call this after checking
        // that a pressure value is present.
        return pressureFormatter.apply(info.map(TirePressureInfo::getTirePressureAbsolute).orElse(null));
    }

    /**
     * Only LOW and ALERT count as alerts; empty info or any other status gives false.
     */
    public boolean isAlert(Optional<TirePressureInfo> info) {
        return info.map(TirePressureInfo::getTirePressureStatus)
                .map(status -> status == TirePressureStatusType.LOW
                        || status == TirePressureStatusType.ALERT)
                .orElse(false);
    }

    public void setPressureFormatter(Function<Number, String> pressureFormatter) {
        this.pressureFormatter = pressureFormatter;
        // Existing badges are reformatted at once instead of waiting for the next tire update.
        updateTirePressureStatuses();
    }
}
