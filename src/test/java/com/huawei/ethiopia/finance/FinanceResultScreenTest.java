/*
 * Builds FinanceResultActivity straight from intents, without the router, and reads what its
 * binding shows: once with every extra given and once with only an empty row list.
 */
package com.huawei.ethiopia.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.huawei.common.display.DisplayItem;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The finance result screen (/finance/transactionResult) that closes a loan application or a
 * repayment: it shows what its extras say, falls back to the success texts, and hides the detail
 * section when no rows are given.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceResultScreenTest {

    /**
     * setup() takes the screen through create, start and resume, so its views are filled before
     * the asserts.
     */
    private static FinanceResultActivity start(Intent intent) {
        return Robolectric.buildActivity(FinanceResultActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheResultItIsGivenAndFallsBackToSuccess() {
        ArrayList<DisplayItem> rows = new ArrayList<>();
        rows.add(new DisplayItem("Loan product", "Mela"));
        rows.add(new DisplayItem("Due date", "2027-01-15"));
        // Each extra lands in one view (result, amount, unit and button text), and the two rows
        // fill the detail list.
        FinanceResultActivity applied = start(new Intent(RuntimeEnvironment.getApplication(), FinanceResultActivity.class)
            .putExtra("result", "Submitted").putExtra("title", "Loan amount").putExtra("amount", "1,500.00")
            .putExtra("unit", "ETB").putExtra("buttonText", "Back to loans").putExtra("displayItems", rows));
        assertEquals("Submitted", applied.binding.tvResult.getText().toString());
        assertEquals("1,500.00", applied.binding.tvAmount.getText().toString());
        assertEquals("ETB", applied.binding.tvUnit.getText().toString());
        assertEquals("Back to loans", applied.binding.btnAction.getText().toString());
        assertEquals(View.VISIBLE, applied.binding.layoutDisplayItems.getVisibility());
        assertEquals(2, applied.binding.rvDisplayItems.getAdapter().getItemCount());

        // With no result or button text the screen uses its own texts, and an empty row list hides
        // the detail section instead of showing it empty.
        FinanceResultActivity bare = start(new Intent(RuntimeEnvironment.getApplication(), FinanceResultActivity.class)
            .putExtra("displayItems", new ArrayList<DisplayItem>()));
        assertEquals("Successful", bare.binding.tvResult.getText().toString());
        // It shows below the status bar the screen colours.
        int[] at = new int[2];
        bare.binding.tvResult.getLocationInWindow(at);
        assertTrue(at[1] >= com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
        assertEquals("Finished", bare.binding.btnAction.getText().toString());
        assertEquals(View.GONE, bare.binding.layoutDisplayItems.getVisibility());
    }
}
