package fuel.subsidy

import com.huawei.ethiopia.offince.fuel.resp.FuelPaymentQrCodeInfo

/**
 * What the station's fuel QR code holds when the app draws it itself: the same fields the server
 * is sent for v1/getQrCode, keyed by the same names; fields left empty are left out, so the code
 * stays as small (and as easy to scan) as the sale allows.
 */
object QrContentBuilder {

    @JvmStatic
    fun build(info: FuelPaymentQrCodeInfo): Map<String, String> {
        val content = LinkedHashMap<String, String>()
        put(content, "fuelPaymentQrCode", info.fuelPaymentQrCode)
        put(content, "fuelOrigConversationID", info.fuelOrigConversationID)
        put(content, "shortCode", info.shortCode)
        put(content, "operatorId", info.operatorId)
        put(content, "organizationName", info.organizationName)
        put(content, "amount", info.amount)
        put(content, "fuelType", info.fuelType)
        put(content, "plateNumber", info.plateNumber)
        put(content, "lastKilometer", info.lastKilometer)
        put(content, "literAmount", info.literAmount)
        put(content, "reference", info.reference)
        put(content, "company", info.company)
        put(content, "tinNumber", info.tinNumber)
        put(content, "letterGivenBy", info.letterGivenBy)
        return content
    }

    private fun put(content: MutableMap<String, String>, key: String, value: String?) {
        if (!value.isNullOrEmpty()) {
            content[key] = value
        }
    }
}
