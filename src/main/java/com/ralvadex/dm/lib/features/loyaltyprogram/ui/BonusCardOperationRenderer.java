/*
 * Binds one loyalty bonus-card operation to a history row, showing its description, its signed and
 * coloured point amount, and its formatted date. Both colours are resolved once in the
 * constructor. createViewHolder inflates rows and onBindView fills them. formatAmount picks the
 * sign from the operation type and the sign's side from the layout direction.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.melvitec.sdk.model.BonusCardOperationItem;
import com.melvitec.sdk.model.BonusCardOperationType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

public class BonusCardOperationRenderer extends ViewRenderer<BonusCardOperationItem, BonusCardOperationViewHolder> {
    private final int primaryTextColor;
    private final int successTextColor;

    public BonusCardOperationRenderer(Context context) {
        super(BonusCardOperationItem.class, context);
        primaryTextColor = context.getResources().getColor(R.color.txt_primary);
        successTextColor = context.getResources().getColor(R.color.txt_success);
    }

    @Override
    public void onBindView(BonusCardOperationItem bonusCardOperationItem, BonusCardOperationViewHolder holder) {
        holder.causeView.setText(bonusCardOperationItem.getDescription());
        // Removals use the primary colour; every other operation type is shown in the success
        // colour.
        if(bonusCardOperationItem.getOperationType() == BonusCardOperationType.REMOVE_POINTS) {
            holder.pointsView.setTextColor(primaryTextColor);
        } else {
            holder.pointsView.setTextColor(successTextColor);
        }
        holder.pointsView.setText(formatAmount(bonusCardOperationItem.getOperationType(), bonusCardOperationItem.getAmount()));
        holder.dateView.setText(DateFormatUtils.getDate(bonusCardOperationItem.getOperationDate()));
    }

    /**
     * For REMOVE_POINTS with an amount formatted as "150", this returns "- 150" left-to-right or
     * "150 -" right-to-left, and other types use "+". The amount is unboxed, so it must be
     * non-null.
     */
    protected String formatAmount(BonusCardOperationType type, Double amount) {
        String text = NumberUtils.getDecimal(amount.doubleValue());
        boolean isRTL = Utils.isRTL(getContext());
        if (type == BonusCardOperationType.REMOVE_POINTS) {
            return isRTL
                    ? text + " -"
                    : "- " + text;
        } else {
            return isRTL
                    ? text + " +"
                    : "+ " + text;
        }
    }

    @Override
    public BonusCardOperationViewHolder createViewHolder(ViewGroup parent) {
        return new BonusCardOperationViewHolder(parent);
    }
}
