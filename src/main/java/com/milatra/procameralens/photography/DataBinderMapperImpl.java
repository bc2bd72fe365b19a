/*
 * Lists the data-binding mappers of the library modules this app depends on, so data-binding
 * lookups can search them too.
 */
package com.milatra.procameralens.photography;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray EMPTY_SPARSE_INT_ARRAY = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below. Each call builds new mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velberel.module.backgroundremover.DataBinderMapperImpl());
        result.add(new com.velberel.module.hdcamerapro.DataBinderMapperImpl());
        result.add(new com.example.hairandbeardmodule.DataBinderMapperImpl());
        result.add(new com.example.makeupmodule.DataBinderMapperImpl());
        result.add(new com.helper.ads.library.core.DataBinderMapperImpl());
        return result;
    }
}
