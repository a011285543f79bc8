package com.qx.box;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class that triggers the data binding annotation processing.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
