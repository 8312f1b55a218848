package biometric

import com.huawei.customer.digitalpayment.miniapp.macle.widget.RequestPinDialogFragment

/**
 * The face check of the mini app's PIN dialog: the credential it unlocks is submitted as the
 * fingerprint check's is.
 */
class BiometricFailureCallback(fragment: RequestPinDialogFragment) : BiometricSuccessCallback(fragment)
