/*
 * Carries the list of MccJsonBean nodes on top of the base response fields; the list is null until
 * setNodes is called.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.payment.ui.bean.MccJsonBean;

import java.util.ArrayList;

/**
 * mcc码返回类
 *
 */
public class MccResp extends BaseResp {
    private ArrayList<MccJsonBean> nodes;

    public ArrayList<MccJsonBean> getNodes() {
        return nodes;
    }

    public void setNodes(ArrayList<MccJsonBean> nodes) {
        this.nodes = nodes;
    }
}
