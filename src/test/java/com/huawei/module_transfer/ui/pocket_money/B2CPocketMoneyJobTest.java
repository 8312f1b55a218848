package com.huawei.module_transfer.ui.pocket_money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.PinLoginJobTest;
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.module_transfer.R;
import com.huawei.module_transfer.databinding.ActivityB2cPocketMoneyBinding;
import com.huawei.module_transfer.ui.resp.PocketMoneyRecordDetailResp;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.payment.checkout.base.CheckStandFragment;
import com.huawei.payment.checkout.base.InputPinFragment;
import com.huawei.payment.checkout.common.CommonCheckStandActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import app.mvvm.ui.Resource;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Editing a paid pocket money: from its detail screen the Edit text opens the pocket money form
 * (/transferModule/b2cPocketMoney, isEdit) filled from the order's detail; Confirm sends
 * merchantPocketMoney/updateMerchantB2CPocketMoney and the form closes. A count the gateway
 * refuses keeps the form open. A new one takes its sending window from the gateway's pocket money
 * config and goes through the check stand (/checkoutModule/commonCheckStand), which pays it with
 * the PIN (a wrong one refused; an amount the wallet cannot cover closes the check stand); its
 * toolbar's labelled history text and icon open the history; an end picked on its picker's wheels
 * by touch is the one paid; its date pickers refuse an end before the start and a start
 * after the end.
 */
