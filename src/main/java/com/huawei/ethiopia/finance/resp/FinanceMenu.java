package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/**
 * A finance service a bank offers the operator: its id (finance_loan, finance_saving or
 * finance_overdraft), the title and description shown, and its icon.
 */
public class FinanceMenu implements Serializable {
    private String id;
    private String title;
    private String content;
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
