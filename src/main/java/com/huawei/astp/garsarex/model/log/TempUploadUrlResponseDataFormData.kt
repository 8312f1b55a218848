/*
 * Carries the form fields sent with a file upload. Gson maps the hyphenated x-amz keys and
 * Content-Type from the JSON onto these camel-case properties.
 */
package com.huawei.astp.garsarex.model.log

import com.google.gson.annotations.SerializedName

/**
 * Unlike its sibling response classes, this is a plain class, so it has no generated equals,
 * toString or copy.
 */
class TempUploadUrlResponseDataFormData(@SerializedName("x-amz-date") val amzDate: String,
                                        @SerializedName("x-amz-signature") val amzSignature: String,
                                        @SerializedName("x-amz-algorithm") val amzAlgorithm: String,
                                        val key: String,
                                        @SerializedName("x-amz-credential") val amzCredential: String,
                                        val policy: String,
                                        @SerializedName("Content-Type") val contentType: String,
                                        val file: String)
