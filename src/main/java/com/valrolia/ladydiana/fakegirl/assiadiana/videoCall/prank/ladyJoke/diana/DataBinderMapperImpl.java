/*
 * Declares the data-binding mappers of the modules this app depends on. collectDependencies
 * returns a new list of three mappers, and the framework consults them when resolving bindings.
 * emptyIdMap is an empty map with no entries.
 */
package com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray emptyIdMap;

  static {
    emptyIdMap = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.DataBinderMapperImpl());
    result.add(new com.main.DataBinderMapperImpl());
    return result;
  }
}
