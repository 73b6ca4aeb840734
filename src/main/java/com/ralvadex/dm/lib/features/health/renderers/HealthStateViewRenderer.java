/*
 * Renders the state summary of a Report into a HealthStateViewHolder. The card has a status image
 * that loops its animation while the report is processing, and a title and subtitle derived from
 * state and severity. It shows either a general status block or the MIL indicator strip, plus a
 * trouble-codes entry that appears only when codes exist. onBindView drives the private helpers,
 * which read the report and ReportExt. The two constructor arguments decide whether the subtitle
 * is forced visible and what a tap on trouble codes runs.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.content.Context;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.ReportState;
import com.melvitec.sdk.model.Severity;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.Action;
import com.ralvadex.dm.lib.commons.widget.vhc.CarouselItem;
import com.ralvadex.dm.lib.features.model.ext.ReportExt;

import java.util.List;

public class HealthStateViewRenderer extends ViewRenderer<Report, HealthStateViewHolder> {

    private final Action diagnosticClickListener;
    private final boolean showErrorDescription;

    public HealthStateViewRenderer(Context context, Action diagnosticClickListener, boolean showErrorDescription) {
        super(Report.class, context);

        this.diagnosticClickListener = diagnosticClickListener;
        this.showErrorDescription = showErrorDescription;
    }

    @Override
    public void onBindView(Report item, HealthStateViewHolder viewHolder) {
        int imageRes = getImageRes(item);

        // Only a PROCESSING report on API 23 or later gets the looping animation, because
        // registerAnimationCallback with Animatable2 needs that level. The drawable is cast to
        // AnimatedVectorDrawable, so the icon for this state must be one. In every other case the
        // drawable is set as a static image.
        if(item.getState() == ReportState.PROCESSING && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AnimatedVectorDrawable animatedDrawable = (AnimatedVectorDrawable) getContext().getDrawable(imageRes);
            viewHolder.imgStatusView.setImageDrawable(animatedDrawable);
            // Restarting from onAnimationEnd makes the animation repeat for as long as this
            // drawable instance runs.
            animatedDrawable.registerAnimationCallback(new Animatable2.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    animatedDrawable.start();
                }
            });
            animatedDrawable.start();
        }else{
            viewHolder.imgStatusView.setImageDrawable(getContext().getDrawable(imageRes));
        }
        viewHolder.txtTitleView.setText(getTitle(item));
        viewHolder.txtSubtitleView.setText(getSubtitle(item));
        // The subtitle is hidden only when showErrorDescription is false and severity is UNKNOWN.
        // For example, with the flag false, an OK report shows the car-is-ready text, while an
        // UNKNOWN report hides the refresh hint.
        viewHolder.txtSubtitleView.setVisibility(isErrorDescriptionShown(item) ? View.VISIBLE : View.GONE);

        List<CarouselItem> indicatorsErrorStatuses = ReportExt.getIndicatorsErrorStatuses(item);
        // Exactly one of the two blocks is visible. The general status container shows while
        // processing or when there are no indicator error statuses; otherwise the MIL strip shows.
        // The indicators are passed to the strip either way.
        boolean generalStatusShown = isGeneralStateShown(item);
        viewHolder.generalStatusContainerView.setVisibility(generalStatusShown ? View.VISIBLE : View.GONE);
        viewHolder.milStatusView.setVisibility(generalStatusShown ? View.GONE : View.VISIBLE);
        viewHolder.milStatusView.setIndicators(indicatorsErrorStatuses);

        // The listener is fixed per renderer, so with a null one this renderer never attaches a
        // click handler to trouble codes.
        if (diagnosticClickListener != null) {
            viewHolder.troubleCodesView.setOnClickListener(v -> diagnosticClickListener.run());
        }

        viewHolder.troubleCodesView.setVisibility(isDTOVisible(item) ? View.VISIBLE : View.GONE);
    }

    private boolean isErrorDescriptionShown(Report report) {
        return showErrorDescription || report.getSeverity() != Severity.UNKNOWN;
    }

    private boolean isGeneralStateShown(Report report) {
        return report.getState() == ReportState.PROCESSING || ReportExt.getIndicatorsErrorStatuses(report).isEmpty();
    }

    private int getImageRes(Report item) {
        return ReportExt.getStatusIconResBig(item, R.color.transparent);
    }

    /**
     * Returns a string resource id rather than text; setText(int) resolves it.
     */
    private int getTitle(Report item) {
        return ReportExt.getStatusDescriptionRes(item, R.string.empty);
    }

    /**
     * Trouble codes are shown only when ReportExt reports them both available and present.
     */
    private boolean isDTOVisible(Report report) {
        return ReportExt.isTroubleCodesAvailable(report) && ReportExt.hasTroubleCodes(report);
    }

    /**
     * PROCESSING is checked before severity, so its message wins whatever the severity. WARNING,
     * and any other severity without a case, gets an empty string.
     */
    private String getSubtitle(Report item) {
        if(item.getState() == ReportState.PROCESSING){
            return getContext().getString(R.string.health_check_message_processing);
        }
        switch (item.getSeverity()) {
            case UNKNOWN:
                return getContext().getString(R.string.health_check_refresh_screen);
            case OK:
                return getContext().getString(R.string.health_check_car_is_ready);
            case ERROR:
                return getContext().getString(R.string.health_check_contact_with_dealer_for_help);
            default:
                return "";
        }
    }

    @Override
    public HealthStateViewHolder createViewHolder(ViewGroup parent) {
        return new HealthStateViewHolder(parent);
    }
}
