/*
 * Resolves the base library's three binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local number from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag string must then match that layout's tag before the binding is built.
 * getLayoutId runs the same tags the other way, back to resource ids. An id or tag outside the
 * three gives null or 0, which leaves the answer to the other mappers in the chain.
 */
package com.common.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.lib.databinding.ActivityBaseBindingImpl;
import com.common.lib.databinding.LibDialogPromptBindingImpl;
import com.common.lib.databinding.ViewCommonLoadingEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the base library's binding layouts to their binding classes. The app's mapper lists this
 * one in collectDependencies; layouts this class does not know give null here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 can only
   * mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_LIBDIALOGPROMPT = 2;

  private static final int LAYOUT_VIEWCOMMONLOADINGEMPTY = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.common.lib.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.common.lib.R.layout.lib_dialog_prompt, LAYOUT_LIBDIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.common.lib.R.layout.view_common_loading_empty, LAYOUT_VIEWCOMMONLOADINGEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout of another module gives 0 here and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding layout's root carries a tag, so an untagged view cannot be matched to a layout
      // variant and fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // The tag must be exactly the string InnerLayoutIdLookup maps to activity_base. Any
          // other tag under this layout id throws rather than building a binding over the wrong
          // views.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBDIALOGPROMPT: {
          if ("layout/lib_dialog_prompt_0".equals(tag)) {
            return new LibDialogPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_dialog_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONLOADINGEMPTY: {
          if ("layout/view_common_loading_empty_0".equals(tag)) {
            return new ViewCommonLoadingEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_loading_empty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * None of these layouts has several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first root's tag is checked. A known layout with a tag still ends in the null
    // below.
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
    // Unknown tags give 0, the same as null. For example, "layout/activity_base_0" gives
    // R.layout.activity_base and any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id other than 0 is absent from the SparseArray, so the answer is null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper is asked for the layouts and BR ids this one does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The library's layouts declare no variables: only "_all" is known.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_base_0", com.common.lib.R.layout.activity_base);
      sKeys.put("layout/lib_dialog_prompt_0", com.common.lib.R.layout.lib_dialog_prompt);
      sKeys.put("layout/view_common_loading_empty_0", com.common.lib.R.layout.view_common_loading_empty);
    }
  }
}
