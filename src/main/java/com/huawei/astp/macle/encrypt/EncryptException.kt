package com.huawei.astp.macle.encrypt

/**
 * Thrown when mini-app storage data cannot be encrypted or decrypted.
 */
class EncryptException(message: String?) : Exception(message)
