/*
 * Serializable holder for one contact: a name, an id and a list of phone numbers that stays free
 * of repeats when numbers are added one at a time.
 */
package com.huawei.common.contract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 联系人实体类
 *
 */
public class ContactsBean implements Serializable {
    // 联系人名称
    private String name;
    // 联系人手机号
    private List<String> mobiles = new ArrayList<>();
    // 联系人ID
    private String id;

    /**
     * List.contains compares with equals, so the same string is stored once; after
     * setMobiles(null) this throws NullPointerException.
     */
    public void addMobile(String mobile) {
        if (!mobiles.contains(mobile)) {
            mobiles.add(mobile);
        }
    }

    public String getId() {
        return id;
    }

    public List<String> getMobiles() {
        return mobiles;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobiles(List<String> mobiles) {
        this.mobiles = mobiles;
    }

    public void setName(String name) {
        this.name = name;
    }
}
