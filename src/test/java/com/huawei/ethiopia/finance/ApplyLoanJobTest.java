/*
 * Drives the loan flow through its screens against a GatewayServer started anew for each test.
 * setUp opens a session for account 1000 and registers a document provider. The first test then
 * uploads collateral through the picker and applies; the second applies with no collateral.
 * pickPdf, nextForResult and settle each idle the main looper in a loop with a 20-second limit,
 * because the screens' results arrive as tasks posted to the main thread, which run only when it
 * is idled. The gateway's books are read directly to check what was kept and what was lent, and
 * nextForResult is shared with the other finance tests.
 */
package com.huawei.ethiopia.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.dialog.PicSelectDialog;
import com.huawei.ethiopia.basepin.activity.IdentifyPinActivity;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;
import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.mvvm.ui.Resource;
import config.AppConfig2;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;
import pin.PinKeyManager;
import standin.gateway.FinancePaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.LoanPaths;

/**
 * Applying for a loan with its collateral: the upload screen (/finance/uploadCollateralDocuments)
 * lists the documents of the kind chosen by its row (a company), a PDF picked for each required one is sent
 * and kept by the gateway; on the application screen (/finance/applyLoanProduct) the amount typed
 * (in the session's currency) gets its trial, which shows Confirm; Confirm with the PIN applies: the loan is granted and the result screen
 * opens. Without the collateral the application is refused and nothing is lent.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyLoanJobTest {
    /**
     * Started fresh in setUp and closed in tearDown, so no loan or collateral carries over between
     * the two tests.
     */
    private GatewayServer gateway;
    /**
     * Account 1000 on the gateway, whose session the app uses; kept collateral and loans are
     * looked up by it, and its balance is compared before and after applying.
     */
    private GatewayState.Account operator;

    /** The documents the picker returns: one PDF each, with the columns DocumentFile reads. */
    public static final class Documents extends ContentProvider {
        /**
         * Content returned for every document and the source of the size column, so the reported
         * size and the bytes read agree.
         */
        static final byte[] PDF = "%PDF-1.4 collateral".getBytes(StandardCharsets.US_ASCII);

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                String column = projection[i];
                // The size is boxed as a Long, the type the SIZE column holds.
                row[i] = DocumentsContract.Document.COLUMN_DOCUMENT_ID.equals(column) ? uri.getLastPathSegment()
                        : OpenableColumns.DISPLAY_NAME.equals(column) ? uri.getLastPathSegment() + ".pdf"
                        : OpenableColumns.SIZE.equals(column) ? (Object) (long) PDF.length
                        : DocumentsContract.Document.COLUMN_MIME_TYPE.equals(column) ? "application/pdf" : null;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override public String getType(Uri uri) { return "application/pdf"; }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // Each open writes a new temporary file with the PDF bytes, so every read starts
                // at the first byte; the file is opened read-only whatever mode is asked.
                File file = File.createTempFile("doc", ".pdf");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(PDF);
                }
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so other I/O failures while
                // writing the file are wrapped unchecked.
                throw new IllegalStateException(e);
            }
        }

        /**
         * The upload flow only reads documents; here insert gives no Uri, and delete and update
         * report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // Started before anything that talks to it: the session and the PIN keys below come from
        // its state.
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        operator = state.account("1000", "01");
        // ARouter holds its state statically across tests, so it is rebuilt with this test's
        // application before the session is served.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(operator));
        // PINs are prepared with the gateway's own key version and public key, so it can read the
        // PIN confirmed in applyFor.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        // Registers Documents under the authority that the Uris picked in pickPdf name.
        Robolectric.setupContentProvider(Documents.class, "standin.documents");
        // The currency is what the amount field's label shows, checked as "(ETB)" in applyFor.
        AppConfig2.instance.currency = "ETB";
    }

    @After
    public void tearDown() {
        gateway.close();
        // AppConfig2.instance is shared across tests, so the currency set in setUp is cleared
        // here.
        AppConfig2.instance.currency = null;
    }

    @Test
    public void collateralUploadedThenLoanAppliedWithThePin() throws Exception {
        // The route only records a start; nextStarted takes that intent and the screen is built
        // from it, since Robolectric doesn't launch activities by itself.
        ARouter.getInstance().build("/finance/uploadCollateralDocuments").navigation(RuntimeEnvironment.getApplication());
        UploadCollateralDocumentsActivity upload = Robolectric.buildActivity(UploadCollateralDocumentsActivity.class,
                RepaymentJobTest.nextStarted(UploadCollateralDocumentsActivity.class)).setup().get();
        // The upload settings must arrive before a kind can be chosen and rows listed.
        assertTrue(settle(upload.viewModel.queryUploadConfigLiveData).isSuccess());
        // The company's kind is chosen by its row: its three documents are asked for.
        CashInJobTest.tap(upload.binding.llPlc);
        List<QueryUploadConfigResp.UploadConfigItem> rows = upload.uploadListAdapter.getData();
        assertEquals(3, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            // Only rows marked required are given a document; Submit is then awaited, so it must
            // enable with those alone.
            if (rows.get(i).isRequired()) {
                pickPdf(upload, i);
            }
        }
        // the last document's row is updated on the main thread after it is read
        CashInJobTest.await(upload.binding.btnSubmit::isEnabled);
        // Submit lies below the documents: it is scrolled to and tapped as a finger does.
        CashInJobTest.tap(upload.binding.btnSubmit);
        assertTrue(settle(upload.viewModel.upLoadCollateralLiveData).isSuccess());
        assertTrue(upload.isFinishing());
        LoanPaths.Collateral kept = LoanPaths.book(gateway.state()).collateral.get(operator);
        // plc is the kind the llPlc row chose.
        assertEquals("plc", kept.ownershipType);
        assertEquals(3, kept.documents.size());
        assertTrue(kept.documents.get("businessLicense").get("content").getAsString().startsWith("PDF,"));

        // Balance before applying, so that a credit of exactly the amount lent can be checked.
        BigDecimal before = operator.balance();
        ApplyLoanProductActivity apply = applyFor("1000");
        // A granted application opens the result screen and closes the application screen.
        assertNotNull(RepaymentJobTest.nextStarted(FinanceResultActivity.class));
        assertTrue(apply.isFinishing());
        assertEquals(before.add(new BigDecimal("1000")), operator.balance());
        // The book held no loan before this application, so its first loan is the one just
        // granted.
        FinancePaths.LoanContract loan = FinancePaths.book(gateway.state()).loans.values().iterator().next();
        assertEquals(operator, loan.owner);
        // The 1000 lent is owed back as 1060.00, which is 60.00 more than was credited.
        assertEquals(new BigDecimal("1060.00"), loan.owed());
    }

    @Test
    public void applicationWithoutCollateralIsRefused() throws Exception {
        // applyFor still passes the trial and Confirm here; only the application step itself is
        // refused.
        BigDecimal before = operator.balance();
        ApplyLoanProductActivity apply = applyFor("1000");
        // settle inside applyFor already waited for this value, so it is read without waiting
        // again.
        Resource<?> result = apply.viewModel.applyLoanProductResultLiveData.getValue();
        assertTrue(result.isError());
        // The gateway refuses with CODE_INVALID, and the balance and the loan book stay as they
        // were.
        assertEquals(FinancePaths.CODE_INVALID, result.exception.getResponseCode());
        assertEquals(before, operator.balance());
        assertTrue(FinancePaths.book(gateway.state()).loans.isEmpty());
    }

    /** Taps a row's picture, chooses PDF in the picker dialog and returns a document for it. */
    private static void pickPdf(UploadCollateralDocumentsActivity upload, int position) throws Exception {
        RecyclerView list = upload.binding.rvList;
        // measure(0, 0) passes UNSPECIFIED specs and the tall layout gives every row room, so each
        // has a bound view holder; findViewHolderForAdapterPosition returns null for rows not laid
        // out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_upload).performClick();
        // Lets the click's dialog be committed and its view created before it is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        PicSelectDialog dialog = null;
        // If several PicSelectDialog fragments are present, the last one is taken.
        for (Fragment fragment : upload.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PicSelectDialog) {
                dialog = (PicSelectDialog) fragment;
            }
        }
        assertNotNull(dialog);
        dialog.requireView().findViewById(com.huawei.baselibs2.R.id.tv_choose_pdf).performClick();
        // Choosing PDF starts the system picker for a result; its reply is delivered straight back
        // with a Uri naming this row, e.g. doc2 for position 2.
        ShadowActivity.IntentForResult picker = nextForResult(upload);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://standin.documents/document/doc" + position)));
        QueryUploadConfigResp.UploadConfigItem item = upload.uploadListAdapter.getData().get(position);
        // The document is read off the main thread and the row's content is set only after that,
        // so it is polled for up to 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (item.getContent() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs whatever the row's update posted before isPdf is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(item.isPdf());
    }

    /** Opens the application screen of the CBE business loan, types the amount, and confirms with the PIN. */
    private static ApplyLoanProductActivity applyFor(String amount) throws Exception {
        // The product travels as a route extra; 1000 lies between its minimum of 100 and the
        // available 5,000.00.
        ProductDetailInfo detail = new ProductDetailInfo();
        detail.setAvailableLimit("5,000.00");
        ProductInfo product = new ProductInfo();
        product.setProductId("LOAN-CBE-BIZ");
        product.setMinLimit("100");
        product.setProductDetailInfo(detail);
        // The extras reach the screen through the recorded start intent it is built from.
        ARouter.getInstance().build("/finance/applyLoanProduct").withSerializable("productInfo", product)
                .withString("bankCode", "CBE").withString("fundsLenderId", "CBE").navigation(RuntimeEnvironment.getApplication());
        ApplyLoanProductActivity apply = Robolectric.buildActivity(ApplyLoanProductActivity.class,
                RepaymentJobTest.nextStarted(ApplyLoanProductActivity.class)).setup().get();
        assertEquals("(ETB)", apply.binding.tvCurrency.getText().toString());
        // Confirm shows with the trial's result only.
        assertFalse(apply.binding.btnConfirm.isShown());
        // The keyboard is shown for the focused field so its keys exist; the amount is set
        // directly, and only Enter is pressed, which asks for the trial.
        apply.binding.etAmount.requestFocus();
        apply.keyboardPop.show(apply);
        apply.binding.etAmount.setText(amount);
        // Every key entry with the Enter code gets the key press.
        for (KeyBroadItemEntry key : apply.keyboardPop.keyBroadLayout.items) {
            if (key.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                apply.keyboardPop.onKey(key);
            }
        }
        assertTrue(settle(apply.viewModel.loanTrialResultLiveData).isSuccess());
        // four rows to confirm, then the three instalments
        assertEquals(7, apply.validationAdapter.getData().size());
        assertTrue(apply.binding.btnConfirm.isShown());
        apply.binding.btnConfirm.performClick();
        // Confirm asks for the PIN with request code 100, and the PIN screen's reply is fed
        // straight back as the PIN's bytes.
        ShadowActivity.IntentForResult pin = nextForResult(apply);
        assertEquals(IdentifyPinActivity.class.getName(), pin.intent.getComponent().getClassName());
        assertEquals(100, pin.requestCode);
        shadowOf(apply).receiveResult(pin.intent, Activity.RESULT_OK,
                new Intent().putExtra("pin", "135790".getBytes(StandardCharsets.UTF_8)));
        // The outcome isn't asserted here: one caller expects a granted loan and the other a
        // refusal.
        settle(apply.viewModel.applyLoanProductResultLiveData);
        return apply;
    }

    /** The next start for a result by the screen (its own start, recorded too, is passed). */
    static ShadowActivity.IntentForResult nextForResult(Activity screen) throws InterruptedException {
        // Starts already taken are consumed, so repeated calls move down the list. A plain start
        // is recorded with a negative request code and skipped. After 20 seconds without a match,
        // null is returned.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
            if (started == null) {
                Thread.sleep(10);
            } else if (started.requestCode >= 0) {
                return started;
            }
        }
        return null;
    }

    private static <T> Resource<T> settle(androidx.lifecycle.LiveData<Resource<T>> live) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        // Loops while no value has arrived or it is still loading, idling so that posted results
        // land; after 20 seconds the value is returned as it is, possibly null or loading.
        while ((live.getValue() == null || live.getValue().isLoading()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The final idle lets observers of the settled value run, so the screens have reacted
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return live.getValue();
    }
}
