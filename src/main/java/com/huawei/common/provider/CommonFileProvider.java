package com.huawei.common.provider;

import androidx.core.content.FileProvider;

/**
 * 通用provide
 */
public class CommonFileProvider extends FileProvider {

}
