package com.huawei.payment.transfer.bank.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.payment.transfer.bank.resp.OrganizationBankAccount;
import com.huawei.payment.transfer.bank.resp.TransferBankAccount;
import com.huawei.payment.transfer.bank.resp.TransferRecordResp;

import java.util.List;

import app.mvvm.ui.Resource;

/**
 * State of the transfer-to-bank screen. Holds state only: the screen and its callbacks send the
 * requests and post the results here.
 */
public class TransferToBankViewModel extends ViewModel {
    /**
     * The bank type sent with the bank list and recent transfer requests.
     */
    public final Param<String> requestParams = new Param<>();
    /** Banks the organisation can transfer to. */
    public final MutableLiveData<Resource<List<TransferBankAccount>>> bankListData = new MutableLiveData<>();
    /** The bank picked in the bank dialog. */
    public final MutableLiveData<TransferBankAccount> selectedBankData = new MutableLiveData<>();
    /** The organisation's accounts at the picked bank. */
    public final MutableLiveData<Resource<OrganizationBankAccount>> accountData = new MutableLiveData<>();
    /** The account picked in the account dialog. */
    public final MutableLiveData<OrganizationBankAccount.BankAccount> organizationData = new MutableLiveData<>();
    /** Recent transfers. */
    public final MutableLiveData<Resource<TransferRecordResp>> recentRecordData = new MutableLiveData<>();
    /** Result of deleting the recent transfers. */
    public final MutableLiveData<Resource<BaseResp>> queryData = new MutableLiveData<>();

    /**
     * A plain value holder, read and written through its field.
     */
    public static final class Param<T> {
        public T value;
    }
}
