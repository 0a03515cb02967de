// Stands in for the mapper of androidx.databinding's baseAdapters library, which has no data-bound layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
