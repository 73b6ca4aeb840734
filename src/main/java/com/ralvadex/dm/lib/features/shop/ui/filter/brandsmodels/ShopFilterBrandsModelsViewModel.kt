/*
 * Backs a shop filter screen for choosing brands and their models. onInit takes brands from the
 * arguments or the repository, marks models already chosen in the temporary filter, and fills
 * items with a GapItem followed by one BrandSelectable per brand. The toggle and reset handlers
 * replace single items in place, and the counts derive from the list's stream. onClose writes the
 * selections back to storage, then navigates back through the wizard.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels

import android.os.Bundle
import com.melvitec.sdk.model.StockSearchV1Brand
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.space.GapItem
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx
import com.ralvadex.dm.lib.features.shop.data.ShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterWizard
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ShopFilterBrandsModelsViewModel @Inject constructor(baseActivity: BaseActivity,
                                                          accessManager: AccessManager,
                                                          private val shopRepository: VanillaShopRepositoryRx,
                                                          private val shopFilterStorage: ShopFilterStorage,
                                                          private val nscIdProvider: NscIdProvider,
                                                          private val wizard: ShopFilterWizard
                                                        ) : BaseViewModel(baseActivity, accessManager) {

  /**
   * The toggle and reset handlers find brands here by position and swap in copies through update
   * instead of mutating them.
   */
  val items = ObservableList<Any>()

  /**
   * Sums selected models over all brands on each emission; the GapItem adds 0, so brands with 2
   * and 1 selected models give 3.
   */
  fun getSelectedCount(): Observable<Int> = items.observable.map { it.map { if (it is BrandSelectable) it.models.filter { it.isSelected }.size else 0 }.sum() }

  fun isResetEnabled(): Observable<Boolean> = getSelectedCount().map { it > 0 }

  fun onInit(args: Bundle?) {
    // A null bundle leaves brands null, which leads to a repository fetch below.
    val brands = if (args != null) args.getSerializable("ARG_BRANDS_MODELS") as List<StockSearchV1Brand> else null

    registerDisposable(Single.just(Optional.ofNullable(brands))
        .flatMap {
          // The stock search form is requested for the stored filter type and the national sales
          // company only when no brands came with the arguments.
          if (it.isPresent)
            Single.just(it.get())
          else
            shopRepository.getStockSearchForm(shopFilterStorage.type, nscIdProvider.getNationalSalesCompanyId()).map { it.brands }
        }
        .map {
          val tempFilter = shopFilterStorage.tempFilter
          it.map {
            // A brand with no entry in the temporary filter gets an empty set, so all its models
            // start unselected.
            val models = tempFilter.brandsModels[it.id] ?: emptySet()

            BrandSelectable(it, it.models.map { ModelSelectable(it, it.id in models) })
          }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DefaultDisposableSingleObserver<List<BrandSelectable>>(baseActivity, accessManager) {
          override fun onSuccess(brandsModels: List<BrandSelectable>) {
            super.onSuccess(brandsModels)
            onBrandsModelsLoaded(brandsModels)
          }
        })
    )
  }

  /**
   * Because the GapItem goes first, brand positions start at 1.
   */
  protected open fun onBrandsModelsLoaded(brandsModels: List<BrandSelectable>) {
    items.set(ArrayList<Any>().apply {
      add(GapItem())
      addAll(brandsModels)
    })
  }

  open fun onToggleBrand(brand: BrandSelectable) {
    // A brand no longer in the list gives -1, and the toggle is then ignored.
    val brandPosition = items.indexOf(brand)

    if (brandPosition >= 0) {
      val brand = items[brandPosition] as BrandSelectable
      // Any selected model clears the whole brand, otherwise every model gets selected
      val modelSelected = brand.models.any { it.isSelected }
      // For example, models [selected, unselected] both become unselected, while [unselected,
      // unselected] both become selected.
      val models = if (modelSelected) 
        brand.models.map { it.copy(isSelected = false) } 
      else 
        brand.models.map { it.copy(isSelected = true) }

      items.update(brandPosition, brand.copy(models = models))
    }
  }

  open fun onToggleModel(brand: BrandSelectable, model: ModelSelectable) {
    val brandPosition = items.indexOf(brand)
    if (brandPosition >= 0) {
      val currentBrand = items[brandPosition] as BrandSelectable
      val modelPosition = currentBrand.models.indexOf(model)
      // A model missing from the current brand leaves the list unchanged; otherwise only that
      // model's flag flips.
      if (modelPosition >= 0) {
        val model = currentBrand.models[modelPosition]
        val selectedModel = model.copy(isSelected = !model.isSelected)

        val newModels = brand.models.toMutableList()
        newModels[modelPosition] = selectedModel

        items.update(brandPosition, currentBrand.copy(models = newModels))
      }
    }
  }

  /**
   * Rebuilds every model with false and leaves the GapItem and the brand order untouched.
   */
  open fun onResetClick() {
    val limit = items.size
    for (i in 0 until limit) {
      val it = items[i]
      if (it is BrandSelectable) {
        items.update(i, it.copy(models = it.models.map { ModelSelectable(it.model, false) }))
      }
    }
  }

  open fun onClose() {
    val newBrandsModels = mutableMapOf<String, Set<String>>()
    val limit = items.size
    for (i in 0 until limit) {
      val it = items[i]
      // Brands whose state is OFF are left out of the map entirely.
      if (it is BrandSelectable && it.state != BrandSelectableState.OFF) {
        newBrandsModels[it.brand.id] = it.models.filter { it.isSelected }.map { it.model.id }.toSet()
      }
    }

    // The map is replaced rather than merged, so brands missing from it lose any earlier
    // selection; storage is written before navigating back.
    shopFilterStorage.tempFilter = shopFilterStorage.tempFilter.copy(brandsModels = newBrandsModels)
    wizard.back()
  }
}
