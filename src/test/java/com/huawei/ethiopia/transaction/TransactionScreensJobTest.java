package com.huawei.ethiopia.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.huawei.baselibs2.bean.StaffBean;
import com.huawei.baselibs2.dialog.HourDatePickerDialog;
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog;
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.EventCallBackService;
import com.huawei.ethiopia.transaction.activity.ExportSuccessActivity;
import com.huawei.ethiopia.transaction.activity.SendTransactionStatementActivity;
import com.huawei.ethiopia.transaction.activity.TransactionDetailActivity;
import com.huawei.ethiopia.transaction.activity.TransactionHistoryActivity;
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity;
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment;
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragmentActivity;
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity;
import com.huawei.ethiopia.transaction.dialog.ExportType;
import com.huawei.ethiopia.transaction.resp.ExportTransactionHistoryResp;
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp;
import com.huawei.ethiopia.transaction.service.IEventCallBackService;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigDecimal;

import app.mvvm.ui.Resource;
import config.AppConfig2;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * The records and statement screens against the stand-in gateway: a shop pays the merchant, the
 * merchant and one of its tills each pay a customer. The records screen lists what the shop paid
 * out that day (a row tapped opens its detail), then only what the chosen till paid (with its total); the history screen's records
 * row (/transactionModule/transactionRecords) opens the day's records, whose range is picked from
 * its date and time rows; the statement screen's Export button
 * exports the day as a workbook (its success screen opening on the file), and gathers both ways of the day
 * for the statement it draws, or the range picked on its start and end dates; the send screen mails the statement of the range it is routed with.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = DevicePdfDocument.class)
