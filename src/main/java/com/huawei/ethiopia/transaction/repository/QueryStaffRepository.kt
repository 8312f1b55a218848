/*
 * Fetches one page of the staff list and prepends the current operator as a StaffBean at index 0,
 * so the list begins with the user when operator info is available.
 */
package com.huawei.ethiopia.transaction.repository

import com.huawei.baselibs2.bean.StaffBean
import com.huawei.baselibs2.bean.StaffListResp
import com.huawei.ethiopia.componentlib.service.LoginService
import com.huawei.http.BaseRepository
import config.AppConfig
import app.route.Router

class QueryStaffRepository(startNum: Int) : BaseRepository<StaffListResp, StaffListResp>() {

    init {
        // Both values come from LoginService: the short code from getLoginUserId() and the
        // operator code from getLoginToken().
        addParams("initiatorShortCode", Router.getProvider(LoginService::class.java).getLoginUserId())
        addParams("initiatorOperatorCode", Router.getProvider(LoginService::class.java).getLoginToken())
        // Asks for a single page of up to 100 staff, starting at startNum.
        addParams("startNum", startNum)
        addParams("queryNum", 100)
    }

    override fun getApiPath() =
        "v1/ethiopia/queryStaffList"


    /**
     * If operator info, the response or its staffList is null, nothing is prepended. Otherwise the
     * operator is inserted on every call, including pages after the first.
     */
    override fun convert(response: StaffListResp?): StaffListResp {
        val myself = AppConfig.getOperatorInfo()
        myself?.let {
            val staffBean = StaffBean()
            staffBean.staffCode = it.operatorCode
            staffBean.staffName = it.nickName
            staffBean.avatar = it.avatarUrl
            response?.staffList?.add(0, staffBean)
        }
        return super.convert(response)
    }
}
