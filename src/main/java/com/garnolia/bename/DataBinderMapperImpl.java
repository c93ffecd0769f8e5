/*
 * Maps a layout resource id to the generated binding class for that layout. The static layoutIdMap
 * turns each of the 16 known layouts into a case number, and getDataBinder checks the root view's
 * tag against the expected "layout/<name>_0" string before building the matching binding.
 * Unregistered layouts give null, while a registered layout with a missing or wrong tag throws.
 * collectDependencies adds the data binding library's base adapters mapper as a dependency.
 */
package com.garnolia.bename;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.AddPersonBinding;
import app.databinding.AlmanacBinding;
import app.databinding.AuthorLineBinding;
import app.databinding.FontTextBinding;
import app.databinding.InputNameBinding;
import app.databinding.LoadMoreBinding;
import app.databinding.MainDrawerBinding;
import app.databinding.PoemBinding;
import app.databinding.PoemListBinding;
import app.databinding.PoemTypeBinding;
import app.databinding.RecyclerBinding;
import app.databinding.TitleAmountBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBarContainerBinding;
import app.databinding.TitleRecyclerBinding;
import app.databinding.ViewPagerBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are case numbers 1 to 16. SparseIntArray.get returns 0 for a
   * missing key, so 0 is never used as a case and lookups test id > 0.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(16);

  static {
    layoutIdMap.put(R.layout.activity_about, 1);
    layoutIdMap.put(R.layout.activity_main, 2);
    layoutIdMap.put(R.layout.activity_name_detail, 3);
    layoutIdMap.put(R.layout.activity_name_result, 4);
    layoutIdMap.put(R.layout.activity_pay_amount, 5);
    layoutIdMap.put(R.layout.activity_poem_detail, 6);
    layoutIdMap.put(R.layout.activity_poem_list, 7);
    layoutIdMap.put(R.layout.activity_qiming, 8);
    layoutIdMap.put(R.layout.fragment_bz_detail, 9);
    layoutIdMap.put(R.layout.fragment_poem, 10);
    layoutIdMap.put(R.layout.include_input_person_info, 11);
    layoutIdMap.put(R.layout.item_amount, 12);
    layoutIdMap.put(R.layout.item_poem, 13);
    layoutIdMap.put(R.layout.item_poem_content, 14);
    layoutIdMap.put(R.layout.item_poem_title, 15);
    layoutIdMap.put(R.layout.layout_title_bar, 16);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a view from activity_poem_list gives 7 and reaches that case; an unregistered
    // layout gives 0 and falls through to return null.
    int id = layoutIdMap.get(layoutId);
    if(id > 0) {
      // For a registered layout a null tag is an error, not a reason to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one tag string, the layout name with suffix _0; any other tag
      // throws IllegalArgumentException naming the layout.
      switch (id) {
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            // Binding classes are not named after layouts: activity_about yields
            // TitleBarContainerBinding, the type AboutActivity works with through its Base type.
            return new TitleBarContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main yields MainDrawerBinding, matching MainActivity's
            // MainDrawerBindingBase type parameter.
            return new MainDrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_name_detail_0".equals(tag)) {
            // activity_name_detail yields ViewPagerBinding, and activity_name_result below yields
            // LoadMoreBinding; each case keys on the layout, not on the binding's name.
            return new ViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_name_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_name_result_0".equals(tag)) {
            return new LoadMoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_name_result is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_pay_amount_0".equals(tag)) {
            return new RecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_amount is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_poem_detail_0".equals(tag)) {
            return new PoemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_poem_detail is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_poem_list_0".equals(tag)) {
            return new PoemListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_poem_list is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_qiming_0".equals(tag)) {
            // activity_qiming yields InputNameBinding.
            return new InputNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qiming is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_bz_detail_0".equals(tag)) {
            return new AlmanacBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bz_detail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_poem_0".equals(tag)) {
            return new TitleRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poem is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/include_input_person_info_0".equals(tag)) {
            // Included layouts such as include_input_person_info are registered like whole screens
            // and get their own binding.
            return new AddPersonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_input_person_info is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_amount_0".equals(tag)) {
            return new TitleAmountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_amount is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_poem_0".equals(tag)) {
            return new AuthorLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_poem is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_poem_content_0".equals(tag)) {
            return new PoemTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_poem_content is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_poem_title_0".equals(tag)) {
            return new FontTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_poem_title is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new TitleBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from layoutIdMap, since every registered case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIdMap.get(layoutId);
    if(id > 0) {
      // Only the first view's tag is checked. A registered layout with a null tag throws;
      // otherwise this overload returns null for every layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