public class TransactionScreensJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        GatewayState.Account merchant = state.account("1000", "01");
        GatewayState.Account till = state.addAccount("1000", "02", "Till Two", "112233", new BigDecimal("500.00"), "ETB");
        GatewayState.Account shop = state.addAccount("2000", "01", "Payer Shop", "246800", new BigDecimal("900.00"), "ETB");
        // Booked two seconds back: the app knows the gateway's clock to the second, so a day
        // that ends at its "now" (to the minute) could miss what was booked in the same instant.
        state.setClockOffset(-2000L);
        state.debit(shop, "Merchant Payment", "1000", new BigDecimal("250.00"));
        state.credit(merchant, new BigDecimal("250.00"));
        state.debit(merchant, "Cash In", "251911000001", new BigDecimal("100.00"));
        state.debit(till, "Cash In", "251911000002", new BigDecimal("40.00"));
        state.setClockOffset(0L);
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(merchant));
        CashInJobTest.provide(AppService.class, TransactionJobTest.Session.class, "/partner/appService");
        CashInJobTest.provide(EventCallBackService.class, IEventCallBackService.class, "/transactionModule/eventCallbackService");
        OperatorInfoBean me = new OperatorInfoBean();
        me.setOperatorCode("01");
        me.setShortCode("1000");
        me.setRole("merchant");
        AppConfig2.INSTANCE.operatorInfo = me;
    }

    @After
    public void tearDown() {
        AppConfig2.INSTANCE.operatorInfo = null;
        gateway.close();
    }

    /** The value the live data settles on once its request is answered. */
    private static <T> Resource<T> settled(LiveData<Resource<T>> data) throws InterruptedException {
        CashInJobTest.await(() -> !(data.getValue() == null || data.getValue().isLoading()));
        return data.getValue();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void recordsScreenListsTheDayThenOneTillsRecords() throws Exception {
        // Not made visible: attaching SmartRefreshLayout to a window needs the android.support
        // ViewPager that refresh-layout-kernel names, which the build does not hold.
        TransactionRecordsFragmentActivity screen = Robolectric.buildActivity(TransactionRecordsFragmentActivity.class).create().start().resume().get();
        TransactionRecordsFragment fragment = (TransactionRecordsFragment) screen.getSupportFragmentManager()
            .findFragmentById(R.id.ll_transaction_container);
        Resource<TransactionHistoryResp> day = settled((LiveData) fragment.mViewModel.getHistoryLiveData());
        assertTrue(day.isSuccess());
        // What the shop paid out: the merchant's own and its till's (the type filter's default).
        assertEquals(2, day.data.getTransactionDetails().size());
        // The list observer (ScreenResultObserver 6) puts them into the list; a row tapped opens its detail.
        assertEquals(2, fragment.adapter.getItemCount());
        androidx.recyclerview.widget.RecyclerView list = fragment.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = CashInJobTest.nextStarted();
        assertEquals(TransactionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(day.data.getTransactionDetails().get(0).getReceiptNumber(), detail.getStringExtra("receiptNumber"));

        StaffBean till = new StaffBean();
        till.setStaffCode("02");
        till.setStaffName("Till Two");
        till.setAvatar("");
        fragment.onItemSelected(0, till);
        Resource<TransactionHistoryResp> own = settled((LiveData) fragment.mViewModel.getHistoryLiveData());
        assertEquals(1, own.data.getTransactionDetails().size());
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals("-40.00", own.data.getTransactionDetails().get(0).getRealAmount());
        settled((LiveData) fragment.mViewModel.getRecordLiveData());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" 40.00", fragment.binding.tvPayValue.getText().toString());
        // Net is income less pay: the till received nothing.
        assertEquals(" -40.00", fragment.binding.tvNetValue.getText().toString());
        assertEquals("Till Two", fragment.binding.searchLayout.operatorText.getText().toString());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void recreatedRecordsScreenKeepsOneList() throws Exception {
        // A turned phone recreates the screen: its fragment comes back, once, and lists the day.
        org.robolectric.android.controller.ActivityController<TransactionRecordsFragmentActivity> screen =
            Robolectric.buildActivity(TransactionRecordsFragmentActivity.class).create().start().resume();
        // The first load is let finish: one still on its way would add its page to the new one's.
        settled((LiveData) ((TransactionRecordsFragment) screen.get().getSupportFragmentManager()
            .getFragments().get(0)).mViewModel.getHistoryLiveData());
        screen.recreate();
        java.util.List<androidx.fragment.app.Fragment> fragments = screen.get().getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.size());
        TransactionRecordsFragment fragment = (TransactionRecordsFragment) fragments.get(0);
        Resource<TransactionHistoryResp> day = settled((LiveData) fragment.mViewModel.getHistoryLiveData());
        assertEquals(2, day.data.getTransactionDetails().size());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void historyRecordsRowOpensTheDaysRecordsWhoseRangeIsPicked() throws Exception {
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        CashInJobTest.tap(history.binding.transactionRecords);
        // The router's interceptors run off the main thread before the screen starts.
        Intent next = CashInJobTest.nextStarted();
        assertEquals(TransactionRecordsActivity.class.getName(), next.getComponent().getClassName());
        TransactionRecordsActivity screen = Robolectric.buildActivity(TransactionRecordsActivity.class, next).setup().get();
        Resource<TransactionHistoryResp> day = settled((LiveData) screen.viewModel.getHistoryLiveData());
        assertTrue(day.isSuccess());
        // Both ways of the day, the merchant's and its till's, in the list (ChangeObserver 6).
        assertEquals(3, day.data.getTransactionDetails().size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, screen.adapter.getItemCount());

        // The range from its rows: the start date and time, then the end date and time, each
        // picker's Confirm asking the records again; the start hour is moved one down its wheel.
        CashInJobTest.tap(screen.binding.dateLayout);
        CashInJobTest.tap(CashInJobTest.shown(screen, ScheduleDatePickerDialog.class).binding.btnConfirm);
        settled((LiveData) screen.viewModel.getHistoryLiveData());
        CashInJobTest.tap(screen.binding.startHourLayout);
        HourDatePickerDialog startHour = CashInJobTest.shown(screen, HourDatePickerDialog.class);
        WheelPicker hours = startHour.binding.wheelHour;
        CashInJobTest.tap(hours, hours.getHeight() - 2);
        String hour = hours.getData().get(hours.getSelectedItemPosition());
        CashInJobTest.tap(startHour.binding.confirmButton);
        // The picked hour (of the country's day), shown in the device's zone.
        assertEquals(Integer.parseInt(hour), screen.getStartDateCalendar().get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(com.blankj.utilcode.util.TimeUtils.date2String(screen.getStartDateCalendar().getTime(), "HH:mm"),
            screen.binding.tvHourDate.getText().toString());
        settled((LiveData) screen.viewModel.getHistoryLiveData());
        CashInJobTest.tap(screen.binding.dateEndLayout);
        CashInJobTest.tap(CashInJobTest.shown(screen, ScheduleDatePickerDialog.class).binding.btnConfirm);
        settled((LiveData) screen.viewModel.getHistoryLiveData());
        CashInJobTest.tap(screen.binding.dateEndHourLayout);
        CashInJobTest.tap(CashInJobTest.shown(screen, HourDatePickerDialog.class).binding.confirmButton);
        assertTrue(settled((LiveData) screen.viewModel.getHistoryLiveData()).isSuccess());
        // The last hour asked of the range starts at the picked start.
        assertEquals(screen.getStartDateTime(), gateway.lastRequest("v1/ethiopia/queryTransactionHistory").param("startTime"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void statementScreenExportsTheDayAsWorkbook() throws Exception {
        downloadsOnExternalStorage();
        TransactionStatementActivity screen = Robolectric.buildActivity(TransactionStatementActivity.class).setup().get();
        // Its button (Export) offers the export types; Excel is chosen.
        assertEquals("Export", screen.binding.btnExport.getTextView().getText().toString());
        screen.binding.btnExport.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.getExportSelectDialog().binding.llExportExcel.performClick();
        Resource<ExportTransactionHistoryResp> exported = settled((LiveData) screen.viewModel.getExportLiveData());
        assertTrue(exported.isSuccess());
        assertEquals(3, exported.data.getRecordsNum());
        File workbook = new File(exported.data.getFilePath());
        assertTrue(workbook.isFile());
        assertTrue(workbook.getName().startsWith("MiniStatement01-"));
        // The export's success screen opens on the written file, naming where it lies.
        android.content.Intent done = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExportSuccessActivity.class.getName(), done.getComponent().getClassName());
        ExportSuccessActivity success = Robolectric.buildActivity(ExportSuccessActivity.class, done).setup().get();
        assertTrue(success.binding.tvSubtitle.getText().toString().contains(workbook.getName()));
        // It reads top-down: "Successfully", where the file lies, then Share and Finish, which closes it.
        int[] title = new int[2], path = new int[2], share = new int[2];
        success.binding.tvTitle.getLocationInWindow(title);
        success.binding.tvSubtitle.getLocationInWindow(path);
        success.binding.btnShare.getLocationInWindow(share);
        assertTrue(title[1] < path[1] && path[1] < share[1]);
        CashInJobTest.tap(success.binding.btnFinish);
        assertTrue(success.isFinishing());

        screen.export(ExportType.Pdf.INSTANCE);
        Resource<TransactionHistoryResp> drawn = settled((LiveData) screen.viewModel.getRecordLiveData());
        assertTrue(drawn.isSuccess());
        assertEquals(3, drawn.data.getTransactionDetails().size());
        assertEquals("250.00", drawn.data.getIncome());
        assertEquals("140.00", drawn.data.getPay());
        // The screen draws the day as a PDF in the Downloads; its success screen opens on it.
        android.content.Intent pdf = CashInJobTest.nextStarted(ExportSuccessActivity.class);
        assertTrue(pdf.getStringExtra("subTitle").contains(screen.getExportedPath()));
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(screen.getExportedPath()).toPath())).startsWith("%PDF-"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void statementExportsTheRangePickedOnItsDates() throws Exception {
        downloadsOnExternalStorage();
        TransactionStatementActivity screen = Robolectric.buildActivity(TransactionStatementActivity.class).setup().get();
        java.util.Calendar from = (java.util.Calendar) screen.getToday().clone(), to = (java.util.Calendar) from.clone();
        from.add(java.util.Calendar.DAY_OF_MONTH, -1);
        from.set(java.util.Calendar.HOUR_OF_DAY, 8);
        from.set(java.util.Calendar.MINUTE, 0);
        to.set(java.util.Calendar.HOUR_OF_DAY, 20);
        to.set(java.util.Calendar.MINUTE, 30);
        pick(screen, screen.binding.inputDate.getEditText(), from);
        pick(screen, screen.binding.inputEndDate.getEditText(), to);
        // The fields, the request and the file name write the picked times in the phone's zone.
        assertEquals(String.format("%tF-%<tR", from.getTime()), screen.binding.inputDate.getEditText().getText().toString());
        assertEquals(String.format("%tF-%<tR", to.getTime()), screen.binding.inputEndDate.getEditText().getText().toString());
        CashInJobTest.tap(screen.binding.btnExport);
        CashInJobTest.tap(screen.getExportSelectDialog().binding.llExportExcel);
        Resource<ExportTransactionHistoryResp> exported = settled((LiveData) screen.viewModel.getExportLiveData());
        assertTrue(exported.isSuccess());
        String start = String.format("%tY%<tm%<td%<tH%<tM", from.getTime()), end = String.format("%tY%<tm%<td%<tH%<tM", to.getTime());
        assertEquals(start, gateway.lastRequest("v1/ethiopia/exportTransactionHistory").param("startTime"));
        assertEquals(end, gateway.lastRequest("v1/ethiopia/exportTransactionHistory").param("endTime"));
        assertEquals("MiniStatement01-" + start + "-" + end + ".xlsx", new File(exported.data.getFilePath()).getName());
    }

    /** As on a device, the Downloads folder lies on the external storage (the file provider's root). */
    private static void downloadsOnExternalStorage() throws ReflectiveOperationException {
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(
            android.os.Environment.getExternalStorageDirectory().toPath());
        com.huawei.allmodules.ui.setting.SettingsJobTest.freshFileRoots();
    }

    /** Opens the field's picker with a touch, turns its wheels by touches to the day and time, and confirms. */
    private static void pick(TransactionStatementActivity screen, android.view.View field, java.util.Calendar day) {
        CashInJobTest.tap(field);
        com.huawei.baselibs2.databinding.BaseDialogTransactionHistoryDatePickerBinding wheels =
            CashInJobTest.shown(screen, TransactionHistoryDatePickerDialog.class).binding;
        turn(wheels.wheelyear, day.get(java.util.Calendar.YEAR));
        turn(wheels.wheelMonth, day.get(java.util.Calendar.MONTH) + 1);
        turn(wheels.wheelDay, day.get(java.util.Calendar.DAY_OF_MONTH));
        turn(wheels.wheelHour, day.get(java.util.Calendar.HOUR_OF_DAY));
        turn(wheels.wheelMinute, day.get(java.util.Calendar.MINUTE));
        CashInJobTest.tap(wheels.btnConfirm);
    }

    /** Turns the wheel a row a touch (above or below its middle row) until it shows the value. */
    private static void turn(WheelPicker wheel, int value) {
        for (int i = 0, shown; i < 60 && (shown = Integer.parseInt(wheel.getData().get(wheel.getSelectedItemPosition()))) != value; i++) {
            CashInJobTest.tap(wheel, shown > value ? 2 : wheel.getHeight() - 2);
        }
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sendScreenMailsTheStatementOfItsRange() throws Exception {
        downloadsOnExternalStorage();
        // No file names its path: the router reaches it with the range as string parameters.
        java.text.SimpleDateFormat minute = new java.text.SimpleDateFormat("yyyyMMddHHmm");
        java.util.Map<String, String> range = new java.util.HashMap<>();
        range.put("startTime", minute.format(new java.util.Date(System.currentTimeMillis() - 3600_000L)));
        range.put("endTime", minute.format(new java.util.Date(System.currentTimeMillis() + 60_000L)));
        app.route.Router.route(null, "/transactionModule/sendTransactionStatement", null, range);
        Intent routed = CashInJobTest.nextStarted();
        SendTransactionStatementActivity screen = Robolectric.buildActivity(SendTransactionStatementActivity.class, routed).setup().get();
        screen.binding.inputEmailAddress.getEditText().setText("owner@example.com");
        screen.binding.btnSend.performClick();
        Resource<ExportTransactionHistoryResp> sent = settled((LiveData) screen.viewModel.getExportLiveData());
        assertTrue(sent.isSuccess());
        assertEquals(3, sent.data.getRecordsNum());
        assertEquals("owner@example.com", standin.gateway.TxnPaths.ledger(gateway.state()).statementsSent.get(0));
        // The mail app is offered the workbook, addressed to the same owner (ViewObserver 4).
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("owner@example.com", share.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(new File(sent.data.getFilePath()).getName()));
    }

    @Test
    public void statementOverMoreThanAWeekIsNotAsked() throws Exception {
        TransactionStatementActivity screen = Robolectric.buildActivity(TransactionStatementActivity.class).setup().get();
        screen.getStartDate().add(java.util.Calendar.DAY_OF_MONTH, -8);
        screen.export(ExportType.Excel.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.viewModel.getExportLiveData().getValue());
        assertNull(screen.viewModel.getExcelRepository());
    }
}
