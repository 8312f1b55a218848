/*
 * Serves the encryptedSignParams JS API. It builds a canonical string from the dataOpt fields plus
 * appKey, nonce, timestamp and headerOpt.version. It decrypts the stored externalKey with
 * StorageCipher and signs the string with SHA256withRSA. The Base64 signature is returned together
 * with the nonce and timestamp that were signed. handleWithContainer routes calls through
 * JsBridgeUtils.invokeSafely, and getPermissions reads the class annotation.
 */
package app.filesave

import android.text.TextUtils
import android.util.Base64
import crypto.StorageCipher
import app.crypto.RsaSignature
import logging.Logger2
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import com.blankj.utilcode.util.SPUtils
import org.json.JSONObject
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Collections
import java.util.Date
import java.util.Locale

@RequiredPermissions("encryptedSignParams")
class SignParamsHandler : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        // getJSONObject throws if headerOpt or dataOpt is missing, so both are required.
        val headerOpt = params.getJSONObject("headerOpt")
        val dataOpt = params.getJSONObject("dataOpt")
        val keyList = mutableListOf<String>()
        val keys = dataOpt.keys()
        while (keys.hasNext()) {
            keyList.add(keys.next())
        }

        // Sorting the keys makes the string independent of the order of the JSON fields.
        Collections.sort(keyList)
        val paramList = mutableListOf<String>()
        for (i in keyList.indices) {
            val key = keyList[i]
            if (TextUtils.isEmpty(key)) {
                continue
            }
            val value = dataOpt.optString(key)
            // Empty values and the text null in any letter case are skipped; for example, a:"",
            // b:"2" and c:"NULL" leave only b=2.
            if (TextUtils.isEmpty(value) || TextUtils.equals(value.lowercase(Locale.ENGLISH), "null")) {
                continue
            }
            paramList.add(String.format("%s=%s", key, value))
        }
        val nonce = "" + SecureRandom().nextInt()
        val timestamp = "" + Date().time
        val version = headerOpt.getString("version")

        val sb = StringBuilder()
        for (idx in paramList.indices) {
            sb.append(paramList[idx])
            if (idx == paramList.size - 1) {
                continue
            }
            sb.append("&")
        }

        // A trailing & is added only if some field was kept, so with no usable fields the string
        // begins at appKey.
        var str = sb.toString()
        if (!TextUtils.isEmpty(str)) {
            str = "$str&"
        }

        // For example, fields a=1 and b=2 with version 1.0 give
        // a=1&b=2&appKey=…&nonce=N&timestamp=T&version=1.0.
        val waitForSign = str + "appKey=YOUR_APP_KEY&nonce=${nonce}&timestamp=${timestamp}&version=${version}"

        val externalKey = SPUtils.getInstance().getString("externalKey", "")
        val privateKey = StorageCipher.decrypt(externalKey)

        var ret = ""
        // 用存储的私钥对待签名串做 SHA256withRSA 签名
        try {
            val spec = PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP))
            val key = KeyFactory.getInstance("RSA").generatePrivate(spec)
            val signature = Signature.getInstance("SHA256withRSA")
            signature.initSign(key)
            val bytes = waitForSign.toByteArray(RsaSignature.CHARSET)
            signature.update(bytes)
            ret = Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
        } catch (e: Exception) {
            // Any failure is logged and rethrown, so no success is returned.
            Logger2.error("RSASignature", "sign: ${e.message}")
            throw e
        }

        // nonce and timestamp are returned so the caller can send exactly the values that were
        // signed.
        val res = JSONObject()
        res.put("encryptedSign", ret)
        res.put("nonce", nonce)
        res.put("timestamp", timestamp)
        callback.success(res)
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(container: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, container, params, callback)
    }
}
