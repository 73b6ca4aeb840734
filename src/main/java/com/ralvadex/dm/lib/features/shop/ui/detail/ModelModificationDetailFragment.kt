/*
 * Shows the detail screen for one stock vehicle: a price or an ask-for-price label, a gallery, an
 * HTML description, a set of property rows each with a divider, and a two-column grid of
 * recommended vehicles. onCreate registers and initialises the view model. onViewCreated then
 * looks up the views before binding them, so each view field is filled before anything writes to
 * it. Binding subscribes to the view model's streams on the main thread, and each setter shows or
 * hides its row depending on whether the value is present. User actions (back, contact dealer,
 * image tap, recommendation tap, error dialog buttons) are passed straight to the view model.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.sdk.model.Brand
import com.melvitec.sdk.model.ImageInfo
import com.melvitec.sdk.model.Money
import com.melvitec.sdk.model.StockCarAvailability
import com.melvitec.sdk.model.StockVehicleSearch
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog
import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.sys.Property
import com.ralvadex.dm.lib.commons.sys.ValuesConverter
import com.ralvadex.dm.lib.commons.sys.function.Consumer
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter
import com.ralvadex.dm.lib.commons.ui.DataContainer
import com.ralvadex.dm.lib.commons.ui.DataState
import com.ralvadex.dm.lib.commons.ui.HtmlView
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.commons.widget.GalleryPreviewView
import com.ralvadex.dm.lib.commons.widget.ListTitleView
import com.ralvadex.dm.lib.features.carcatalog.ModelModificationDetailPropertyItemViewHolder
import com.ralvadex.dm.lib.features.shop.ui.list.StockVehicleSearchRenderer
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

/**
 * Open class with protected open hooks, so a subclass can swap the layout lookup, the binding or
 * any single setter while keeping the lifecycle order defined here.
 */
open class ModelModificationDetailFragment : BaseFragment() {

    /**
     * Used in onCreate, so it must already be injected when onCreate runs.
     */
    @Inject
    lateinit var viewModel: ModelModificationDetailViewModel

    @Inject
    lateinit var priceFormatter: PriceFormatter

    @Inject
    lateinit var valuesFormatter: ValuesFormatter

    @Inject
    lateinit var valuesConverter: ValuesConverter

    /**
     * Every view reference is nullable and written only in onFindViews, which is why every setter
     * reaches them through safe calls.
     */
    private var appBarView: AppBarLayout? = null
    private var toolbarView: Toolbar? = null
    private var dataContainerView: DataContainer? = null
    private var headerContainerView: LinearLayout? = null
    private var headerDividerView: View? = null
    private var modelNameView: TextView? = null
    private var askForPriceView: TextView? = null
    private var priceView: TextView? = null
    private var detailsTitleView: ListTitleView? = null
    private var detailsContainerView: LinearLayout? = null
    private var recommendationsTitleView: ListTitleView? = null
    private var recommendationsView: RecyclerView? = null
    private var contactDealerButtonView: Button? = null
    private var descriptionView: HtmlView? = null
    private var descriptionDividerView: View? = null
    private var descriptionSmallDividerView: View? = null
    private var galleryPreviewView: GalleryPreviewView? = null

    /**
     * Each property row wraps an included layout in a holder that exposes txtTitle and txtContent;
     * all rows except availability have a sibling divider that is hidden and shown together with
     * the row.
     */
    private var vinContainerView: ModelModificationDetailPropertyItemViewHolder? = null
    private var vinDividerView: View? = null
    private var colorContainerView: ModelModificationDetailPropertyItemViewHolder? = null
    private var colorDividerView: View? = null
    private var mileageContainerView: ModelModificationDetailPropertyItemViewHolder? = null
    private var mileageDividerView: View? = null
    private var transmissionContainerView: ModelModificationDetailPropertyItemViewHolder? = null
    private var transmissionDividerView: View? = null
    private var powerContainerView: ModelModificationDetailPropertyItemViewHolder? = null
    private var powerDividerView: View? = null
    private var engineTypeContainerView: ModelModificationDetailPropertyItemViewHolder? = null
    private var engineTypeDividerView: View? = null
    private var bodyTypeContainerView: ModelModificationDetailPropertyItemViewHolder? = null
    private var bodyTypeDividerView: View? = null
    private var updateDateContainerView: ModelModificationDetailPropertyItemViewHolder? = null
    private var updateDateDividerView: View? = null
    private var availabilityContainerView: ModelModificationDetailPropertyItemViewHolder? = null

