package com.common;

import androidx.databinding.DataBinderMapper;

/** This module's binding mapper; it has no bindings of its own. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
