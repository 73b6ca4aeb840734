/*
 * Shop screen fragment that reads a type string from its arguments and builds a toolbar title and
 * a tabbed pager from it. getTabs maps the type to tab descriptors, and onCreateAdapter wraps them
 * in a pager adapter on the child fragment manager. TabLayout mirrors the pager, and tab changes
 * are logged to analytics by position.
 */
package com.ralvadex.dm.lib.features.shop.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.features.shop.ui.list.allcars.AllCarsShopListFragment
import com.ralvadex.dm.lib.features.shop.ui.list.newcars.NewCarsShopListFragment
import com.ralvadex.dm.lib.features.shop.ui.list.usedcars.UsedCarsShopListFragment
import com.google.android.material.tabs.TabLayout

class ShopFragment : BaseFragment() {

    override fun getScreenNameResId() = R.string.Screen_DealersShop_NativeShop

    companion object {

        /**
         * Positions in the all-cars tab list; the single-tab types use only position zero.
         */
        const val PAGE_ALL = 0
        const val PAGE_NEW = 1
        const val PAGE_USED = 2

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shop_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        val pager = view.findViewById<ViewPager>(R.id.view_pager)

        // The back arrow delegates to the activity's back handling rather than popping this
        // fragment itself.
        toolbar?.let {
            with(it) {
                setNavigationIcon(R.drawable.ic_24_toolbar_back_brand)
                setNavigationOnClickListener { activity?.onBackPressed() }
            }
        }

        // Without an ARG_TYPE argument nothing below runs: the toolbar gets no title and the pager
        // gets no adapter.
        arguments?.getString("ARG_TYPE")?.also { type ->
            toolbar?.title = getTitle(type)

            val tabs = getTabs(type)

            // Only the all-cars type yields more than one tab, so the tab strip is hidden for
            // used-only or new-only shops.
            tabLayout?.isVisible = tabs.size > 1
            // With at most three tabs, a limit of three keeps every page alive once it has been
            // created.
            pager?.offscreenPageLimit = 3
            // Pages are hosted by this fragment's child fragment manager.
            pager?.adapter = onCreateAdapter(view.context, childFragmentManager, tabs)
            tabLayout?.setupWithViewPager(pager)
            pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Matches by index, so the logged event is right only while the tab order in
                    // getTabs stays all, new, used.
                    when (position) {
                        PAGE_ALL -> analytics.log(R.string.Dealers_Shop_CarShopAllTabPushed)
                        PAGE_NEW -> analytics.log(R.string.Dealers_Shop_CarShopNewTabPushed)
                        PAGE_USED -> analytics.log(R.string.Dealers_Shop_CarShopUsedTabPushed)
                    }
                }
            })
        }
    }

    /**
     * An unknown type gives an empty title.
     */
    protected fun getTitle(type: String) = when (type) {
        "ARG_TYPE_USED_CARS" -> getString(R.string.used_cars_shop_title)
        "ARG_TYPE_NEW_CARS" -> getString(R.string.new_cars_shop_title)
        "ARG_TYPE_ALL_CARS" -> getString(R.string.all_cars_shop_title)
        else -> ""
    }

    protected open fun onCreateAdapter(
        context: Context,
        fragmentManager: FragmentManager,
        tabs: List<ShopTab>
    ): PagerAdapter {
        return ShopFragmentPagerAdapter(
            context,
            fragmentManager,
            tabs
        )
    }

    /**
     * Each tab carries a lambda rather than a fragment, so the adapter builds pages only when
     * asked. An unknown type gives no tabs and an empty pager.
     */
    protected open fun getTabs(type: String): List<ShopTab> = when (type) {
        "ARG_TYPE_USED_CARS" -> listOf(
            ShopTab(R.string.cars_shop_tab_used, { UsedCarsShopListFragment() })
        )
        "ARG_TYPE_NEW_CARS" -> listOf(
            ShopTab(R.string.cars_shop_tab_new, { NewCarsShopListFragment() })
        )
        "ARG_TYPE_ALL_CARS" -> listOf(
            ShopTab(R.string.cars_shop_tab_all, { AllCarsShopListFragment() }),
            ShopTab(R.string.cars_shop_tab_new, { NewCarsShopListFragment() }),
            ShopTab(R.string.cars_shop_tab_used, { UsedCarsShopListFragment() })
        )
        else -> emptyList()
    }

}