    /**
     * Assigned in onBindViews; reading it before the view is bound throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recommendationsAdapter: RendererViewAdapter<Any>

    /**
     * Screen name resource reported through BaseFragment.
     */
    override fun getScreenNameResId(): Int? = R.string.Screen_DealersShop_CarDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is registered before onInit is called, so initialisation already runs
        // under the fragment's registration. The arguments bundle is passed as is and may be null.
        registerViewModel(viewModel)
        viewModel.onInit(arguments)
        // Logged in onCreate, so it fires once per fragment instance, not each time the view is
        // recreated.
        analytics.log(R.string.Dealers_Shop_CarDetailsScreenOpened)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_modification_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before onBindViews, which reads every field filled here.
        onFindViews(view)
        onBindViews(viewModel)
    }

    /**
     * Connects each field to its layout id; property rows are wrapped in a new holder on every
     * view creation.
     */
    protected open fun onFindViews(view: View) {
        appBarView = view.findViewById(R.id.app_bar)
        toolbarView = view.findViewById(R.id.toolbar)
        headerContainerView = view.findViewById(R.id.header_container)
        headerDividerView = view.findViewById(R.id.header_divider)
        dataContainerView = view.findViewById(R.id.data_container)
        modelNameView = view.findViewById(R.id.model_name)
        askForPriceView = view.findViewById(R.id.ask_for_price)
        priceView = view.findViewById(R.id.price)
        vinDividerView = view.findViewById(R.id.vin_divider)
        vinContainerView = ModelModificationDetailPropertyItemViewHolder(view.findViewById<View>(R.id.vin_container))
        colorDividerView = view.findViewById(R.id.color_divider)
        colorContainerView = ModelModificationDetailPropertyItemViewHolder(view.findViewById<View>(R.id.color_container))
        descriptionSmallDividerView = view.findViewById(R.id.description_small_divider)
        descriptionDividerView = view.findViewById(R.id.description_divider)
        descriptionView = view.findViewById(R.id.description)
        detailsTitleView = view.findViewById(R.id.details_title)
        detailsContainerView = view.findViewById(R.id.details_container)
        mileageDividerView = view.findViewById(R.id.mileage_divider)
        mileageContainerView = ModelModificationDetailPropertyItemViewHolder(view.findViewById<View>(R.id.mileage_container))
        transmissionDividerView = view.findViewById(R.id.transmission_divider)
        transmissionContainerView = ModelModificationDetailPropertyItemViewHolder(view.findViewById<View>(R.id.transmission_container))
        engineTypeDividerView = view.findViewById(R.id.engine_type_divider)
        engineTypeContainerView = ModelModificationDetailPropertyItemViewHolder(view.findViewById<View>(R.id.engine_type_container))
        bodyTypeDividerView = view.findViewById(R.id.body_type_divider)
        bodyTypeContainerView = ModelModificationDetailPropertyItemViewHolder(view.findViewById<View>(R.id.body_type_container))
        powerDividerView = view.findViewById(R.id.power_divider)
        powerContainerView = ModelModificationDetailPropertyItemViewHolder(view.findViewById<View>(R.id.power_container))
        updateDateDividerView = view.findViewById(R.id.update_date_divider)
        updateDateContainerView = ModelModificationDetailPropertyItemViewHolder(view.findViewById<View>(R.id.update_date_container))
        availabilityContainerView = ModelModificationDetailPropertyItemViewHolder(view.findViewById<View>(R.id.availability_container))
        recommendationsTitleView = view.findViewById(R.id.recommendations_title)
        recommendationsView = view.findViewById(R.id.recommendations)
        contactDealerButtonView = view.findViewById(R.id.contact_dealer_button)
        galleryPreviewView = view.findViewById(R.id.preview_gallery)
    }

    /**
     * Sets static row titles and click listeners, builds the recommendations adapter, then
     * subscribes to the view model streams that fill in the rest of the screen.
     */
    protected open fun onBindViews(viewModel: ModelModificationDetailViewModel) {
        toolbarView?.apply {
            setNavigationIcon(R.drawable.ic_24_toolbar_back_brand)
            setNavigationOnClickListener {
                // The non-null assertion throws if the fragment is no longer attached to an
                // activity when the icon is tapped.
                activity!!.onBackPressed()
            }
        }
        vinContainerView?.txtTitle?.apply { text = getString(R.string.vin) }
        colorContainerView?.txtTitle?.apply { text = getString(R.string.stock_color) }
        // The mileage title joins the label and the unit name as "label (unit)", so the unit
        // matches the value converted with fromKm in setMileage.
        mileageContainerView?.txtTitle?.apply { text = String.format("%s (%s)", getString(R.string.shop_mileage), getString(valuesFormatter.distanceUnitRes)) }
        transmissionContainerView?.txtTitle?.apply { text = getString(R.string.shop_transmission) }
        engineTypeContainerView?.txtTitle?.apply { text = getString(R.string.shop_engine_type) }
        bodyTypeContainerView?.txtTitle?.apply { text = getString(R.string.stock_body_type) }
        powerContainerView?.txtTitle?.apply { text = getString(R.string.stock_power) }
        updateDateContainerView?.txtTitle?.apply { text = getString(R.string.stock_listing_date) }
        availabilityContainerView?.txtTitle?.apply { text = getString(R.string.stock_availability) }
        // The click is logged to analytics before it is forwarded to the view model.
        contactDealerButtonView?.apply {
            setOnClickListener {
                analytics.log(R.string.Dealers_Shop_ContactDealerButtonPushed)
                viewModel.onContactWithDealerClick()
            }
        }
        descriptionView?.useDefaultMargins(false)
        // A fresh adapter is built on each view creation, so it never outlives the RecyclerView it
        // is attached to.
        recommendationsAdapter = RendererViewAdapter()
        recommendationsAdapter.addRenderer(
            StockVehicleSearchRenderer(
                requireContext(),
                priceFormatter,
                valuesFormatter,
                viewModel.isStockVehicleUsed()
            ) { item: StockVehicleSearch, _: Int ->
                analytics.log(R.string.Dealers_Shop_CarDetailsRecommendedOpened)
                // A tapped recommendation is logged and then handed to the view model; the adapter
                // position is ignored.
                viewModel.onRecommendationClick(item)
            }
        )
        recommendationsView?.apply {
            adapter = recommendationsAdapter
            // Recommendations are laid out in two columns.
            layoutManager = GridLayoutManager(context, 2)
        }
        galleryPreviewView?.apply {
            setPlaceholder(R.drawable.ic_car_no_holder_shop)
            // Tapped gallery images go to the view model, which decides what opens.
            setImageClickListener(Consumer { viewModel.onImageClick(it) })
        }

        // recommended is read once, before the streams are subscribed. Later changes to the list
        // are not picked up here, and the streams only toggle the section's visibility.
        recommendationsAdapter.setItems(viewModel.recommended)
        // All subscriptions are handed to registerDisposable as one group. Each one moves to the
        // main thread because its setter changes views. An error is only printed, and in RxJava an
        // error ends that stream, so its part of the screen stops updating.
        registerDisposable(
            viewModel.dataState.rxObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setDataState(it) }, { it.printStackTrace() }),
            viewModel.images
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setImages(it) }, { it.printStackTrace() }),
            viewModel.modificationName
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setModificationName(it) }, { it.printStackTrace() }),
            viewModel.brand
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setBrand(it) }, { it.printStackTrace() }),
            viewModel.year
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setYear(it) }, { it.printStackTrace() }),
            viewModel.price
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setPrice(it) }, { it.printStackTrace() }),
            viewModel.vin
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setVin(it) }, { it.printStackTrace() }),
            viewModel.color
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setColor(it) }, { it.printStackTrace() }),
            viewModel.description
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setDescription(it) }, { it.printStackTrace() }),
            viewModel.descriptionBigDividerVisible
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setDescriptionBigDividerVisible(it) }, { it.printStackTrace() }),
            viewModel.descriptionSmallDividerVisible
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setDescriptionSmallDividerVisible(it) }, { it.printStackTrace() }),
            viewModel.mileage
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setMileage(it) }, { it.printStackTrace() }),
            viewModel.transmission
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setTransmission(it) }, { it.printStackTrace() }),
            viewModel.power
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setPower(it) }, { it.printStackTrace() }),
            viewModel.engineType
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setEngineType(it) }, { it.printStackTrace() }),
            viewModel.bodyType
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setBodyType(it) }, { it.printStackTrace() }),
            viewModel.updatedDate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setUpdatedDate(it) }, { it.printStackTrace() }),
            viewModel.availability
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setAvailability(it) }, { it.printStackTrace() }),
            viewModel.isRecomendedAvailable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setRecommendedAvailable(it) }, { it.printStackTrace() }),
            viewModel.serverError
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleServerError(it) }, { it.printStackTrace() })
        )
    }

    /**
     * The details title and container are shown only in the READY state and hidden in every other
     * state, while the data container shows whatever state it is given.
     */
    protected open fun setDataState(state: DataState) {
        dataContainerView?.setDataState(state)
        detailsTitleView?.isVisible = state == DataState.READY
        detailsContainerView?.isVisible = state == DataState.READY
    }

    /**
     * The image list is passed to the gallery preview as is.
     */
    protected open fun setImages(images: List<ImageInfo>) {
        galleryPreviewView?.setImages(images)
    }

    protected open fun setModificationName(modificationName: String) {
        modelNameView?.text = modificationName
    }

    /**
     * The toolbar title shows the brand and the subtitle shows the year, so the two streams fill
     * one toolbar between them.
     */
    protected open fun setBrand(brand: Brand) {
        toolbarView?.title = brand.name
    }

    protected open fun setYear(year: Int) {
        toolbarView?.subtitle = year.toString()
    }

    /**
     * The price and the ask-for-price label are mutually exclusive: a present Money shows the
     * formatted amount, and an empty Optional shows the label instead.
     */
    protected open fun setPrice(priceOpt: Optional<Money>) {
        if (priceOpt.isPresent) {
            priceView?.isVisible = true
            askForPriceView?.isVisible = false
            priceView?.apply {
                with(priceOpt.get()) { text = priceFormatter.formatPrice(amount, currency) }
            }
        } else {
            priceView?.isVisible = false
            askForPriceView?.isVisible = true
        }
    }

    /**
     * The row and its divider are both shown exactly when a value is present. Text is written only
     * in that case, so a hidden row keeps its previous text until a new value arrives.
     */
    protected open fun setVin(vinOpt: Optional<String>) {
        vinContainerView?.itemView?.apply {
            isVisible = vinOpt.isPresent
        }
        vinDividerView?.isVisible = vinOpt.isPresent
        if (vinOpt.isPresent) {
            vinContainerView?.txtContent?.apply {
                text = vinOpt.get()
            }
        }
    }

    protected open fun setColor(colorOpt: Optional<String>) {
        colorContainerView?.itemView?.apply {
            isVisible = colorOpt.isPresent
        }
        colorDividerView?.isVisible = colorOpt.isPresent
        if (colorOpt.isPresent) {
            colorContainerView?.txtContent?.apply {
                text = colorOpt.get()
            }
        }
    }

    /**
     * The description is rendered as HTML and hidden entirely when absent. Its two divider setters
     * are separate streams, so their visibility does not follow this one.
     */
    protected open fun setDescription(descriptionOpt: Optional<String>) {
        descriptionView?.isVisible = descriptionOpt.isPresent
        if (descriptionOpt.isPresent) {
            descriptionView?.setHtml(descriptionOpt.get())
        }
    }

    /**
     * One flag drives both the description divider and the header divider.
     */
    protected open fun setDescriptionBigDividerVisible(isVisible: Boolean) {
        descriptionDividerView?.isVisible = isVisible
        headerDividerView?.isVisible = isVisible
    }

    protected open fun setDescriptionSmallDividerVisible(isVisible: Boolean) {
        descriptionSmallDividerView?.isVisible = isVisible
    }

    /**
     * Mileage is treated as kilometres, converted to the display unit by fromKm, and then passed
     * through toInt before NumberUtils.getInteger formats it. toInt drops any fractional part, so
     * a converted value of 62.9 is shown as 62.
     */
    protected open fun setMileage(mileageOpt: Optional<Int>) {
        mileageContainerView?.itemView?.apply {
            isVisible = mileageOpt.isPresent
        }
        mileageDividerView?.isVisible = mileageOpt.isPresent
        if (mileageOpt.isPresent) {
            mileageContainerView?.txtContent?.apply {
                text = NumberUtils.getInteger(valuesConverter.fromKm(mileageOpt.get()).toInt())
            }
        }
    }

    protected open fun setTransmission(transmissionOpt: Optional<String>) {
        transmissionContainerView?.itemView?.apply {
            isVisible = transmissionOpt.isPresent
        }
        transmissionDividerView?.isVisible = transmissionOpt.isPresent
        if (transmissionOpt.isPresent) {
            transmissionContainerView?.txtContent?.apply {
                text = transmissionOpt.get()
            }
        }
    }

    /**
     * Power is shown as a plain integer with no unit and no number formatting, unlike mileage.
     */
    protected open fun setPower(powerOpt: Optional<Int>) {
        powerContainerView?.itemView?.apply {
            isVisible = powerOpt.isPresent
        }

        powerDividerView?.isVisible = powerOpt.isPresent
        if (powerOpt.isPresent) {
            powerContainerView?.txtContent?.apply {
                text = powerOpt.get().toString()
            }
        }
    }

    /**
     * Same present-or-hidden rule as the other property rows, covering the row and its divider.
     */
    protected open fun setEngineType(engineTypeOpt: Optional<String>) {
        engineTypeContainerView?.itemView?.apply {
            isVisible = engineTypeOpt.isPresent
        }
        engineTypeDividerView?.isVisible = engineTypeOpt.isPresent
        if (engineTypeOpt.isPresent) {
            engineTypeContainerView?.txtContent?.apply {
                text = engineTypeOpt.get()
            }
        }
    }

    protected open fun setBodyType(bodyTypeOpt: Optional<String>) {
        bodyTypeContainerView?.itemView?.apply {
            isVisible = bodyTypeOpt.isPresent
        }
        bodyTypeDividerView?.isVisible = bodyTypeOpt.isPresent
        if (bodyTypeOpt.isPresent) {
            bodyTypeContainerView?.txtContent?.apply {
                text = bodyTypeOpt.get()
            }
        }
    }

    /**
     * The date is reduced to its local date and time with the zone dropped, turned back into a
     * ZonedDateTime by DateFormatUtils, and formatted. Every period is then removed from the
     * formatted text.
     */
    protected open fun setUpdatedDate(updatedDateOpt: Optional<ZonedDateTime>) {
        updateDateContainerView?.itemView?.apply {
            isVisible = updatedDateOpt.isPresent
        }
        updateDateDividerView?.isVisible = updatedDateOpt.isPresent
        if (updatedDateOpt.isPresent) {
            updateDateContainerView?.txtContent?.apply {
                text =
                    DateFormatUtils
                        .getDate(DateFormatUtils.convertToZonedDateTime(updatedDateOpt.get()
                            .toLocalDateTime()))
                        .replace(".", "")
            }
        }
    }

    /**
     * This row has no divider and is shown only when property.isAvailable is true. Only
     * StockCarAvailability.AVAILABLE produces the yes text; any other value, including null data,
     * produces no.
     */
    protected open fun setAvailability(property: Property<StockCarAvailability>) {
        availabilityContainerView?.itemView?.apply {
            isVisible = property.isAvailable
        }
        if (property.isAvailable) {
            availabilityContainerView?.txtContent?.apply {
                text = getString(if (property.data == StockCarAvailability.AVAILABLE) R.string.stock_availability_yes else R.string.stock_availability_no)
            }
        }
    }

    /**
     * The recommendations title and grid are always shown or hidden together.
     */
    protected open fun setRecommendedAvailable(available: Boolean) {
        recommendationsTitleView?.isVisible = available
        recommendationsView?.isVisible = available
    }

    /**
     * Each server error event builds and shows a new alert dialog. Refresh and cancel are
     * forwarded to the view model.
     */
    protected open fun handleServerError(serverError: ServerError) {
        BaseDialog
            .Builder(context)
            .also {
                // The icon, its tint and the background colour are all resolved from the current
                // context, so calling this while detached makes requireContext throw.
                it.icon(requireContext().getDrawable(R.drawable.ic_72_atention))
                it.iconTint(ContextCompat.getColor(requireContext(), R.color.ic_light))
                it.background(ContextCompat.getColor(requireContext(), R.color.notify_alert))
                it.description(getString(R.string.shop_list_error_subtitle))
                it.title(getString(R.string.shop_list_error_title))
                it.positiveText(getString(R.string.shop_list_error_button))
                // The retry button asks the view model to load the data again.
                it.positiveCallback { _, _ -> viewModel.onRefreshClick() }
                it.negativeText(R.string.cancel)
                // The cancel choice is left for the view model to handle.
                it.negativeCallback { _, _ -> viewModel.onCancelClick() }
            }
            .show()
            .apply { dialog.setCancelable(false) }
    }

}
