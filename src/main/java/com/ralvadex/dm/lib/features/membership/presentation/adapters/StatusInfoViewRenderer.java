/*
 * Renders a MembershipStatus into the info block: first the plan's price or trial label, then two
 * date titles chosen by the membership's actuality, with the start and finish dates beneath them.
 * The injected PriceFormatter turns the amount and currency into the price text.
 */
package com.ralvadex.dm.lib.features.membership.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.MembershipStatus;
import com.melvitec.sdk.model.PlanSelection;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;

public class StatusInfoViewRenderer extends ViewRenderer<MembershipStatus, StatusInfoViewHolder> {

    /**
     * Formats the prices of paid plans; it is supplied by the caller and used on every bind.
     */
    private PriceFormatter formatter;

    public StatusInfoViewRenderer(Context context, PriceFormatter formatter) {
        super(MembershipStatus.class, context, null);
        this.formatter = formatter;
    }


    @Override
    public void onBindView(MembershipStatus model, StatusInfoViewHolder view) {
        PlanSelection plan = model.getPlan();
        // Trial plans show a localized trial label in the direction returned by
        // Utils.getCurrentTextDirection. A paid price is forced left-to-right so the amount and
        // currency keep their order in right-to-left locales. A non-trial plan with no price
        // leaves the price text unchanged.
        if (plan.getIsTrial()) {
            view.priceValueView.setText(R.string.trial_price_title);
            int direction = Utils.getCurrentTextDirection(view.itemView.getContext());
            view.priceValueView.setTextDirection(direction);
        } else  if (plan.getPrice() != null){
            view.priceValueView.setText(formatter.formatPrice(plan.getPrice().getAmount(), plan.getPrice().getCurrency()));
            view.priceValueView.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        // Every case sets both titles. Only INACTIVE labels the first date as a start date rather
        // than an activation date, and only EXPIRED labels the second date as expired rather than
        // expiring.
        switch (model.getActuality()) {
            case ACTIVE:
                view.firstDateTitleView.setText(R.string.membership_details_activated_date_title);
                view.secondDateTitleView.setText(R.string.membership_details_expiring_date_title);
                break;
            case EXPIRED:
                view.firstDateTitleView.setText(R.string.membership_details_activated_date_title);
                view.secondDateTitleView.setText(R.string.membership_details_expired_date_title);
                break;
            case PROLONGATION:
                view.firstDateTitleView.setText(R.string.membership_details_activated_date_title);
                view.secondDateTitleView.setText(R.string.membership_details_expiring_date_title);
                break;
            case INACTIVE:
                view.firstDateTitleView.setText(R.string.membership_details_starts_date_title);
                view.secondDateTitleView.setText(R.string.membership_details_expiring_date_title);
                break;
        }
        view.firstDateValueView.setText(DateFormatUtils.getDate(model.getStartDate()));
        view.seconDateValueView.setText(DateFormatUtils.getDate(model.getFinishDate()));
    }

    @Override
    public StatusInfoViewHolder createViewHolder(ViewGroup root) {
        return new StatusInfoViewHolder(root);
    }
}
