package com.huawei.astp.macle.model

/**
 * How a legacy mini app embeds its pages, from the app config's "embeddingType".
 */
enum class EmbeddingType(val value: String) {
    H5("h5"),
    DSL("dsl")
}
