/*
 * Base screen for the daily, weekly and route driving-efficiency views. It inflates one layout,
 * wires the toolbar back button and share menu, binds the subclass's view model through data
 * binding and registers it with the activity, then initUI subscribes to the view model's header,
 * arrow and recommendation streams. Subclasses supply the view model and screen name and may
 * extend initUI. share snapshots the week strip and the root container into one bitmap and passes
 * it, with the week header, to the view model.
 */
package com.ralvadex.dm.lib.features.statistic.fragments;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.ui.calendar.WeekView;
import com.ralvadex.dm.lib.databinding.FragmentDrivingEfficiencyBinding;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;
import com.ralvadex.dm.lib.features.statistic.viewstates.RecomendationsState;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public abstract class DrivingEfficiencyFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener {

    @Inject
    MainRouter router;

    /**
     * Found in onViewCreated and null before it; initUI and the setters below dereference them
     * without checks.
     */
    @Nullable
    protected WeekView weekView;
    @Nullable
    protected View dailyScoreView;
    @Nullable
    protected TextView scorePeriodView;
    @Nullable
    protected TextView recommendationDescView;
    @Nullable
    protected View recommendationContainerView;
    @Nullable
    protected Toolbar toolbar;

    /**
     * Read for the binding, the activity registration, initUI and share, so each of those uses
     * gets whatever this returns at that moment.
     */
    protected abstract DrivingEfficiencyViewModel getViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated unattached; the returned view is added to the container by the fragment
        // machinery.
        return inflater.inflate(R.layout.fragment_driving_efficiency, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        weekView = view.findViewById(R.id.week_view);
        dailyScoreView = view.findViewById(R.id.daily_score);
        scorePeriodView = view.findViewById(R.id.score_period);
        recommendationContainerView = view.findViewById(R.id.recommendations_container);
        recommendationDescView = view.findViewById(R.id.recommendations_desc);

        toolbar = view.findViewById(R.id.toolbar);
        // Placeholder title; initUI replaces it with the view model's title.
        toolbar.setTitle(R.string.driving_efficiency);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        // Back logs an analytics event, then asks the router to leave the screen.
        toolbar.setNavigationOnClickListener(v -> {
            analytics.log(R.string.DrivingScore_Main_BackButtonPushed);
            router.exit();
        });
        toolbar.inflateMenu(R.menu.share_driving_efficiency);
        toolbar.setOnMenuItemClickListener(this);

        // The view model is set as the layout's vm variable and also registered with the hosting
        // activity.
        FragmentDrivingEfficiencyBinding binding = FragmentDrivingEfficiencyBinding.bind(view);
        binding.setVm(getViewModel());
        getBaseActivity().registerViewModel(getViewModel());

        analytics.log(R.string.DrivingScore_Main_ScreenOpened);
        // Runs last because it relies on the view fields found above.
        initUI();
    }

    protected void initUI() {
        DrivingEfficiencyViewModel viewModel = getViewModel();
        toolbar.setTitle(viewModel.getTitle());

        // Without a header the week strip is hidden and none of its streams or arrow clicks are
        // wired.
        if (viewModel.hasHeader()) {
            // These three streams carry no observeOn, so their handlers run on whatever thread
            // each stream emits on.
            registerDisposable(
                    viewModel.getHeader().subscribe(this::setHeader),
                    viewModel.getLeftControlEnabled().subscribe(this::setLeftControlEnabled),
                    viewModel.getRightControlEnabled().subscribe(this::setRightControlEnabled)
            );
            weekView.setOnLeftControlClicked(view -> viewModel.onLeftControlClicked());
            weekView.setOnRightControlClicked(view -> viewModel.onRightControlClicked());
            weekView.setVisibility(View.VISIBLE);
        } else {
            weekView.setVisibility(View.GONE);
        }

        // Score period and chart visibility are read once here, not observed.
        scorePeriodView.setText(viewModel.getScorePeriod());
        dailyScoreView.setVisibility(viewModel.hasChart() ? View.VISIBLE : View.GONE);
        // Switched to the main thread before the handler touches views.
        registerDisposable(viewModel.getRecommendationState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setRecommendations));
    }

    protected void setHeader(String header) {
        weekView.setHeaderText(header);
    }

    /**
     * Each arrow's Property sets visibility for both controls from isAvailable, and data sets that
     * arrow's enabled state; whichever of the two emits last decides visibility.
     */
    protected void setLeftControlEnabled(Property<Boolean> p) {
        weekView.setControlsVisibility(p.isAvailable ? View.VISIBLE : View.GONE);
        weekView.setLeftControlEnabled(p.data);
    }

    protected void setRightControlEnabled(Property<Boolean> p) {
        weekView.setControlsVisibility(p.isAvailable ? View.VISIBLE : View.GONE);
        weekView.setRightControlEnabled(p.data);
    }

    /**
     * isVisible shows or hides the whole block; the text is set either way.
     */
    protected void setRecommendations(RecomendationsState state) {
        recommendationContainerView.setVisibility(state.isVisible ? View.VISIBLE : View.GONE);
        recommendationDescView.setText(state.text);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Only the share item is consumed; other items return false for other handlers.
        if (item.getItemId() == R.id.menu_share) {
            share();

            return true;
        }

        return false;
    }

    /**
     * Hides the week arrows and the recommendations, waits for the next layout pass, draws the
     * week strip and the root container into bitmaps, stacks them, restores both views and hands
     * the image to the view model.
     */
    public void share() {
        // These lookups go through the activity's view tree, not the cached fields.
        final View rootContainerView = getActivity().findViewById(R.id.root_container);
        final WeekView weekView = getActivity().findViewById(R.id.week_view);
        final View recommendationsContainerView = getActivity().findViewById(R.id.recommendations_container);

        // Prior states are saved so both views can be restored after capture.
        final int weekViewVisibility = weekView.getControlsVisibility();
        final int viewRecommendationsVisibility = recommendationsContainerView.getVisibility();

        // INVISIBLE keeps the arrows' space, so the week strip keeps its size in the snapshot.
        weekView.setControlsVisibility(View.INVISIBLE);
        // Registered before the visibility change below, so it catches the layout that change
        // triggers.
        recommendationsContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so capture happens once; the layout caused by restoring visibility
                // does not fire it again.
                recommendationsContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                Bitmap weekBmp = Bitmap.createBitmap(weekView.getWidth(), weekView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(weekBmp);
                weekView.draw(c);

                Bitmap mainBmp = Bitmap.createBitmap(rootContainerView.getWidth(), rootContainerView.getHeight(), Bitmap.Config.ARGB_8888);
                c = new Canvas(mainBmp);
                rootContainerView.draw(c);

                // Width comes from the week strip and height is the sum; for a 1080x200 strip and
                // a 1080x1600 container the result is 1080x1800, with the container drawn at y =
                // 200. A wider container is cut at the right edge.
                Bitmap combinedBitmap = Bitmap.createBitmap(weekBmp.getWidth(), weekBmp.getHeight() + mainBmp.getHeight(), weekBmp.getConfig());
                c = new Canvas(combinedBitmap);
                // The identity matrix places the week strip at the top-left corner.
                c.drawBitmap(weekBmp, new Matrix(), null);
                c.drawBitmap(mainBmp, 0, weekBmp.getHeight(), null);

                weekView.setControlsVisibility(weekViewVisibility);
                recommendationsContainerView.setVisibility(viewRecommendationsVisibility);

                // The header is read after the capture, from the strip found on the activity.
                getViewModel().share(weekView.getHeader(), combinedBitmap);
            }
        });
        // Hiding the recommendations and requesting layout is what fires the listener above.
        recommendationsContainerView.setVisibility(View.GONE);
        recommendationsContainerView.requestLayout();
    }
}
