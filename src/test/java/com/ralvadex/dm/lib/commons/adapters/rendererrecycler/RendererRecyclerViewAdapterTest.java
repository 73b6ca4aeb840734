/*
 * Robolectric test of RendererRecyclerViewAdapter. It builds one adapter from five renderers,
 * gives it four items of different classes plus a load-more footer, and lays them out in a
 * RecyclerView inside a real activity. It then checks what each row shows, which callbacks the
 * clicks reach and in what order, how the footer changes between loading and error and is removed,
 * and that an item with no registered renderer is refused.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.AppTestBase;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.button.ButtonTitle;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.button.ButtonViewRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.divider.DividerItem;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.divider.DividerRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.space.GapItem;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.space.GapRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.model.ListTitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One list of several item kinds, each drawn and clicked through the renderer registered for its class. */
@RunWith(RobolectricTestRunner.class)
public class RendererRecyclerViewAdapterTest extends AppTestBase {

    @Test
    public void eachItemKindIsDrawnByItsRenderer() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<Object> clicks = new ArrayList<>();
        // Each renderer is tied to one item class. The clicks from the title, button and load-more
        // renderers all go into the one clicks list, so their order can be checked together.
        RendererRecyclerViewAdapter adapter = new RendererRecyclerViewAdapter(
                new TitleRenderer(activity, clicks::add),
                new DividerRenderer(activity),
                new GapRenderer(activity, R.dimen.offset_32),
                new ButtonViewRenderer(ButtonTitle.class, activity, () -> clicks.add("button")),
                new LoadMoreViewRenderer(R.layout.layout_news_load_more, activity, () -> clicks.add("repeat")));
        ListTitle title = new ListTitle("news", R.string.message_server_error, R.string.ok, true);
        adapter.setItems(new ArrayList<>(Arrays.asList(title, new DividerItem(), new GapItem(), new ButtonTitle("Accept"))));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The list has to be in the activity's content view before it is measured and gets child
        // views.
        activity.setContentView(list);
        // Called after setItems, this adds a fifth row, the footer, after the four items.
        adapter.showLoadMore();
        // Running the main looper's pending work lays out the list before its children are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, list.getChildCount());
        assertEquals(activity.getString(R.string.message_server_error), ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // The gap row's height in pixels must equal the dimension its renderer was given.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.offset_32), list.getChildAt(2).getHeight());
        assertEquals("Accept", ((Button) list.getChildAt(3).findViewById(R.id.button)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.loadingLayout).getVisibility());
        list.getChildAt(0).findViewById(R.id.show_more).performClick();
        list.getChildAt(3).findViewById(R.id.button).performClick();
        // "repeat" comes first although the footer was never clicked. The load-more callback had
        // already run during setup, before the two clicks added the title and then "button".
        assertEquals(Arrays.asList("repeat", title, "button"), clicks);

        // On error the footer shows its repeat layout and hides the loading one. The looper is run
        // again so the footer row is bound again before it is checked.
        adapter.loadMoreError();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.repeatLayout).getVisibility());
        assertEquals(View.GONE, list.getChildAt(4).findViewById(R.id.loadingLayout).getVisibility());
        adapter.hideLoadMore();
        // With the footer removed, the count is back to the four items; getItemCount is read
        // directly, without a layout pass.
        assertEquals(4, adapter.getItemCount());

        // A plain String has no renderer, so asking for its view type throws
        // IllegalArgumentException.
        adapter.setItems(Arrays.asList("an item of no registered kind"));
        assertThrows(IllegalArgumentException.class, () -> adapter.getItemViewType(0));
    }
}
