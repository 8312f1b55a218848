/*
 * Plain holder pairing a mutable name with a raw, initially empty item list.
 */
package finance.loan;

import java.util.ArrayList;

/**
 * 服务数据，包含名称及条目列表
 */
public final class ServiceItem {
    public String name;
    public final ArrayList items = new ArrayList<>();
}
