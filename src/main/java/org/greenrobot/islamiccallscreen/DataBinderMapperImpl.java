/*
 * Data-binding mapper subclass whose only state is an empty layout-id table.
 */
package org.greenrobot.islamiccallscreen;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created with zero initial capacity and never filled here, so it holds no layout mappings.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);
}
