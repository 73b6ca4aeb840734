/*
 * Acts as this module's mapper for the data binding library: it turns views and layout IDs into
 * bindings, tags into layout IDs and property IDs into names, and it lists the mappers of the
 * libraries it depends on. Its layout tables are empty, so both getDataBinder overloads return
 * null and getLayoutId returns 0 for every input. convertBrIdToString answers from a fixed table
 * that mirrors the BR constants. The two lookup tables live in nested holder classes, which are
 * initialised the first time they are used.
 */
package com.melvitec.vanilla;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The array is empty, and SparseIntArray.get returns 0 for a missing key. So localizedLayoutId
   * is 0 for any layoutId, and the tag checks below are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so a null or empty array yields null instead of an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, and the conditional below maps it to 0 before unboxing. With the
    // map empty, getLayoutId("any") returns 0.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unmapped ID. For example, 29 gives "vm", while 61 or -1
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. They are returned in this order, the base adapters
    // mapper first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvadex.dm.lib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 61 entries with keys 0 to 60, each equal to the value of the BR field of the same
     * name. The capacity of 62 leaves room for all of them without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(62);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "registrationTime");
      sKeys.put(2, "onClick");
      sKeys.put(3, "gosTextWatcher");
      sKeys.put(4, "score");
      sKeys.put(5, "ctcTextWatcher");
      sKeys.put(6, "ctc");
      sKeys.put(7, "engineTypeVisibility");
      sKeys.put(8, "vin");
      sKeys.put(9, "payment");
      sKeys.put(10, "transmissionTypeVisibility");
      sKeys.put(11, "text");
      sKeys.put(12, "maintenanceType");
      sKeys.put(13, "yearEditable");
      sKeys.put(14, "brand");
      sKeys.put(15, "mileage");
      sKeys.put(16, "image");
      sKeys.put(17, "brandName");
      sKeys.put(18, "dealerName");
      sKeys.put(19, "adapter");
      sKeys.put(20, "visibility");
      sKeys.put(21, "count");
      sKeys.put(22, "aboutInfoListener");
      sKeys.put(23, "scoreColor");
      sKeys.put(24, "temporaryCarSelected");
      sKeys.put(25, "serviceRecord");
      sKeys.put(26, "vmCar");
      sKeys.put(27, "formatter");
      sKeys.put(28, "badge");
      sKeys.put(29, "vm");
      sKeys.put(30, "hint");
      sKeys.put(31, "subtitle");
      sKeys.put(32, "desc");
      sKeys.put(33, "status");
      sKeys.put(34, "operationDate");
      sKeys.put(35, "img");
      sKeys.put(36, "icon");
      sKeys.put(37, "engineType");
      sKeys.put(38, "title");
      sKeys.put(39, "enabled");
      sKeys.put(40, "content");
      sKeys.put(41, "duration");
      sKeys.put(42, "connectButtonName");
      sKeys.put(43, "isMileageEditable");
      sKeys.put(44, "titleColor");
      sKeys.put(45, "car");
      sKeys.put(46, "alert");
      sKeys.put(47, "vmInbox");
      sKeys.put(48, "isSelected");
      sKeys.put(49, "transmissionType");
      sKeys.put(50, "userVehicleChanged");
      sKeys.put(51, "taxiSelected");
      sKeys.put(52, "inspectionDate");
      sKeys.put(53, "retentionPeriod");
      sKeys.put(54, "replacementTransportDescription");
      sKeys.put(55, "yearLabel");
      sKeys.put(56, "ctcVisibility");
      sKeys.put(57, "plateNumber");
      sKeys.put(58, "url");
      sKeys.put(59, "carPhotoUrl");
      sKeys.put(60, "time");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
