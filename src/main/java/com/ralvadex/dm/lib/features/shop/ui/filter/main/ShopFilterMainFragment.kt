/*
 * Builds the advanced shop filter screen: it shows the filter rows, forwards user input to
 * ShopFilterMainViewModel, and redraws the rows from the view model's streams. Views are looked up
 * in onFindViews and then wired in onBindViews, so the view-holder fields are set before anything
 * reads them. Row taps only call the view model. The view model answers with change events, and
 * the fragment turns those into choice dialogs whose results go back to the view model. All stream
 * subscriptions go into one CompositeDisposable, which is cleared when the view is destroyed and
 * filled again the next time the view is created.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.melvitec.sdk.model.DealerShort
import com.melvitec.sdk.model.EngineType
import com.melvitec.sdk.model.Region
import com.melvitec.sdk.model.StockCarAvailability
import com.melvitec.sdk.model.StockType
import com.melvitec.sdk.model.TransmissionType
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.sys.Property
import com.ralvadex.dm.lib.commons.sys.ValuesConverter
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter
import com.ralvadex.dm.lib.commons.ui.DataContainer
import com.ralvadex.dm.lib.commons.ui.DataState
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class ShopFilterMainFragment : BaseFragment() {

    /**
     * Picks the analytics screen name from the view model's stock type. Any value other than ALL,
     * NEW or USED returns null.
     */
    override fun getScreenNameResId(): Int? {
        return when (viewModel.stockType) {
            StockType.ALL -> R.string.Screen_DealersShop_Filter
            StockType.NEW -> R.string.Screen_DealersShop_FilterNew
            StockType.USED -> R.string.Screen_DealersShop_FilterUsed
            else -> null
        }
    }
    /**
     * Formats values for display. Here it only supplies the distance unit string used in the
     * mileage row title.
     */
    @Inject
    lateinit var valuesFormatter: ValuesFormatter
    @Inject
    lateinit var priceFormatter: PriceFormatter
    /**
     * Converts kilometre values from the view model into the display unit before the mileage row
     * text is built.
     */
    @Inject
    lateinit var valuesConverter: ValuesConverter

    @Inject
    lateinit var viewModel: ShopFilterMainViewModel

    /**
     * All view references below are nullable. They are assigned in onFindViews, so every access
     * uses a safe call and does nothing if the view is missing.
     */
    private var toolbarView: Toolbar? = null

    private var resetButtonView: MenuItem? = null

    private var dataContainerView: DataContainer? = null

    private var brandsModelsItemHolder: FilterItemHolder? = null

    private var engineTypeItemHolder: FilterItemHolder? = null

    private var transmissionItemHolder: FilterItemHolder? = null

    private var productionYearItemHolder: FilterItemHolder? = null

    private var priceItemHolder: FilterItemRangeHolder? = null

    private var mileageItemHolder: FilterItemRangeHolder? = null

    private var regionItemHolder: FilterItemHolder? = null

    private var dealersItemHolder: FilterItemHolder? = null

    private var availabilityItemHolder: FilterItemHolder? = null

    private var applyButtonView: Button? = null

    /**
     * Holds every subscription made in onBindViews. It is cleared, not disposed, in onDestroyView
     * so it can accept new subscriptions when the view is created again.
     */
    private var viewBindingsDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerViewModel(viewModel)
        // The view model is initialised from the fragment arguments only on first creation. When
        // the fragment is restored from saved state, onInit is not called again.
        if (savedInstanceState == null) {
            viewModel.onInit(arguments)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shop_filter_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lookup must come first, because onBindViews reads the holder fields that onFindViews
        // assigns.
        onFindViews(view)
        onBindViews(viewModel)
    }

    protected open fun onFindViews(view: View) {
        toolbarView = view.findViewById(R.id.toolbar)
        // The reset menu is inflated before findItem, otherwise resetButtonView would stay null.
        toolbarView?.inflateMenu(R.menu.filter_reset)
        resetButtonView = toolbarView?.menu?.findItem(R.id.action_reset)
        dataContainerView = view.findViewById(R.id.data_container)
        brandsModelsItemHolder = FilterItemHolder(view.findViewById(R.id.brands_models_container))
        engineTypeItemHolder = FilterItemHolder(view.findViewById(R.id.engine_type_container))
        transmissionItemHolder = FilterItemHolder(view.findViewById(R.id.transmission_container))
        productionYearItemHolder = FilterItemHolder(view.findViewById(R.id.production_year_container))
        priceItemHolder = FilterItemRangeHolder(view.findViewById(R.id.price_container))
        mileageItemHolder = FilterItemRangeHolder(view.findViewById(R.id.mileage_container))
        regionItemHolder = FilterItemHolder(view.findViewById(R.id.region_container))
        dealersItemHolder = FilterItemHolder(view.findViewById(R.id.dealers_container))
        availabilityItemHolder = FilterItemHolder(view.findViewById(R.id.availability_container))
        applyButtonView = view.findViewById(R.id.apply_button)
    }

    protected open fun onBindViews(viewModel: ShopFilterMainViewModel) {

        // Bind default view values

        toolbarView?.setTitle(R.string.shop_advanced_filter)
        toolbarView?.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand)
        toolbarView?.setNavigationOnClickListener { activity?.onBackPressed() }
        toolbarView?.setOnMenuItemClickListener(this::onMenuClicked)
        // Reset starts disabled and is enabled only when the isCanReset stream emits true.
        resetButtonView?.isEnabled = false

        brandsModelsItemHolder?.titleView?.text = getString(R.string.shop_make_model)
        engineTypeItemHolder?.titleView?.text = getString(R.string.shop_engine_type)
        transmissionItemHolder?.titleView?.text = getString(R.string.shop_transmission)
        productionYearItemHolder?.titleView?.text = getString(R.string.shop_prod_year)
        priceItemHolder?.titleView?.text = getString(R.string.shop_price)
        // The mileage title includes the current distance unit. The price title is replaced later
        // by setPriceCurrency once a currency arrives.
        mileageItemHolder?.titleView?.text = getString(R.string.shop_filters_mileage, getString(valuesFormatter.distanceUnitRes))
        regionItemHolder?.titleView?.text = getString(R.string.shop_region)
        dealersItemHolder?.titleView?.text = getString(R.string.shop_dealers)
        availabilityItemHolder?.titleView?.text = getString(R.string.shop_availability)

        // Each row tap only notifies the view model. Any dialog opens later, when the matching
        // change-event stream emits.
        brandsModelsItemHolder?.itemView?.setOnClickListener { viewModel.onBrandsModelsClick() }
        engineTypeItemHolder?.itemView?.setOnClickListener { viewModel.onEngineTypeClick() }
        transmissionItemHolder?.itemView?.setOnClickListener { viewModel.onTransmissionClick() }
        productionYearItemHolder?.itemView?.setOnClickListener { viewModel.onProductionYearClick() }
        regionItemHolder?.itemView?.setOnClickListener { viewModel.onRegionClick() }
        dealersItemHolder?.itemView?.setOnClickListener { viewModel.onDealerClick() }
        availabilityItemHolder?.itemView?.setOnClickListener { viewModel.onAvailabilityClick() }

        // The range rows report thumb movement through listener objects that are given the view
        // model, not through click handlers.
        priceItemHolder?.setOnThumbValueChangeListener(PriceRangeChangeListener(viewModel))

        mileageItemHolder?.setOnThumbValueChangeListener(MileageRangeChangeListener(viewModel))

        applyButtonView?.setOnClickListener { viewModel.onApplyClick() }

        // Bind view from ViewModel to View ;)

        toolbarView?.subtitle = when (viewModel.stockType) {
            StockType.ALL -> getString(R.string.shop_filter_subtitle_all)
            StockType.NEW -> getString(R.string.shop_filter_subtitle_new)
            StockType.USED -> getString(R.string.shop_filter_subtitle_used)
            else -> null
        }
        // Every stream is observed on the main thread because each handler writes to views. An
        // error is only printed, and in RxJava it also ends that stream's subscription, so that
        // row stops updating.
        viewBindingsDisposable.addAll(
            viewModel.dataState
                .rxObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDataState, { it.printStackTrace() }),
            viewModel.isCanReset
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setCanReset, { it.printStackTrace() }),
            viewModel.brandsModelsCount
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setBrandsModelsCount, { it.printStackTrace() }),
            viewModel.engineTypes
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setEngineTypes, { it.printStackTrace() }),
            viewModel.transmissionTypes
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setTransmissionTypes, { it.printStackTrace() }),
            viewModel.productionYear
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setProductionYear, { it.printStackTrace() }),
            viewModel.priceCurrency
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setPriceCurrency, { it.printStackTrace() }),
            viewModel.price
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setPrice, { it.printStackTrace() }),
            viewModel.mileage
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setMileage, { it.printStackTrace() }),
            viewModel.regions
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setRegions, { it.printStackTrace() }),
            viewModel.dealers
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDealers, { it.printStackTrace() }),
            viewModel.availability
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setAvailability, { it.printStackTrace() }),
            viewModel.isChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setIsChanged, { it.printStackTrace() }),
            viewModel.filteredCount
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setFilteredCount, { it.printStackTrace() }),
            viewModel.engineTypeChangeEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleEngineTypeChangeEvent, { it.printStackTrace() }),
            viewModel.transmissionChangeEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTransmissionChangeEvent, { it.printStackTrace() }),
            viewModel.productionYearChangeEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleProductionYearChangeEvent, { it.printStackTrace() }),
            viewModel.availabilityChangeEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAvailabilityChangeEvent, { it.printStackTrace() })
        )
        // The composite is handed to the base fragment as well as being cleared in onDestroyView.
        registerDisposable(viewBindingsDisposable)
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but keeps the composite open. The next
        // onBindViews can therefore add to it, which it could not do after dispose().
        viewBindingsDisposable.clear()
    }

    /**
     * Returns true only for the reset item, which marks the click as handled. Any other item
     * returns false.
     */
    protected open fun onMenuClicked(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_reset -> {
                viewModel.onResetClick()
                true
            }
            else -> false
        }
    }

    protected open fun setDataState(dataState: DataState) {
        dataContainerView?.setDataState(dataState)
        // The reset action is shown only while the data state is READY and hidden in every other
        // state.
        resetButtonView?.isVisible = dataState == DataState.READY
    }

    protected open fun setCanReset(isCanReset: Boolean) {
        resetButtonView?.isEnabled = isCanReset
    }

    protected open fun setBrandsModelsCount(count: Int) {
        // With no brand or model selected the row reads "all". Otherwise it shows the
        // selected-count format, for example 3 gives the format filled with 3.
        brandsModelsItemHolder?.valueView?.text = if (count == 0) {
            getString(R.string.shop_filter_all)
        } else {
            String.format(getString(R.string.shop_filter_selected), count)
        }
    }

    /**
     * When the property is unavailable the whole row is hidden. The text is still computed so it
     * is correct if the row shows again.
     */
    protected open fun setEngineTypes(property: Property<List<EngineType>>) {
        engineTypeItemHolder?.itemView?.isVisible = property.isAvailable
        // Null data or an empty list shows "all", one type shows its name, and two or more show
        // the count. The inner elvis covers a null result from the when, and the outer one covers
        // null data.
        engineTypeItemHolder?.valueView?.text = property.data?.let { selectedTypes ->
            when (selectedTypes.size) {
                0 -> getString(R.string.shop_filter_all)
                1 -> selectedTypes[0].name
                else -> String.format(getString(R.string.shop_filter_selected), selectedTypes.size)
            } ?: getString(R.string.shop_filter_all)
        } ?: getString(R.string.shop_filter_all)
    }

    /**
     * Same rules as setEngineTypes: the row is hidden when unavailable, and the label is "all",
     * the single name, or the count.
     */
    protected open fun setTransmissionTypes(property: Property<List<TransmissionType>>) {
        transmissionItemHolder?.itemView?.isVisible = property.isAvailable
        transmissionItemHolder?.valueView?.text = property.data?.let { selectedTypes ->
            when (selectedTypes.size) {
                0 -> getString(R.string.shop_filter_all)
                1 -> selectedTypes[0].name
                else -> String.format(getString(R.string.shop_filter_selected), selectedTypes.size)
            } ?: getString(R.string.shop_filter_all)
        } ?: getString(R.string.shop_filter_all)
    }

    protected open fun setProductionYear(range: IntRange) {
        // A range such as 2010..2020 shows "2010 - 2020". A one-year range such as 2015..2015
        // shows just "2015".
        if (range.first != range.last) {
            productionYearItemHolder?.valueView?.text = "${range.first} - ${range.last}"
        } else {
            productionYearItemHolder?.valueView?.text = "${range.first}"
        }
    }

    protected open fun setPriceCurrency(currency: String) {
        priceItemHolder?.titleView?.text = getString(R.string.shop_filters_price, currency)
    }

    protected open fun setPrice(rangeData: RangeData) {
        // The slider works only when price data is available and the range has width. If minValue
        // equals maxValue, the row and seek bar are disabled.
        val priceAvailable = rangeData.isAvailable && rangeData.minValue != rangeData.maxValue
        priceItemHolder?.itemView?.isEnabled = priceAvailable
        priceItemHolder?.seekBarView?.isEnabled = priceAvailable

        if (priceAvailable) {
            priceItemHolder?.setRangeData(rangeData)
        } else {
            // When the slider is disabled, the holder gets the fixed RangeData.ONE instead of the
            // incoming range.
            priceItemHolder?.setRangeData(RangeData.ONE)
        }

        // The text depends only on isAvailable. A zero-width range still shows the formatted start
        // and end prices, even though its slider is disabled.
        if (rangeData.isAvailable) {
            priceItemHolder?.valueView?.text = priceFormatter.formatPriceRange(
                rangeData.startValue,
                rangeData.endValue
            )
        } else {
            priceItemHolder?.valueView?.text = getString(R.string.price_not_available)
        }
    }

    /**
     * An unavailable mileage range hides the row. The text and slider are then left as they were,
     * since both updates happen only in the available branch.
     */
    protected open fun setMileage(rangeData: RangeData) {
        mileageItemHolder?.itemView?.isVisible = rangeData.isAvailable

        if (rangeData.isAvailable) {
            // Values arrive in kilometres and are converted with fromKm before display. The first
            // matching case wins.
            mileageItemHolder?.valueView?.text = when {
                // The start thumb has moved off the minimum, so both ends are shown. For example
                // min 0, start 10000, end 80000 shows the converted 10000 to 80000 range,
                // formatted with the price-range formatter.
                rangeData.minValue != rangeData.startValue -> {
                    val start = valuesConverter.fromKm(rangeData.startValue)
                    val end = valuesConverter.fromKm(rangeData.endValue)
                    priceFormatter.formatPriceRange(start, end)
                }
                // The start is still at the minimum but the end is not. For example min 0, start
                // 0, end 50000 shows the no-mileage label, a dash, and the converted 50000.
                rangeData.minValue != rangeData.endValue -> {
                    val end = valuesConverter.fromKm(rangeData.endValue)
                    "%s - %s".format(
                        getString(R.string.shop_filter_no_mileage),
                        NumberUtils.getNumber(end.toDouble(), 0)
                    )
                }
                else -> getString(R.string.shop_filter_no_mileage)
            }
            // The slider range is applied after the text, and only when mileage data is available.
            mileageItemHolder?.setRangeData(rangeData)
        }
    }

    protected open fun setRegions(regions: List<Region>) {
        // No regions selected reads "all", one region shows its name, and more show the count.
        regionItemHolder?.valueView?.text = when (regions.size) {
            0 -> getString(R.string.shop_filter_all)
            1 -> regions[0].name
            else -> String.format(getString(R.string.shop_filter_selected), regions.size)
        }
    }

    protected open fun setDealers(dealers: List<DealerShort>) {
        // Dealers follow the same labels as regions: "all", the single name, or the count.
        dealersItemHolder?.valueView?.text = when (dealers.size) {
            0 -> getString(R.string.shop_filter_all)
            1 -> dealers[0].name
            else -> String.format(getString(R.string.shop_filter_selected), dealers.size)
        }
    }

    protected open fun setAvailability(property: Property<StockCarAvailability>) {
        availabilityItemHolder?.itemView?.isVisible = property.isAvailable
        // Null data shows the "any" label. Otherwise the value is mapped by
        // getStockCarAvailabilityString, which also gives "any" for unmatched values.
        availabilityItemHolder?.valueView?.text = if (property.data != null) {
            getStockCarAvailabilityString(property.data)
        } else {
            getString(R.string.shop_filter_any)
        }
    }

    protected open fun setIsChanged(isChanged: Boolean) {
        // The apply button is shown only while the view model reports a changed filter.
        applyButtonView?.isVisible = isChanged
    }

    protected open fun setFilteredCount(count: Int) {
        // A positive count enables apply and puts the number in its label. Zero or any negative
        // value disables it and shows the zero-cars text.
        if (count > 0) {
            applyButtonView?.isEnabled = true
            applyButtonView?.text = getString(R.string.shop_filter_apply_cars_format, count.toString())
        } else {
            applyButtonView?.isEnabled = false
            applyButtonView?.text = getString(R.string.shop_filter_apply_zero_cars)
        }
    }

    /**
     * Opens a multi-choice dialog of engine types. The indices passed in and out are positions in
     * event.items, so the dialog's checked rows map straight back to those same items.
     */
    protected open fun handleEngineTypeChangeEvent(event: MultiChoiceEvent<EngineType>) {
        // Converts the currently selected items to their positions in event.items, which is what
        // the dialog needs to pre-check rows.
        val selectedItems = event
            .selectedItems
            .map { event.items.indexOf(it) }
            .toTypedArray()

        val names = event.items.map { it.name }

        val dialog = MaterialDialog.Builder(requireContext())
            .items(*names.toTypedArray())
            .backgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_ui))
            .itemsColorRes(R.color.txt_primary)
            .itemsCallbackMultiChoice(selectedItems) { listDialog, which, _ ->
                val selectedEngineTypes = which.map { event.items[it] }
                viewModel.onEngineTypeChanged(selectedEngineTypes)
                listDialog.dismiss()
                true
            }
            .title(R.string.shop_engine_type)
            .negativeText(R.string.cancel)
            .onNegative { negativeDialog, _ -> negativeDialog.dismiss() }
            .positiveText(R.string.ok)
            .neutralText(R.string.common_reset)
            .show()
        // Reset only clears the checked items; the dialog stays open
        dialog.getActionButton(DialogAction.NEUTRAL).setOnClickListener {
            // After clearing the checked indices, the same names are set again so the list redraws
            // with no rows checked.
            dialog.clearSelectedIndices()
            dialog.setItems(*names.toTypedArray())
        }
        // The screen reported to analytics switches to the engine-type picker while this dialog is
        // shown.
        analytics.setCurrentScreen(
            requireActivity(),
            R.string.Screen_DealersShop_FilterEngineType,
            this::class.java
        )
    }

    /**
     * Same flow as the engine-type dialog, but for transmission types: positions in event.items go
     * in, checked indices come back, and the result goes to onTransmissionChanged.
     */
    protected open fun handleTransmissionChangeEvent(event: MultiChoiceEvent<TransmissionType>) {
        val selectedItems = event
            .selectedItems
            .map { event.items.indexOf(it) }
            .toTypedArray()

        val names = event
            .items
            .map { it.name }

        val dialog = MaterialDialog.Builder(requireContext())
            .items(*names.toTypedArray())
            .backgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_ui))
            .itemsColorRes(R.color.txt_primary)
            .itemsCallbackMultiChoice(selectedItems) { listDialog, which, _ ->
                val selectedTransmissionTypes = which.map { event.items[it] }
                // Confirmed transmission types are sent to the view model, which decides the new
                // filter state.
                viewModel.onTransmissionChanged(selectedTransmissionTypes)
                listDialog.dismiss()
                true
            }
            .title(R.string.shop_transmission)
            .negativeText(R.string.cancel)
            .onNegative { negativeDialog, _ -> negativeDialog.dismiss() }
            .positiveText(R.string.ok)
            .neutralText(R.string.common_reset)
            .show()
        // Reset only clears the checked items; the dialog stays open
        dialog.getActionButton(DialogAction.NEUTRAL).setOnClickListener {
            // Clears every check mark and reloads the names so the list redraws empty.
            dialog.clearSelectedIndices()
            dialog.setItems(*names.toTypedArray())
        }
        // Reports the transmission picker as the current analytics screen.
        analytics.setCurrentScreen(
            requireActivity(),
            R.string.Screen_DealersShop_FilterTransmission,
            this::class.java
        )
    }

    protected open fun handleProductionYearChangeEvent(event: ProductionYearChangeEvent) {
        // The dialog gets the allowed year bounds first and then the currently selected start and
        // end years.
        val dialog = ProductionYearDialog(requireContext())
            .setProductionYearsRange(
                event.minYear,
                event.maxYear
            )
            .setProductionYears(
                event.startYear,
                event.endYear
            )
            .setProductionYearCallback(object : ProductionYearDialog.ProductionYearCallback {
                override fun onProductionYearSelected(min: Int, max: Int) {
                    // The chosen years go to the view model. The row text is updated later, when
                    // the productionYear stream emits.
                    viewModel.onProductionYearSelected(min, max)
                }
            })
        // The neutral reset button's listener is replaced, so pressing it does not close the
        // dialog. It only moves the selection back to the full event.minYear..event.maxYear range.
        dialog
            .build()
            .neutralText(R.string.common_reset)
            .show()
            .getActionButton(DialogAction.NEUTRAL)
            .setOnClickListener {
                dialog.setProductionYears(
                    event.minYear,
                    event.maxYear
                )
            }
    }

    protected open fun handleAvailabilityChangeEvent(event: SingleChoiceEvent<StockCarAvailability?>) {
        // If nothing is selected, or selectedItem is null, the first item is pre-selected at index
        // 0.
        val selectedItem = event.selectedItem?.let { event.items.indexOf(it) } ?: 0

        // Items can be null. A null item is labelled with the "any" text by
        // getStockCarAvailabilityString.
        val names = event
            .items
            .map { getStockCarAvailabilityString(it) }
            .toTypedArray()

        MaterialDialog
            .Builder(requireContext())
            .items(*names)
            .backgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_ui))
            .itemsColorRes(R.color.txt_primary)
            .itemsCallbackSingleChoice(selectedItem) { listDialog, _, which, _ ->
                val selectedAvailability = event.items[which]
                viewModel.onAvailabilityChanged(selectedAvailability)
                listDialog.dismiss()
                true
            }
            .title(R.string.shop_availability)
            .negativeText(R.string.cancel)
            .onNegative { negativeDialog, _ -> negativeDialog.dismiss() }
            .positiveText(R.string.ok)
            .show()
    }

    /**
     * Only AVAILABLE and AVAILABLE_ON_BACKORDER have their own labels. Null and every other value
     * map to the "any" text.
     */
    protected open fun getStockCarAvailabilityString(stockCarAvailability: StockCarAvailability?): String {
        return when (stockCarAvailability) {
            StockCarAvailability.AVAILABLE ->
                getString(R.string.shop_available)
            StockCarAvailability.AVAILABLE_ON_BACKORDER ->
                getString(R.string.shop_available_for_order)
            else ->
                getString(R.string.shop_filter_any)
        }
    }
}
