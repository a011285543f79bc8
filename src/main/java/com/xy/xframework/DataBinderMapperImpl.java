package com.xy.xframework;

// The empty binding mapper of a module without bound layouts.
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
