/*
 * Data binding mapper for this module. It registers no layouts of its own and returns three other
 * mappers as its dependencies: base adapters, the camera module and the ads core.
 */
package com.velberel.module.backgroundremover;

import android.util.SparseIntArray;

import j6.ProcessViewModel;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends ProcessViewModel {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List collectDependencies() {
    ArrayList<ProcessViewModel> result = new ArrayList<ProcessViewModel>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velberel.module.hdcamerapro.DataBinderMapperImpl());
    result.add(new com.helper.ads.library.core.DataBinderMapperImpl());
    return result;
  }
}
