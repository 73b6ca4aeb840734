/*
 * Shows the user's vehicles as a list of title rows and vehicle rows taken from the view model's
 * observable list. Clicks, the add action and delete requests all go to that view model. The view
 * model is registered in onCreate and is read again when the options menu is built. The list,
 * adapter and swipe helper are set up once the view exists. Swiping a row opens a confirmation
 * dialog that either deletes the vehicle or redraws the row.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.ui.SwipeToDeleteItemTouchHelper;
import com.ralvadex.dm.lib.features.cars.ui.MyCarsDivider;
import com.ralvadex.dm.lib.features.cars.ui.UserVehicleListItem;
import com.ralvadex.dm.lib.features.cars.ui.VehicleViewRenderer;
import com.ralvadex.dm.lib.features.cars.viewmodels.VehiclesListViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import javax.inject.Inject;

public class VehiclesListFragment extends BaseFragment implements VehicleViewRenderer.OnVehicleClickListener,
        SwipeToDeleteItemTouchHelper.OnItemSwipedListener {

    /**
     * Set by the member injector, and must be present before onCreate, which registers it.
     */
    @Inject
    VehiclesListViewModel viewModel;

    /**
     * Created in initAdapter; the positions passed by the swipe helper index into its items.
     */
    private RendererViewAdapter adapter;
    private SwipeToDeleteItemTouchHelper swipeToDeleteItemTouchHelper;
    private RecyclerView recyclerView;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_MyCars_MyCars;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called, so the add action could never appear.
        setHasOptionsMenu(true);
        registerViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vehicles_list, root, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.list_cars);

        initAdapter();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The my_cars menu, which holds the add action, is inflated only when the view model
        // allows several vehicles.
        if (viewModel.isCanUseSeveralVehicles()) {
            menuInflater.inflate(R.menu.my_cars, menu);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            viewModel.onAddVehicleClick();
            return true;
        }
        // Returns false for any other item, which leaves it unhandled here.
        return false;
    }

    @Override
    public void onVehicleClick(UserVehicle vehicle) {
        viewModel.onVehicleClick(vehicle);
    }

    @Override
    public void onVehicleInfoClick(UserVehicle vehicle) {
        viewModel.onVehicleInfoClick(vehicle);
    }

    @Override
    public void onItemSwiped(int position) {
        onUserVehicleSwiped(position);
    }

    @Override
    public boolean isItemCanBeSwiped(int position) {
        // Title rows can never be swiped. Every other row is cast to UserVehicleListItem and can
        // be swiped only while it is not connected.
        if (adapter.getItemValue(position) instanceof ListTitle) {
            return false;
        } else {
            return !((UserVehicleListItem) adapter.getItemValue(position)).isConnected();
        }
    }

    protected void initAdapter() {
        adapter = new RendererViewAdapter();
        // Rows come from the view model's observable list. Two renderers draw the title and
        // vehicle rows, and this fragment receives the vehicle clicks.
        adapter.setItems(viewModel.getObservableList());
        adapter.addRenderer(new TitleRenderer(getContext()));
        adapter.addRenderer(new VehicleViewRenderer(getContext(), this));

        swipeToDeleteItemTouchHelper = new SwipeToDeleteItemTouchHelper(getContext(), this);
        // recyclerView must already be assigned in onViewCreated, because the helper attaches to
        // it here.
        swipeToDeleteItemTouchHelper.attachToRecyclerView(recyclerView);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MyCarsDivider(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The cast assumes a vehicle row; isItemCanBeSwiped returns false for title rows.
     */
    public void onUserVehicleSwiped(int position) {
        final UserVehicle userVehicle = ((UserVehicleListItem) adapter.getItemValue(position)).getUserVehicle();

        // Confirming deletes the captured vehicle through the view model. Cancelling or dismissing
        // calls notifyItemChanged on the same position, so the swiped row is redrawn in place
        // instead of staying swiped away.
        new BaseDialog.Builder(getContext())
                .title(getContext().getString(R.string.delete_confirm_dialog_title))
                .description(Html.fromHtml(getContext().getString(R.string.delete_confirm_dialog_description)))
                .background(getContext().getResources().getColor(R.color.notify_alert))
                .icon(getContext().getDrawable(R.drawable.ic_72_car_light))
                .positiveText(R.string.delete)
                .positiveCallback((dialog, which) -> viewModel.deleteUserVehicle(userVehicle))

                .negativeText(R.string.cancel)
                .negativeCallback((dialog, which) -> adapter.notifyItemChanged(position))

                .cancelListener(dialogInterface -> adapter.notifyItemChanged(position))

                .show();
    }
}
