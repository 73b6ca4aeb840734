package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless-scroll trigger. It calls onLoadMore when the end of the list comes near, then waits
 * until the item count grows before calling again.
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
  private int previousTotalItemCount = 0;
  /**
   * Starts true so that the first non-zero item count is taken as page 1 already loaded, not as a
   * request to load.
   */
  private boolean loading = true;
  private final int visibleThreshold = 5;
  private final int startingPageIndex = 0;
  private int currentPage = 0;
  private int visibleItemCount;
  private int totalItemCount;
  private int firstVisibleItem;

  public abstract void onLoadMore(int page, int totalItemCount);

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    LinearLayoutManager layoutManager =
        (LinearLayoutManager) recyclerView.getLayoutManager();

    visibleItemCount = recyclerView.getChildCount();
    totalItemCount = layoutManager.getItemCount();
    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

    onScroll(firstVisibleItem, visibleItemCount, totalItemCount);
  }

  private void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    // If the total item count has dropped below the previous one, assume the
    // list is invalidated and should be reset back to initial state
    if (totalItemCount < previousTotalItemCount) {
      this.currentPage = this.startingPageIndex;
      this.previousTotalItemCount = totalItemCount;
      // A shrink to a non-zero count leaves loading as it was. Only an empty list re-arms the wait
      // for a first page.
      if (totalItemCount == 0) {
        this.loading = true;
      }
    }
    // If it’s still loading, we check to see if the dataset count has
    // changed, if so we conclude it has finished loading and update the current page
    // number and total item count.
    if (loading && (totalItemCount > previousTotalItemCount)) {
      loading = false;
      previousTotalItemCount = totalItemCount;
      currentPage++;
    }

    // If it isn’t currently loading, we check to see if we have breached
    // the visibleThreshold and need to reload more data.
    // If we do need to reload some more data, we execute onLoadMore to fetch the data.
    if (!loading && (totalItemCount - visibleItemCount) <=
        (firstVisibleItem + visibleThreshold)) {
      onLoadMore(currentPage + 1, totalItemCount);
      // loading stays true until the count rises, so further scrolling sends no new request. If a
      // load adds no items, no further request is ever made.
      loading = true;
    }
  }
}
