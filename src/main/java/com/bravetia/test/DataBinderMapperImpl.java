/*
 * Turns layout resource ids and root-view tags into binding objects for three layouts.
 * getDataBinder first converts a resource id into a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the exact string expected
 * for that layout before it builds the matching BindingImpl. getLayoutId maps a tag back to its
 * resource id, and convertBrIdToString maps variable ids to the names declared in BR.
 * collectDependencies supplies one further mapper from the base adapters library.
 */
package com.bravetia.test;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravetia.test.databinding.FragmentDetailsBindingImpl;
import com.bravetia.test.databinding.SingleComicItemBindingImpl;
import com.bravetia.test.databinding.SingleSearchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * marks a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTDETAILS = 1;

  private static final int LAYOUT_SINGLECOMICITEM = 2;

  private static final int LAYOUT_SINGLESEARCHITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravetia.test.R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravetia.test.R.layout.single_comic_item, LAYOUT_SINGLECOMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravetia.test.R.layout.single_search_item, LAYOUT_SINGLESEARCHITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id other than the three registered ones yields 0, skips the block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDETAILS: {
          // Any non-null tag that differs from this exact string throws IllegalArgumentException,
          // for example "layout/fragment_details_1".
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECOMICITEM: {
          if ("layout/single_comic_item_0".equals(tag)) {
            return new SingleComicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_comic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESEARCHITEM: {
          if ("layout/single_search_item_0".equals(tag)) {
            return new SingleSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_search_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked for null; no binding is built from
    // an array, so the method returns null.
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
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unmapped id, so 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holders are initialized by the JVM on first access, so each table is filled only when
   * its method is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_details_0", com.bravetia.test.R.layout.fragment_details);
      sKeys.put("layout/single_comic_item_0", com.bravetia.test.R.layout.single_comic_item);
      sKeys.put("layout/single_search_item_0", com.bravetia.test.R.layout.single_search_item);
    }
  }
}
