/*
 * Outcome codes for preparing an app; each constant carries a fixed int from 0 to 3, read through
 * getValue.
 */
package com.huawei.astp.garsarex.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrepareAppEnum {
    /**
     * 参数已准备
     */
    SUCCESS(0),

    /**
     * APP信息下载失败
     */
    APP_DOWNLOAD_FAILED(1),

    /**
     * APP为非上线状态
     */
    APP_STATUS_INACTIVE(2),

    /**
     * 该APP已废弃
     */
    APP_STATUS_DEPRECATE(3);

    private final int value;

    PrepareAppEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<PrepareAppEnum> getEntries() {
        return $ENTRIES;
    }

	/**
	 * Built once from values() after the constants exist, so getEntries always returns the same
	 * list.
	 */
	private static final EnumEntries<PrepareAppEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
