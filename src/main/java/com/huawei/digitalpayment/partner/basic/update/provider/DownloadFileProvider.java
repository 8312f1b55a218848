/*
 * Subclasses FileProvider with an empty body, so all behavior is inherited unchanged.
 */
package com.huawei.digitalpayment.partner.basic.update.provider;

import androidx.core.content.FileProvider;

public class DownloadFileProvider extends FileProvider {
}
