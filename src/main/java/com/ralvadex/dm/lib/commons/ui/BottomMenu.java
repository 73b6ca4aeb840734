/*
 * Shows a menu resource as a vertical list inside a bottom sheet dialog. The constructor inflates
 * the menu into a throwaway PopupMenu to get real MenuItem objects, and then hands them to a
 * RecyclerView adapter. It also wraps the caller's click listener so that every click closes the
 * sheet before the listener runs. Callers can replace the header view, hide items by id, or change
 * an item's icon and title before or after show. BottomMenu and its adapter share the MenuItem
 * list, and hideItem swaps in a new list for both.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Function;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class BottomMenu {

    private ViewGroup header;

    private View content;
    private List<MenuItem> menuItems;
    private BottomSheetDialog dialog;
    /**
     * Package-visible, so code in this package can reach the adapter directly.
     */
    BottomSheetMenuAdapter adapter;

    public BottomMenu(Activity activity, int menu, MenuItem.OnMenuItemClickListener menuCallback) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        content = inflater.inflate(R.layout.layout_bottom_menu, null, false);
        header = content.findViewById(R.id.header);
        dialog = new BottomSheetDialog(activity);
        dialog.setContentView(content);

        RecyclerView recyclerView = content.findViewById(R.id.recycler_view);
        menuItems = createMenuItems(activity, menu);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // The wrapper dismisses the dialog first and then returns the caller's result. The adapter
        // ignores that return value.
        adapter = new BottomSheetMenuAdapter(menuItem -> {
            dialog.dismiss();
            return menuCallback.onMenuItemClick(menuItem);
        }, menuItems);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Clears the header before adding the new view, so it always holds at most the last view set.
     */
    public void setHeader(View headerView) {
        header.removeAllViews();
        header.addView(headerView);
    }

    public void setHeader(Function<ViewGroup, View> headerFunction) {
        // The header container is passed in, so the function can inflate the view against it to
        // get the right layout params.
        setHeader(headerFunction.apply(header));
    }

    /**
     * Builds a new list without the matching id instead of changing the shared one. For example,
     * items A, B, C with hideItem(B) give [A, C] and two rows. A hidden item cannot be shown again
     * through this class.
     */
    public void hideItem(int resId) {
        // TODO: NOT VERY NICE, BUT WORKING SOLUTION
        if (menuItems != null) {
            List<MenuItem> filteredMenuItems = new ArrayList<>();
            for (MenuItem menuItem : menuItems) {
                if (menuItem.getItemId() != resId) {
                    filteredMenuItems.add(menuItem);
                }
            }
            menuItems = filteredMenuItems;
            adapter.setMenuItems(filteredMenuItems);
        }
    }

    public void updateMenuItem(int menuItemId, int drawableResId, int titleResId) {
        // Changes the shared MenuItem objects, so the new icon and title also show in menuItems.
        adapter.updateMenuItem(menuItemId, drawableResId, titleResId);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public static class BottomSheetMenuAdapter extends RecyclerView.Adapter<BottomSheetMenuAdapter.ViewHolder> {

        private MenuItem.OnMenuItemClickListener callback;
        private List<MenuItem> menuItems;

        public BottomSheetMenuAdapter(MenuItem.OnMenuItemClickListener callback, List<MenuItem> menuItems) {
            this.callback = callback;
            this.menuItems = menuItems;
        }

        /**
         * Replaces the list and redraws every row, because positions may have changed.
         */
        public void setMenuItems(List<MenuItem> menuItems) {
            this.menuItems = menuItems;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_bottom_menu, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The click listener below uses the item bound here, so a recycled holder reports the
            // item it shows now.
            MenuItem menuItem = menuItems.get(position);
            holder.title.setText(menuItem.getTitle());
            holder.icon.setImageDrawable(menuItem.getIcon());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onMenuItemClick(menuItem);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return menuItems.size();
        }

        void updateMenuItem(int menuItemId, int drawableResId, int titleResId) {
            // Does not stop at the first match. Every item with the id is updated and its row
            // redrawn.
            for (int i = 0; i < menuItems.size(); i++) {
                MenuItem menuItem = menuItems.get(i);
                if (menuItem.getItemId() == menuItemId) {
                    menuItem.setIcon(drawableResId);
                    menuItem.setTitle(titleResId);
                    notifyItemChanged(i);
                }
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView icon;
            private TextView title;

            ViewHolder(View view) {
                super(view);
                icon = view.findViewById(R.id.image_icon);
                title = view.findViewById(R.id.text_title);
            }
        }
    }

    /**
     * The PopupMenu is used only as a source of a Menu to inflate into and is never shown, which
     * is why a null anchor is enough. Only top-level items are collected; submenu entries stay
     * inside their parent items. The order follows the menu resource.
     */
    public static List<MenuItem> createMenuItems(Activity activity, int menu) {
        List<MenuItem> result = new ArrayList<>();
        // Create PopupMenu with dummy anchor
        PopupMenu popupMenu = new PopupMenu(activity, null);

        Menu menuMap = popupMenu.getMenu();
        activity.getMenuInflater().inflate(menu, menuMap);
        for (int i = 0; i < menuMap.size(); i++) {
            result.add(menuMap.getItem(i));
        }

        return result;
    }
}
