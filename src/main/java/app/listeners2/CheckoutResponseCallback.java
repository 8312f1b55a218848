/*
 * Turns a checkout reply into a payment sheet: on success it copies the response's amount,
 * subtitle, unit, display items and prepay id into the CheckOutFragment and shows it through the
 * activity's fragment manager under the given tag; on failure it only shows the error message as a
 * toast.
 */
package app.listeners2;

import androidx.appcompat.app.AppCompatActivity;

import toast.ToastUtils2;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.payment.http.response.CheckoutResp;

import network.BaseObserver;

public final class CheckoutResponseCallback extends BaseObserver
{
    public final CheckOutFragment fragment;
    public final AppCompatActivity activity;
    public final String tag;

    /**
     * The fragment to fill and the source given to BaseObserver are separate arguments, and the
     * activity supplies the fragment manager used to show the sheet.
     */
    public CheckoutResponseCallback(CheckOutFragment fragment, CheckOutFragment source, AppCompatActivity activity, String tag)
    {
        super(source, true);
        this.fragment = fragment;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void showResult(Object data)
    {
        CheckoutResp resp = (CheckoutResp) data;
        resp.getActualAmount();
        resp.getBalance();
        CheckOutFragment f = fragment;
        f.getClass();
        resp.getBalanceDisplay();
        // currencyText takes the display form of the actual amount, and amountText takes the unit.
        f.currencyText = resp.getActualAmountDisplay();
        f.subtitle = resp.getSubTitle();
        f.amountText = resp.getUnit();
        f.displayItems = resp.getDisplayItems();
        // extraInfo holds the prepay id, which is later passed with the PIN to the checkout
        // callback.
        f.extraInfo = resp.getPrepayId();
        // All fields are set before show, so they are in place when the sheet is displayed.
        f.show(activity.getSupportFragmentManager(), tag);
    }

    @Override
    public void showError(String errorMessage)
    {
        ToastUtils2.showToast(errorMessage);
    }
}
