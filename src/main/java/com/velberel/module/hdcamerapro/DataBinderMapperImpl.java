/*
 * Data binding mapper for the camera module with an empty layout table. It lists the base adapters
 * mapper and the ads core mapper as its dependencies.
 */
package com.velberel.module.hdcamerapro;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends j6.ProcessViewModel {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List collectDependencies() {
    ArrayList<j6.ProcessViewModel> result = new ArrayList<j6.ProcessViewModel>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.helper.ads.library.core.DataBinderMapperImpl());
    return result;
  }
}