@RunWith(RobolectricTestRunner.class)
public class B2CPocketMoneyJobTest {
    private GatewayServer gateway;
    private MoneyPaths.Desk money;
    private Map<String, Object> paid;
    private GatewayState.Account agent;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        agent = state.account("1000", "01");
        // ARouter keeps the first test's application; it starts again on this one.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(agent));
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        money = MoneyPaths.of(state);
        paid = money.payPocketMoney(agent, "60.00", "3", "Happy holidays");
        // The home's config leaves the currency, shown beside the amounts.
        config.AppConfig2.INSTANCE.currency = "ETB";
    }

    @After
    public void tearDown() {
        // A new pocket money leaves its result handler, holding the form, on the shared checkout.
        app.checkout.CheckoutLauncher.Holder.INSTANCE.callback = null;
        config.AppConfig2.INSTANCE.currency = null;
        gateway.close();
    }

    /** Opens the detail of the paid order and taps Edit, as the user does; returns the form. */
    private B2CPocketMoneyActivity openForm() throws InterruptedException {
        PocketMoneyRecordDetailResp record = new PocketMoneyRecordDetailResp();
        record.setOrderId((String) paid.get("orderId"));
        record.setPocketMoneyId((String) paid.get("pocketMoneyId"));
        record.setCrcCode((String) paid.get("crcCode"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PocketMoneyDetailActivity.class)
                .putExtra("pocketMoneyDetailResp", record);
        PocketMoneyDetailActivity detail = Robolectric.buildActivity(PocketMoneyDetailActivity.class, intent).setup().get();
        ViewGroup content = detail.findViewById(android.R.id.content);
        content.findViewById(R.id.tv_edit).performClick();
        Intent next = CashInJobTest.nextStarted(B2CPocketMoneyActivity.class);
        B2CPocketMoneyActivity form = Robolectric.buildActivity(B2CPocketMoneyActivity.class, next).setup().get();
        ActivityB2cPocketMoneyBinding binding = form.binding;
        CashInJobTest.await(() -> "3".equals(binding.cvNumber.getText()));
        return form;
    }

    private Resource<?> confirm(B2CPocketMoneyActivity form, String count) throws InterruptedException {
        ActivityB2cPocketMoneyBinding binding = form.binding;
        binding.cvStartTime.getEditText().setText("2026-12-20 08:00:00");
        binding.cvEndTime.getEditText().setText("2026-12-27 08:00:00");
        binding.cvMinimumAmount.getEditText().setText("2");
        binding.cvNumberClaimed.getEditText().setText("1");
        binding.cvNumber.getEditText().setText(count);
        binding.etReason.setText("Eid gifts");
        assertTrue(binding.lbSend.isEnabled());
        binding.lbSend.performClick();
        CashInJobTest.await(() -> {
            Resource<?> r = form.viewModel.getBaseRespLiveData().getValue();
            return r != null && !r.isLoading();
        });
        return form.viewModel.getBaseRespLiveData().getValue();
    }

    @Test
    public void editingSendsTheNewCountAndRulesAndCloses() throws Exception {
        B2CPocketMoneyActivity form = openForm();
        ActivityB2cPocketMoneyBinding binding = form.binding;
        assertEquals("Happy holidays", binding.etReason.getText().toString());
        assertEquals(View.GONE, binding.cvTotalAmount.getVisibility());

        assertTrue(confirm(form, "5").isSuccess());
        Map<String, Object> order = money.pocketMoney.get((String) paid.get("orderId"));
        assertEquals("5", order.get("num"));
        assertEquals("Eid gifts", order.get("theme"));
        assertEquals("Sending", order.get("status"));
        assertEquals("2", ((Map<?, ?>) order.get("relateConfig")).get("minAmount"));
        assertEquals("2026-12-27 08:00:00", order.get("expireTime"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aRefusedCountKeepsTheFormOpen() throws Exception {
        B2CPocketMoneyActivity form = openForm();
        assertTrue(confirm(form, "0").isError());
        assertEquals("3", money.pocketMoney.get((String) paid.get("orderId")).get("num"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aNewOneTakesItsWindowFromTheConfigAndIsPaidAtTheCheckStand() throws Exception {
        B2CPocketMoneyActivity form = openNewForm();
        ActivityB2cPocketMoneyBinding binding = form.binding;
        assertEquals(View.VISIBLE, binding.cvTotalAmount.getVisibility());
        // Config model 1: the start is 10 minutes ahead, the end 10080 minutes (7 days) after it.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        long start = format.parse(binding.cvStartTime.getText()).getTime();
        long end = format.parse(binding.cvEndTime.getText()).getTime();
        assertEquals(10080L * 60 * 1000, end - start);
        assertEquals(form.getMaxDateCalendar().getTimeInMillis(), start);

        // The end is picked by touch: a tap beside the middle of its hour wheel moves it an hour
        // (back when it is the day's last hour), and Confirm takes it.
        CashInJobTest.tap(binding.cvEndTime.getEditText());
        TransactionHistoryDatePickerDialog picker = shown(form);
        WheelPicker hours = picker.binding.wheelHour;
        int hour = picker.hour;
        boolean back = hour == hours.getData().size() - 1;
        CashInJobTest.tap(hours, back ? 2 : hours.getHeight() - 2);
        assertEquals(back ? hour - 1 : hour + 1, picker.hour);
        java.util.Calendar chosen = picker.getSelectedCalendar();
        chosen.set(java.util.Calendar.SECOND, 0);
        CashInJobTest.tap(picker.binding.btnConfirm);
        // The picked time (of the country's day), shown in the device's zone.
        String picked = format.format(chosen.getTime());
        assertEquals(picked, binding.cvEndTime.getText());

        binding.cvTotalAmount.getEditText().setText("12.5");
        assertEquals("12.50", binding.tvAmount.getText().toString());
        assertFalse(binding.lbSend.isEnabled());
        binding.cvMinimumAmount.getEditText().setText("1");
        binding.cvNumberClaimed.getEditText().setText("1");
        binding.cvNumber.getEditText().setText("3");
        assertTrue(binding.lbSend.isEnabled());
        binding.lbSend.performClick();
        assertTrue(app.checkout.CheckoutLauncher.Holder.INSTANCE.callback instanceof app.transfer.pocket.TransferCallback);
        assertTrue(gateway.received().stream().noneMatch(r -> r.path.endsWith("updateMerchantB2CPocketMoney")));

        // The check stand checks the order out (v1/h5Checkout) and shows it; Pay asks the PIN.
        Intent[] next = new Intent[1];
        CashInJobTest.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !next[0].getComponent().getClassName().equals(B2CPocketMoneyActivity.class.getName()));
        assertEquals(CommonCheckStandActivity.class.getName(), next[0].getComponent().getClassName());
        CommonCheckStandActivity stand = Robolectric.buildActivity(CommonCheckStandActivity.class, next[0]).setup().get();
        CheckStandFragment panel = settle(stand, CheckStandFragment.class);
        assertEquals("12.50", panel.binding.tvAmount.getText().toString());
        panel.binding.btnPay.performClick();
        InputPinFragment pin = settle(stand, InputPinFragment.class);

        // A wrong PIN is refused: nothing is paid and the PIN screen stays.
        BigDecimal before = agent.balance();
        int kept = money.pocketMoney.size();
        type(stand, pin, "000000");
        assertEquals(GatewayState.CODE_PIN_ERROR, stand.payViewModel.payLiveData.getValue().exception.getResponseCode());
        assertEquals(before, agent.balance());
        assertEquals(kept, money.pocketMoney.size());
        assertFalse(stand.isFinishing());

        // The right PIN pays it: the wallet gives the amount, the gateway keeps the pocket money
        // with the form's count, theme and rules, and the success screen follows.
        pin.binding.pinInput.setText("");
        type(stand, pin, "135790");
        assertTrue(stand.payViewModel.payLiveData.getValue().isSuccess());
        assertEquals(before.subtract(new BigDecimal("12.50")), agent.balance());
        Map<String, Object> created = money.pocketMoney.get(stand.payViewModel.payLiveData.getValue().data.getOrderId());
        assertEquals("3", created.get("num"));
        assertEquals("Sending", created.get("status"));
        assertEquals("1", ((Map<?, ?>) created.get("relateConfig")).get("minAmount"));
        assertEquals(picked, created.get("expireTime"));
        CashInJobTest.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.huawei.allmodules.ui.common.CommonSuccessActivity", next[0].getComponent().getClassName());
        assertTrue(stand.isFinishing());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aNewOneTheWalletCannotCoverClosesTheCheckStand() throws Exception {
        B2CPocketMoneyActivity form = openNewForm();
        // The toolbar's history text is labelled; it and the icon beside it open the history.
        assertEquals(form.getString(R.string.history), ((android.widget.TextView) form.findViewById(R.id.tv_edit)).getText().toString());
        form.findViewById(R.id.iv_edit).performClick();
        assertEquals(PocketMoneyHistoryActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());
        ActivityB2cPocketMoneyBinding binding = form.binding;
        binding.cvTotalAmount.getEditText().setText("99999");
        binding.cvMinimumAmount.getEditText().setText("1");
        binding.cvNumberClaimed.getEditText().setText("1");
        binding.cvNumber.getEditText().setText("3");
        binding.lbSend.performClick();
        Intent[] next = new Intent[1];
        CashInJobTest.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !next[0].getComponent().getClassName().equals(B2CPocketMoneyActivity.class.getName()));
        BigDecimal before = agent.balance();
        int kept = money.pocketMoney.size();
        CommonCheckStandActivity stand = Robolectric.buildActivity(CommonCheckStandActivity.class, next[0]).setup().get();
        CashInJobTest.awaitAdvancing(() -> stand.isFinishing());
        assertTrue(stand.isFinishing());
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertEquals(before, agent.balance());
        assertEquals(kept, money.pocketMoney.size());
        assertFalse(form.isFinishing());
    }

    /** Lets the stand's posted steps run (the clock moves on) until its nav host shows the given screen. */
    public static <T> T settle(com.huawei.payment.checkout.base.BaseCheckStandActivity stand, Class<T> screen) throws InterruptedException {
        androidx.fragment.app.Fragment[] shown = new androidx.fragment.app.Fragment[1];
        long end = System.currentTimeMillis() + 20000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
            androidx.fragment.app.Fragment host = stand.getSupportFragmentManager().getPrimaryNavigationFragment();
            shown[0] = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        } while (!screen.isInstance(shown[0]) && System.currentTimeMillis() < end);
        assertTrue(screen.isInstance(shown[0]));
        return screen.cast(shown[0]);
    }

    /** Types the PIN on the stand's keypad and waits for the gateway's answer. */
    public static void type(CommonCheckStandActivity stand, InputPinFragment pin, String digits) throws InterruptedException {
        for (char digit : digits.toCharArray()) {
            key(pin.binding.keyboardView, String.valueOf(digit)).performClick();
        }
        CashInJobTest.awaitAdvancing(() -> !(stand.payViewModel.payLiveData.getValue() == null || stand.payViewModel.payLiveData.getValue().isLoading()));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /** The key of a keypad that shows the given text. */
    public static android.widget.Button key(View view, String text) {
        if (view instanceof android.widget.Button && text.contentEquals(((android.widget.Button) view).getText())) {
            return (android.widget.Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.Button found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private B2CPocketMoneyActivity openNewForm() throws InterruptedException {
        ARouter.getInstance().build("/transferModule/b2cPocketMoney").navigation();
        B2CPocketMoneyActivity form = Robolectric.buildActivity(B2CPocketMoneyActivity.class, CashInJobTest.nextStarted()).setup().get();
        CashInJobTest.await(() -> !form.binding.cvStartTime.getText().isEmpty());
        return form;
    }

    /** The date picker the form shows. */
    private static TransactionHistoryDatePickerDialog shown(B2CPocketMoneyActivity form) {
        TransactionHistoryDatePickerDialog picker = CashInJobTest.shown(form, TransactionHistoryDatePickerDialog.class);
        assertNotNull(picker);
        return picker;
    }

    /** Opens the picker with one tap on the field, sets the wheels to the given time and confirms. */
    private TransactionHistoryDatePickerDialog pick(B2CPocketMoneyActivity form, View field, java.util.Calendar when) {
        CashInJobTest.tap(field);
        TransactionHistoryDatePickerDialog picker = shown(form);
        picker.year = when.get(java.util.Calendar.YEAR);
        picker.month = when.get(java.util.Calendar.MONTH) + 1;
        picker.day = when.get(java.util.Calendar.DAY_OF_MONTH);
        picker.hour = when.get(java.util.Calendar.HOUR_OF_DAY);
        picker.minute = when.get(java.util.Calendar.MINUTE);
        CashInJobTest.tap(picker.binding.btnConfirm);
        return picker;
    }

    @Test
    public void thePickersKeepTheStartBeforeTheEnd() throws Exception {
        B2CPocketMoneyActivity form = openNewForm();
        ActivityB2cPocketMoneyBinding binding = form.binding;
        String start = binding.cvStartTime.getText();
        String end = binding.cvEndTime.getText();
        java.util.Calendar startAt = form.getMaxDateCalendar();

        // An end an hour before the start is refused and the picker stays open.
        java.util.Calendar before = (java.util.Calendar) startAt.clone();
        before.add(java.util.Calendar.HOUR_OF_DAY, -1);
        TransactionHistoryDatePickerDialog picker = pick(form, binding.cvEndTime.getEditText(), before);
        assertEquals("The start time must be less than the end time", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isAdded());
        assertEquals(end, binding.cvEndTime.getText());
        picker.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // Two days after the start is taken.
        java.util.Calendar later = (java.util.Calendar) startAt.clone();
        later.add(java.util.Calendar.DAY_OF_MONTH, 2);
        picker = pick(form, binding.cvEndTime.getEditText(), later);
        assertFalse(picker.isAdded());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(later.getTime()),
                binding.cvEndTime.getText());

        // A start after that end is refused; the start stays.
        java.util.Calendar afterEnd = (java.util.Calendar) later.clone();
        afterEnd.add(java.util.Calendar.HOUR_OF_DAY, 1);
        picker = pick(form, binding.cvStartTime.getEditText(), afterEnd);
        assertTrue(picker.isAdded());
        assertEquals(start, binding.cvStartTime.getText());
    }
}
