/*
 * Resolves this module's two data-binding layouts to their binding classes and names the other
 * modules' mappers as dependencies. getDataBinder turns a layout resource id into a local index
 * through layoutToId. It then checks that the root view's tag matches the string expected for that
 * index before constructing the binding. getLayoutId does the reverse lookup from tag string to
 * resource id, and convertBrIdToString names binding-variable ids.
 */
package com.huawei.digitalpayment.partner.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.partner.webview.databinding.ActivityWebviewEmptyBindingImpl;
import com.huawei.digitalpayment.partner.webview.databinding.FragmentWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to local indices 1 and 2. SparseIntArray.get returns 0 for an
     * absent key, which the lookups below treat as a layout this mapper doesn't own.
     */
    public static final SparseIntArray layoutToId = new SparseIntArray(2);

    static {
        layoutToId.put(R.layout.activity_webview_empty, 1);
        layoutToId.put(R.layout.fragment_webview, 2);
    }

    public static final class BrIdLookup {
        public static final SparseArray<String> brIdToName;

        static {
            // Only id 0 is named, so convertBrIdToString returns null for every other id.
            brIdToName = new SparseArray<>(1);
            brIdToName.put(0, "_all");
        }
    }

    public static final class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutNameToId;

        static {
            // Keys are the tag strings carried by the layout roots; values are the matching
            // resource ids.
            layoutNameToId = new HashMap<>(2);
            layoutNameToId.put("layout/activity_webview_empty_0", R.layout.activity_webview_empty);
            layoutNameToId.put("layout/fragment_webview_0", R.layout.fragment_webview);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns one mapper per dependent module so layouts from those modules can also be
        // resolved.
        List<DataBinderMapper> result = new ArrayList<>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.huawei.baselibs2.DataBinderMapperImpl());
        result.add(new com.huawei.biometric.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.design_standard.DataBinderMapperImpl());
        result.add(new com.huawei.payment.checkout.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        result.add(new com.huawei.viewlibs.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutToId.get(layoutId);

        if (localizedLayoutId > 0) {
            // A missing tag, or a tag that differs from the expected string, ends in an exception
            // rather than a binding of the wrong class.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_webview_empty_0".equals(tag)) {
                        return new ActivityWebviewEmptyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview_empty is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_webview_0".equals(tag)) {
                        return new FragmentWebviewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
                }
                default:
            }
        }

        // Layout ids absent from layoutToId reach this point and get null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked, and no binding is built from a view array.
        // Whenever no exception is thrown, the result is null.
        if (views != null && views.length != 0 && layoutToId.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.layoutNameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdLookup.brIdToName.get(localId);
    }
}
