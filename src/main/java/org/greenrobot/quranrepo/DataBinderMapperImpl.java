/*
 * Registers no layouts: the static layout map starts empty, and nothing here adds to it.
 */
package org.greenrobot.quranrepo;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray layoutIdMap = new SparseIntArray(0);
}
