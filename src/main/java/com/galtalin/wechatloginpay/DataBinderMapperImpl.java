package com.galtalin.wechatloginpay;

import androidx.databinding.DataBinderMapper;

// this module has no data-bound layouts
public class DataBinderMapperImpl extends DataBinderMapper {
}
