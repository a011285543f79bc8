package com.xy.track;

// The empty binding mapper of a module without bound layouts.
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
