/*
 * Feeds a ViewPager with one page per PlanSelection, each showing the plan name, a price line and
 * a description. instantiateItem inflates and fills a page, adds it to the container and returns
 * the view itself as the page key. isViewFromObject compares views against that key, and
 * destroyItem removes it. The stored context supplies strings and text direction, while the
 * formatter renders paid prices.
 */
package com.ralvadex.dm.lib.features.membership.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.melvitec.sdk.model.Duration;
import com.melvitec.sdk.model.Money;
import com.melvitec.sdk.model.PlanSelection;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;

import java.util.List;

public class TarifPlanPagerAdapter extends PagerAdapter {

    private Context context;
    private List<PlanSelection> plans;
    private PriceFormatter formatter;

    public TarifPlanPagerAdapter(Context context, List<PlanSelection> plans, PriceFormatter formatter) {
        super();
        this.context = context;
        this.plans = plans;
        this.formatter = formatter;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated unattached because it is added explicitly with addView once its
        // texts are set.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_membership_plan, container, false);
        PlanSelection plan = plans.get(position);
        TextView typeView = (TextView)view.findViewById(R.id.type_view);
        TextView priceView = (TextView)view.findViewById(R.id.price_view);
        TextView descView = (TextView)view.findViewById(R.id.desc_view);

        // Trial plans hide the name and show the trial label. For other plans, a positive amount
        // is formatted and forced left-to-right. An amount of zero or less also shows the trial
        // label, and a missing price leaves the line empty; both of these use the current text
        // direction.
        if (plan.getIsTrial()) {
            typeView.setText("");
            priceView.setText(context.getString(R.string.trial_price_title));
            priceView.setTextDirection(Utils.getCurrentTextDirection(context));
        } else {
            typeView.setText(plan.getName());
            Money price = plan.getPrice();
            if (price != null) {
                if (price.getAmount() > 0) {
                    priceView.setTextDirection(View.TEXT_DIRECTION_LTR);
                    priceView.setText(formatter.formatPrice(plan.getPrice().getAmount(), plan.getPrice().getCurrency()));
                } else {
                    priceView.setText(context.getString(R.string.trial_price_title));
                    priceView.setTextDirection(Utils.getCurrentTextDirection(context));
                }
            } else {
                priceView.setText("");
                priceView.setTextDirection(Utils.getCurrentTextDirection(context));
            }
        }
        String desc;
        // A trial with a known days-left count describes the days remaining; a trial without that
        // count, or any paid plan, falls back to the plan duration.
        if (plan.getIsTrial() && plan.getTrialDaysLeft() != null) {
            desc = String.format(context.getString(R.string.trial_days_left), plan.getTrialDaysLeft());
        } else {
            desc = getDuration(plan.getDuration());
        }
        descView.setText(desc);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null plan list reports zero pages instead of throwing.
        return plans == null ? 0 : plans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    /**
     * Picks the plural resource for the duration's unit and passes the value both as the quantity
     * (its intValue) and as the text argument; for example, MONTHS with value 3 selects the
     * months_count form for 3 and inserts "3". A unit outside the four cases returns an empty
     * string, and the duration must be non-null.
     */
    private String getDuration(Duration duration) {
        String result = "";
        switch (duration.getUnit()) {
            case DAYS:
                result = context.getResources().getQuantityString(R.plurals.days_count, duration.getValue().intValue(), String.valueOf(duration.getValue()));
                break;
            case WEEKS:
                result = context.getResources().getQuantityString(R.plurals.weeks_count, duration.getValue().intValue(), String.valueOf(duration.getValue()));
                break;
            case MONTHS:
                result = context.getResources().getQuantityString(R.plurals.months_count, duration.getValue().intValue(), String.valueOf(duration.getValue()));
                break;
            case YEARS:
                result = context.getResources().getQuantityString(R.plurals.years_count, duration.getValue().intValue(), String.valueOf(duration.getValue()));
                break;
        }
        return result;
    }
}
