/*
 * Shows a list of items from a BaseListAdapter in a MaterialDialog with a title, a cancel button,
 * an empty-state label and a progress bar. Items are either already in the adapter or come from an
 * Observable. Each emission from the Observable replaces the adapter's items on the main thread,
 * and the progress bar shows until the first result arrives. An optional SelectCallback, set
 * through setSelectCallback, receives the choice. Tapping an item reports it and always dismisses,
 * while cancel reports onCancel and dismisses only when autoDismiss is true. Dismissing disposes
 * the subscription.
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DmBaseListDialog<T> {
    private MaterialDialog dialog;
    protected RecyclerView listView;

    private Disposable disposable;
    protected Context context;
    protected SelectCallback<T> callback;
    protected BaseListAdapter<T> adapter;
    protected boolean isNeedCancel;
    protected boolean autoDismiss;
    private TextView noItemsTextView;
    private TextView titleTextView;
    private ProgressBar progressBar;

    public interface SelectCallback<T> {
        void onSelect(T item);

        void onCancel();
    }

    public interface SelectHeaderFooterCallback<T> extends SelectCallback<T> {

        void onHeaderClick();

        void onFooterClick();
    }

    public DmBaseListDialog(Context context, BaseListAdapter<T> adapter, String title) {
        // Defaults: the dialog is cancelable and the cancel button dismisses it.
        this(context, adapter, title, true, true);
    }

    public DmBaseListDialog(Context context, BaseListAdapter<T> adapter, String title, boolean isNeedCancel, boolean autoDismiss) {
        this.context = context;
        this.adapter = adapter;
        this.isNeedCancel = isNeedCancel;
        this.autoDismiss = autoDismiss;

        // isNeedCancel is read while initUI builds the dialog, so it must be assigned before this
        // call.
        initUI(context, title);
        // Shows the empty-state label when the adapter starts with no items.
        noItemsTextView.setVisibility(this.adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    public DmBaseListDialog(Context context, BaseListAdapter<T> adapter, Observable<List<T>> items, String title) {
        this.adapter = adapter;
        this.isNeedCancel = true;
        this.autoDismiss = true;

        initUI(context, title);

        // The progress bar shows first. Each emission hides it, replaces the items and sets the
        // empty label from the new count, so a later emission refreshes the list.
        showProgress();
        disposable = items.observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            hideProgress();
            adapter.updateItems(result);
            noItemsTextView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    private void initUI(Context context, String title) {
        dialog = new MaterialDialog.Builder(context).backgroundColor(ContextCompat.getColor(context, R.color.bg_ui))
                .customView(R.layout.dialog_base_list, false)
                .cancelable(isNeedCancel)
                .build();
        View customView = dialog.getCustomView();
        titleTextView = customView.findViewById(R.id.title_dialog);
        listView = customView.findViewById(R.id.DmBaseListDialog_List);
        noItemsTextView = customView.findViewById(R.id.DmBaseListDialog_TextNoItems);
        Button cancelButton = customView.findViewById(R.id.cancel_button);
        progressBar = customView.findViewById(R.id.progress);

        titleTextView.setText(title);

        // Dismisses only when autoDismiss is true, but calls onCancel in either case.
        cancelButton.setOnClickListener(view -> {
            if (this.autoDismiss) {
                dialog.dismiss();
            }
            if (callback != null) {
                callback.onCancel();
            }
        });

        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        // Item taps ignore autoDismiss and always close the dialog after reporting the item.
        adapter.setOnItemClickListener((item, position) -> {
            if (callback != null) {
                callback.onSelect(item);
            }
            dialog.dismiss();
        });

        // Disposing on dismiss stops emissions from updating a closed dialog's views; disposable
        // is null when the adapter was filled before construction.
        dialog.setOnDismissListener(dialogInterface -> {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        });
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        noItemsTextView.setVisibility(View.GONE);
    }

    /**
     * Sets the empty label visible, and the subscriber corrects it from the item count straight
     * after.
     */
    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        noItemsTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Can be called after construction, because the handlers read the field when a click happens.
     */
    public void setSelectCallback(SelectCallback<T> selectCallback) {
        this.callback = selectCallback;
    }
}
