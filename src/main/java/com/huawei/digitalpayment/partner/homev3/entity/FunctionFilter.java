package com.huawei.digitalpayment.partner.homev3.entity;

import com.huawei.digitalpayment.partner.homev3.entity.function.Order;
import com.huawei.digitalpayment.partner.homev3.entity.function.TimeRange;

/**
 * 功能筛选方法</br> 功能筛选支持：
 * <ol>
 *     <li>时间自由切换:{@link TimeRange}</li>
 *     <li>动态功能排序:{@link Order}</li>
 * </ol>
 */
public interface FunctionFilter extends Order, TimeRange {
}
