package com.huawei.ethiopia.offince.fuel.fragment

/**
 * The face check of the fuel confirm screen: the credential it unlocks pays the sale as the
 * fingerprint check's does.
 */
class BiometricAuthCallback(fragment: FuelPaymentConfirmFragment) : BiometricVerifyCallback(fragment)
