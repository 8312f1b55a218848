package com.huawei.ethiopia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.service.AppServiceIml;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.activity.AccountActiveActivity;
import com.huawei.ethiopia.login.databinding.LoginActivityAccountActiveBinding;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Activation of a new operator, reached by its route: Next waits for an OTP of four or more
 * characters and a six-digit new PIN typed twice.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActiveScreenTest {
    @Test
    public void nextWaitsForTheOtpAndBothSixDigitPins() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Postcard route = ARouter.getInstance().build("/loginModule/activeOperator");
        LogisticsCenter.completion(route);
        assertEquals(AccountActiveActivity.class, route.getDestination());

        AccountActiveActivity screen = Robolectric.buildActivity(AccountActiveActivity.class).setup().get();
        LoginActivityAccountActiveBinding binding = screen.binding;
        assertFalse(binding.lbNext.isEnabled());
        assertFalse(binding.cbTermsOfService.isChecked());

        binding.etPinTwo.setText("135790");
        binding.etPinTwoTwo.setText("135790");
        binding.etPinTwoOne.setText("123");
        assertFalse("a three-character OTP", binding.lbNext.isEnabled());
        binding.etPinTwoOne.setText("1234");
        assertTrue(binding.lbNext.isEnabled());
        binding.etPinTwoTwo.setText("13579");
        assertFalse("a five-digit PIN", binding.lbNext.isEnabled());
    }

    @Test
    public void nextRefusesWithoutTermsAndWeakOrDifferentPins() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(AppService.class, AppServiceIml.class, "/partner/appService");
        AccountActiveActivity screen = Robolectric.buildActivity(AccountActiveActivity.class).setup().get();
        LoginActivityAccountActiveBinding binding = screen.binding;
        binding.etPinTwoOne.setText("1234");
        binding.etPinTwo.setText("123456");
        binding.etPinTwoTwo.setText("123456");
        binding.lbNext.performClick();
        assertNull("terms not agreed", screen.viewModel.activeResult.getValue());

        binding.cbTermsOfService.setChecked(true);
        binding.lbNext.performClick();
        assertEquals(screen.getString(R.string.using_consecutive_numbers_is_not_allowed), binding.etPinTwoTwo.getError().toString());
        binding.etPinTwo.setText("777777");
        binding.etPinTwoTwo.setText("777777");
        binding.lbNext.performClick();
        assertEquals(screen.getString(R.string.using_similar_numbers_is_not_allowed), binding.etPinTwoTwo.getError().toString());
        binding.etPinTwoTwo.setText("135790");
        binding.lbNext.performClick();
        assertEquals(screen.getString(R.string.login_the_pins_are_different_please_input_the), screen.viewModel.errorMessage.getValue());
        assertNull(screen.viewModel.activeResult.getValue());
    }
}
