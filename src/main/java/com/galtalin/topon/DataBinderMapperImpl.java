package com.galtalin.topon;

import androidx.databinding.DataBinderMapper;

// this module has no data-bound layouts
public class DataBinderMapperImpl extends DataBinderMapper {
}
