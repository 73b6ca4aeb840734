package com.ralvadex.dm.lib.features.inbox.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.PushInboxEventType;
import com.melvitec.sdk.model.PushInboxMessageFull;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

import org.threeten.bp.ZonedDateTime;

/**
 * Binds a PushInboxMessageFull row: title, icon, unread marker, type label, days-left badge, and
 * creation date and time.
 */
public class InboxRenderer extends ViewRenderer<PushInboxMessageFull, InboxHolder> {
    private Drawable placeholder;

    public InboxRenderer(Context context, OnItemClickListener onItemClickListener) {
        super(PushInboxMessageFull.class, context, onItemClickListener);
        // Loaded once and reused both as the fallback icon and as the loading placeholder for
        // remote images.
        placeholder = context.getDrawable(R.drawable.ic_40_inbox_soft);
    }

    @Override
    public InboxHolder createViewHolder(ViewGroup parent) {
        return new InboxHolder(parent);
    }

    @Override
    public void onBindView(PushInboxMessageFull model, InboxHolder view) {
        view.titleView.setText(model.getTitle());

        // Only dealer chat messages put their text into the description.
        if (model.getEventType() == PushInboxEventType.DEALER_CHAT) {
            view.descriptionView.setText(model.getText());
        }
        // Generic messages always get the fixed attention icon, even when they carry an image.
        if(model.getEventType() == PushInboxEventType.GENERIC_MESSAGE) {
            view.imageView.setImageResource(R.drawable.ic_40_attention_soft);
        } else if(model.getImage() != null && !TextUtils.isEmpty(model.getImage().getUrl())) {
                    ImageDownloadHelper.loadFullWidthImage(view.imageView, model.getImage(), placeholder, true);
        } else {
            view.imageView.setImageDrawable(placeholder);
        }

        // The unread marker shows only for unread messages. GONE also removes the space it takes.
        view.markReadView.setVisibility(model.isRead() ? View.GONE : View.VISIBLE);

        // Confirm and changed events of the same kind share a single label.
        switch (model.getEventType()) {
            case UNKNOWN:
                view.typeView.setType(getContext().getString(R.string.inbox_message_type_unknown));
                break;
            case PLAN_SERVICE_CONFIRM:
            case PLAN_SERVICE_CHANGED:
                view.typeView.setType(getContext().getString(R.string.inbox_message_type_maintenance));
                break;
            case SERVICE_CONFRIM:
            case SERVICE_CHANGED:
                view.typeView.setType(getContext().getString(R.string.inbox_message_type_repair));
                break;
            case TEST_DRIVE_CONFIRM:
            case TEST_DRIVE_CHANGED:
                view.typeView.setType(getContext().getString(R.string.inbox_message_type_test_drive));
                break;
            case PERSONAL_OFFER:
                view.typeView.setType(getContext().getString(R.string.inbox_message_type_personal_offer));
                break;
            case SPECIAL_OFFER:
                view.typeView.setType(getContext().getString(R.string.inbox_message_type_special_offer));
                break;
            case DEALER_CHAT:
                view.typeView.setType(getContext().getString(R.string.inbox_message_type_dealer_chat));
                break;
            case INSURANCE_CONFIRM:
            case INSURANCE_CHANGED:
                view.typeView.setType(getContext().getString(R.string.inbox_message_type_insurance));
                break;
            case CREDIT_CONFIRM:
            case CREDIT_CHANGED:
                view.typeView.setType(getContext().getString(R.string.inbox_message_type_loan));
                break;
            case AUTO_PARTS_CONFIRMED:
            case AUTO_PARTS_CHANGED:
                view.typeView.setType(getContext().getString(R.string.service_spareparts));
                break;
            case LIFESTYLE_CONFIRM:
            case LIFESTYLE_CHANGED:
                view.typeView.setType(getContext().getString(R.string.inbox_message_type_accessory));
                break;
            case GENERIC_MESSAGE:
                view.typeView.setType(getContext().getString(R.string.inbox_message_type_generic));
                break;
            default:

        }

        // Only special offers show the days-left count. Every other type hides it and passes a
        // null count.
        if (model.getEventType() == PushInboxEventType.SPECIAL_OFFER) {
            view.typeView.setDaysLeft(true, model.getDaysLeft());
        } else {
            view.typeView.setDaysLeft(false, null);
        }

        view.dateCreateView.setText(getCreatedDate(model));
        view.timeCreateView.setText(getCreatedTime(model));
    }

    /**
     * A missing creation date yields null text instead of a formatted value. getCreatedTime
     * follows the same rule.
     */
    private String getCreatedDate(PushInboxMessageFull model) {
        ZonedDateTime dateCreate = model.getCreateDate();
        return dateCreate != null ? DateFormatUtils.getDate(dateCreate) : null;
    }

    private String getCreatedTime(PushInboxMessageFull model) {
        ZonedDateTime dateCreate = model.getCreateDate();
        return dateCreate != null ? DateFormatUtils.getTime(dateCreate) : null;
    }
}
