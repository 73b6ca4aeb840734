/*
 * Shows a grid of time slots for a chosen day, driven by an injected SelectTimeslotBaseViewModel.
 * onCreate registers the view model and, on a fresh creation only, initialises it from the
 * fragment arguments. onViewCreated looks up the views and wires the day picker and both slot
 * renderers to view-model callbacks. It then subscribes on the main thread to the view model's
 * column count, loading flag, data state and error events. Those streams set the grid span, swap
 * the progress bar and list, update the container's data state and open a retry dialog whose
 * buttons call back into the view model.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.ui.calendar.horizontal.HorizontalDayPickerView;
import com.ralvadex.dm.lib.features.services.renderers.FulldayTimeslotRenderer;
import com.ralvadex.dm.lib.features.services.renderers.TimeslotRenderer;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class SelectServiceTimeFragment extends BaseFragment {

  @Inject SelectTimeslotBaseViewModel viewModel;
  @Inject ValuesFormatter formatter;

  /**
   * View references are assigned in onViewCreated and are null before that call.
   */
  private Toolbar toolbarView;
  private RecyclerView listView;
  private ProgressBar progressView;
  private DataContainer listContainerView;
  private HorizontalDayPickerView dayPickerView;

  /**
   * Both are created in initList. adapter.setItems, setSpanCount and the span-count filter read
   * them, so initList has to run before any of those.
   */
  private RendererViewAdapter<Object> adapter;
  private GridLayoutManager layoutManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    registerViewModel(viewModel);
    // Skipped when restoring from saved state, so the arguments are pushed into the view model
    // once per fresh creation rather than on every recreation.
    if (savedInstanceState == null) {
      viewModel.init(getArguments());
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_select_timeslot, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    toolbarView = view.findViewById(R.id.toolbar);
    dayPickerView = view.findViewById(R.id.day_picker);
    listView = view.findViewById(R.id.list);
    progressView = view.findViewById(R.id.progress);
    listContainerView = view.findViewById(R.id.list_container);

    // initList must come before adapter.setItems and the column-count subscription below, because
    // both dereference adapter and layoutManager, which initList creates.
    initToolbar();
    dayPickerView.setOnDatePickedListener(viewModel::selectDay);
    initList();

    // Asks for calendar read and write access but drops the outcome. An error is turned into false
    // and ignoreElements discards every emitted value, so nothing on this screen depends on
    // whether access was granted.
    registerDisposable(new RxPermissions(getBaseActivity())
        .request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        .onErrorReturn(throwable -> false)
        .ignoreElements()
        .subscribe(() -> {}, Timber::e));

    adapter.setItems(viewModel.items);
    // Every stream is observed on the main thread because its handler touches views. The filter
    // drops counts equal to the current span. For example, a count of 1 right after initList is
    // ignored, while 3 leads to setSpanCount(3).
    registerDisposable(
        viewModel.getColumnsCount()
            .observeOn(AndroidSchedulers.mainThread())
            .filter(columnsCount -> columnsCount != layoutManager.getSpanCount())
            .subscribe(this::setSpanCount, Timber::e),
        viewModel.isLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setLoading, Timber::e),
        viewModel.getDataState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setDataState, Timber::e),
        viewModel.getErrorDialogEvent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(event -> showError(), Timber::e));
  }

  protected void initToolbar() {
    toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
    toolbarView.setElevation(0);
    toolbarView.setTitle(R.string.date_and_time);
    // Navigation goes through viewModel.onBack, the same action as the error dialog's negative
    // button.
    toolbarView.setNavigationOnClickListener(view -> viewModel.onBack());
  }

  protected void initList() {
    adapter = createAdapter();
    // Starts with a single column. The real count arrives later from viewModel.getColumnsCount
    // through setSpanCount.
    layoutManager = new GridLayoutManager(getContext(), 1);
    listView.setLayoutManager(layoutManager);
    listView.setAdapter(adapter);
  }

  /**
   * Two renderers share one click target, viewModel.selectTimeslot, so a pick of either slot kind
   * takes the same path. Both format their values with the injected formatter.
   */
  protected RendererViewAdapter<Object> createAdapter() {
    RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();
    adapter.addRenderer(new TimeslotRenderer(getContext(), formatter, viewModel::selectTimeslot));
    adapter.addRenderer(new FulldayTimeslotRenderer(getContext(), formatter, viewModel::selectTimeslot));
    return adapter;
  }

  protected void setSpanCount(int columnsCount) {
    layoutManager.setSpanCount(columnsCount);
  }

  /**
   * Loading and content never show together. True hides the list container and shows the progress
   * bar, and false does the reverse.
   */
  protected void setLoading(boolean isLoading) {
    listContainerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    progressView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  protected void setDataState(DataState dataState) {
    listContainerView.setDataState(dataState);
  }

  /**
   * Each error event opens a new dialog. The positive button calls the no-argument
   * viewModel.selectDay overload, and the negative button calls viewModel.onBack.
   */
  protected void showError() {
    new BaseDialog.Builder(getContext())
        .icon(getContext().getDrawable(R.drawable.ic_72_sad_light))
        .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
        .title(getString(R.string.error_try_again_title))
        .description(getString(R.string.error_try_again_message))
        .positiveText(R.string.error_try_again_action_title)
        .negativeText(R.string.cancel)
        .positiveCallback((dialog, which) -> viewModel.selectDay())
        .negativeCallback((dialog, which) -> viewModel.onBack())
        .show();
  }

  /**
   * The screen name resource is taken from the view model rather than fixed here.
   */
  @Override
  protected Integer getScreenNameResId() {
    return viewModel.getScreenNameResId();
  }
}
