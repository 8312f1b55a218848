/*
 * Holds the upload target returned for a log: method, URL, headers and form fields.
 */
package com.huawei.astp.garsarex.model.log

data class TempUploadUrlResponseData(val type: String, val method: String, val url: String, val headers: TempUploadUrlResponseDataHeader, val formData: TempUploadUrlResponseDataFormData)
