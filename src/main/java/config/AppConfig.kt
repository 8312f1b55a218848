package config

import android.text.TextUtils
import com.huawei.baselibs2.bean.user.OperatorInfoBean

/**
 * The session holder under the name its `config.AppConfig` callers use. It keeps no state of its
 * own: [instance] is [AppConfig2], and the other members read the signed-in operator from it, so
 * a login seen under either name is seen under both.
 */
object AppConfig {

    @JvmField
    val instance: AppConfig2 = AppConfig2

    @JvmStatic
    fun getUserInfo(): OperatorInfoBean = AppConfig2.getUserInfo()

    @JvmStatic
    fun getLoginUser(): OperatorInfoBean = AppConfig2.getUserInfo()

    @JvmStatic
    fun getOperatorInfo(): OperatorInfoBean? = AppConfig2.getOperatorInfo()

    @JvmStatic
    fun getCurrency(): String? = AppConfig2.getCurrency()

    @JvmStatic
    fun isMerchant(): Boolean = TextUtils.equals("merchant", getLoginUser().role)

    @JvmStatic
    fun isAgent(): Boolean = TextUtils.equals("agent", getLoginUser().role)

    @JvmStatic
    fun isFuelMerchant(): Boolean = TextUtils.equals("fuel_merchant", getLoginUser().role)

    /**
     * A fuel merchant's payments come in by USSD or by QR code, so its records are told apart by
     * that channel rather than by initiator and receiver.
     */
    @JvmStatic
    fun isUssdMode(): Boolean = isFuelMerchant()

    /**
     * The report tab's H5 pages are merchant pages (their execute starts with "merchant" and the
     * merchant web dispatcher opens them), so they are shown to a merchant operator.
     */
    @JvmStatic
    fun isH5ReportEnabled(): Boolean = isMerchant()
}
