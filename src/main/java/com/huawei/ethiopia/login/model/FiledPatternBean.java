/*
 * Pairs a field name with a pattern string and a description. Nothing here compiles or tests the
 * pattern, so an invalid or null pattern only fails where a caller applies it. OtpResp keys these
 * beans by string in its map.
 */
package com.huawei.ethiopia.login.model;

import java.io.Serializable;

/**
 * @description: 字段模式
 */
public class FiledPatternBean implements Serializable {
    private String desc;
    private String fieldName;
    private String pattern;

    public String getDesc() {
        return this.desc;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public String getPattern() {
        return this.pattern;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
}
