/*
 * Orders Order entries by comparing their order strings lexicographically. If either string is
 * null or empty, the pair counts as equal.
 */
package app.home;

import android.text.TextUtils;

import com.huawei.digitalpayment.partner.homev3.entity.function.Order;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Order first = (Order) o1;
        Order second = (Order) o2;
        boolean anyEmpty = true;
        if (!TextUtils.isEmpty(first.getOrder())) {
            if (!TextUtils.isEmpty(second.getOrder())) {
                anyEmpty = false;
            }
        }

        if (!anyEmpty) {
            String firstOrder = first.getOrder();
            String secondOrder = second.getOrder();
            // This is a string comparison, so "10" sorts before "9".
            return firstOrder.compareTo(secondOrder);
        } else {
            return 0;
        }
    }
}
