/*
 * Checks that data-binding layouts from the app and each module resolve to the generated binding
 * classes under Robolectric. Inflating through DataBindingUtil goes through the app-level mapper,
 * which hands each layout to the module mapper that knows it. The tests check root and child
 * views, walk each binding's view fields by reflection, try a plain view binding's inflate, and
 * call one module's DataBinderMapperImpl directly for its tag handling. Only the Application
 * context is shared.
 */
package com.huawei.payment.mvvm.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.huawei.payment.mvvm.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Layouts inflated the way the screens do it reach their binding through the app-level mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {
    /**
     * Robolectric's Application; each test makes its LayoutInflater from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflatedLayoutGetsItsBindingWithTheViews() {
        // With a null parent and attachToParent false, the binding's root is the layout's own root
        // view.
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_toolbar, null, false);

        assertTrue(binding instanceof CommonToolbarBindingImpl);
        CommonToolbarBinding toolbar = (CommonToolbarBinding) binding;
        // The layout's root view is the one with id constraintLayout, so the binding root and that
        // field are the same object.
        assertSame(toolbar.getRoot(), toolbar.constraintLayout);
        // getBinding on the root returning this same binding shows the binding was tied to its
        // root during inflate.
        assertSame(toolbar, DataBindingUtil.getBinding(toolbar.getRoot()));
        assertTrue(toolbar.getRoot().findViewById(R.id.ivBack) instanceof ImageView);
        assertTrue(toolbar.getRoot().findViewById(R.id.tvTitle) instanceof TextView);
    }

    /** One layout of each module mapper that maps layouts: every view field is found with its type. */
    @Test
    public void eachModuleMapperBindsItsLayoutWithEveryView() throws Exception {
        // Each case pairs a layout id from a module's R with the Impl class its mapper must
        // produce.
        Object[][] cases = {
            {R.layout.common_toolbar, CommonToolbarBindingImpl.class},
            {com.huawei.common.R.layout.common_item_display,
                com.huawei.common.databinding.CommonItemDisplayBindingImpl.class},
            {com.huawei.baselibs2.R.layout.base_dialog_schedule_date_picker,
                com.huawei.baselibs2.databinding.BaseDialogScheduleDatePickerBindingImpl.class},
            {com.huawei.ethiopia.biometric.R.layout.biometric_activity_biometric_switch,
                com.huawei.ethiopia.biometric.databinding.BiometricActivityBiometricSwitchBindingImpl.class},
            {com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.activity_garsarex_mini_app_search,
                com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBindingImpl.class},
            {com.huawei.digitalpayment.partner.homev3.R.layout.homev6_item_banner,
                com.huawei.digitalpayment.partner.homev3.databinding.Homev6ItemBannerBindingImpl.class},
            {com.huawei.digitalpayment.partner.webview.R.layout.fragment_webview,
                com.huawei.digitalpayment.partner.webview.databinding.FragmentWebviewBindingImpl.class},
            {com.huawei.ethiopia.basepin.R.layout.activity_abstract_pin,
                com.huawei.ethiopia.basepin.databinding.ActivityAbstractPinBindingImpl.class},
            {com.huawei.ethiopia.finance.R.layout.activity_finance_repayment,
                com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentBindingImpl.class},
            {com.huawei.ethiopia.login.R.layout.activity_create_new_account,
                com.huawei.ethiopia.login.databinding.ActivityCreateNewAccountBindingImpl.class},
            {com.huawei.ethiopia.offince.R.layout.offince_activity_fuel_payment,
                com.huawei.ethiopia.offince.databinding.OffinceActivityFuelPaymentBindingImpl.class},
            {com.huawei.ethiopia.transaction.R.layout.fragment_transaction_records,
                com.huawei.ethiopia.transaction.databinding.FragmentTransactionRecordsBindingImpl.class},
            {com.huawei.module_transfer.R.layout.activity_add_contact,
                com.huawei.module_transfer.databinding.ActivityAddContactBindingImpl.class},
            {com.huawei.payment.allmodules.R.layout.activity_splash,
                com.huawei.payment.allmodules.databinding.ActivitySplashBindingImpl.class},
            {com.huawei.payment.checkout.R.layout.fragment_input_pin,
                com.huawei.payment.checkout.databinding.FragmentInputPinBindingImpl.class},
            {com.huawei.payment.transfer.R.layout.activity_b2c_transfer,
                com.huawei.payment.transfer.databinding.ActivityB2cTransferBindingImpl.class},
            {com.huawei.requestmoney.R.layout.create_request_money_fragment_layout,
                com.huawei.requestmoney.databinding.CreateRequestMoneyFragmentLayoutBindingImpl.class},
        };
        for (Object[] c : cases) {
            ViewDataBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), (Integer) c[0], null, false);
            // assertSame on the class, so a different subclass or the base type fails.
            assertSame(c[1], binding.getClass());
            // The view fields are declared on the binding class the Impl extends, so its
            // superclass is searched rather than the Impl.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    Object view = field.get(binding);
                    // isInstance is false for null, so an unbound field fails too; the message
                    // names the Impl class and the field.
                    assertTrue(((Class<?>) c[1]).getSimpleName() + "." + field.getName(), field.getType().isInstance(view));
                }
            }
        }
    }

    @Test
    public void viewBindingInflateFindsItsViewsById() {
        // A view binding, not data binding: its static inflate finds views by id without any
        // mapper.
        com.huawei.payment.databinding.ActivityGuideBinding guide =
                com.huawei.payment.databinding.ActivityGuideBinding.inflate(LayoutInflater.from(context));

        // rootView is the field the view binding keeps for its root.
        assertSame(guide.getRoot(), guide.rootView);
        assertSame(guide.viewPager, guide.getRoot().findViewById(com.huawei.payment.R.id.viewPager));
    }

    @Test
    public void moduleMapperChecksTheRootTag() {
        // The module's own mapper rather than the merged one, so only its own layouts are known.
        DataBinderMapper mapper = new com.huawei.payment.mvvm.DataBinderMapperImpl();
        // Maps a root tag string to its layout id; an unknown tag gives 0.
        assertEquals(R.layout.common_toolbar, mapper.getLayoutId("layout/common_toolbar_0"));
        assertEquals(0, mapper.getLayoutId("layout/not_a_layout_0"));

        // A bare FrameLayout whose tag the test sets itself, to feed the mapper roots it must
        // refuse.
        View view = new FrameLayout(context);
        view.setTag("layout/other_layout_0");
        // A tag naming another layout than the id asked for is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.common_toolbar));
        view.setTag(null);
        // A root with no tag, for a layout the module owns, also throws.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.common_toolbar));
        // A layout the module does not own is left to the other mappers.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_splash));
    }
}
