package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;

import contact.model.ContactConstants;

import java.util.ArrayList;

/**
 * Answer of the MCC dictionary query: the merchant category nodes.
 */
public class MccResp extends BaseResp {
    private ArrayList<ContactConstants> nodes;

    public ArrayList<ContactConstants> getNodes() {
        return nodes;
    }

    public void setNodes(ArrayList<ContactConstants> nodes) {
        this.nodes = nodes;
    }
}
