/*
 * Builds one pipe-separated log line from framework data plus app, SDK, device, OS and network
 * values. Each with method stores its value and returns the same object, so the calls chain in any
 * order. Every one of them must run before toString.
 */
package com.huawei.astp.garsarex.model.log

/**
 * As a data class, only fwkData counts in equals, hashCode and copy; a copy has none of the with
 * values set.
 */
data class LogData(val fwkData:LogDataFromFwk) {
    /**
     * Reading any of these lateinit fields before its with method has run throws
     * UninitializedPropertyAccessException, which toString would do.
     */
    private lateinit var appId: String
    private lateinit var appName: String
    private lateinit var appInstanceId: String

    private lateinit var appVersion:String
    private lateinit var sdkVersion: String
    private lateinit var device: String
    private lateinit var osInfo: String
    private lateinit var osVersion: String
    private lateinit var osLanguage: String
    private lateinit var network: String
    /**
     * Writes fifteen fields in fixed order, app then framework then system, e.g.
     * "a|n|i|1.0|2.0|f|api|0|stack|k|dev|os|10|en|wifi" followed by CRLF.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("$appId").append("|")
            append("$appName").append("|")
            append("$appInstanceId").append("|")
            append("$appVersion").append("|")
            append("$sdkVersion").append("|")
            //fwk
            append("${fwkData.fwkVersion}").append("|")
            append("${fwkData.apiName}").append("|")
            append("${fwkData.timestamp}").append("|")
            append("${fwkData.errorStack}").append("|")
            append("${fwkData.keywords}").append("|")
            //sys
            append("$device").append("|")
            append("$osInfo").append("|")
            append("$osVersion").append("|")
            append("$osLanguage").append("|")
            append("$network").append("\r\n")
        }.toString()
    }
    /**
     * Mutates and returns this same instance rather than a copy.
     */
    fun withAppId(appId: String): LogData {
        this.appId = appId
        return this
    }

    fun withAppInstanceId(appInstanceId: String): LogData {
        this.appInstanceId = appInstanceId
        return this
    }

    fun withAppName(appName: String): LogData {
        this.appName = appName
        return this
    }

    fun withAppVersion(appVersion: String): LogData{
        this.appVersion = appVersion
        return this
    }

    fun withDevice(device: String) : LogData {
        this.device = device
        return this
    }

    fun withNetwork(network: String): LogData {
        this.network = network
        return this
    }

    fun withOsInfo(osInfo: String): LogData {
        this.osInfo = osInfo
        return this
    }

    fun withOsLanguage(osLanguage: String): LogData {
        this.osLanguage = osLanguage
        return this
    }

    fun withOsVersion(osVersion: String): LogData {
        this.osVersion = osVersion
        return this
    }

    fun withSdkVersion(sdkVersion: String): LogData {
        this.sdkVersion = sdkVersion
        return this
    }
}
