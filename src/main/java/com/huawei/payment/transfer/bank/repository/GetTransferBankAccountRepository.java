/*
 * Queries an organization bank account identified by three codes sent as request parameters, and
 * returns the response unconverted.
 */
package com.huawei.payment.transfer.bank.repository;

import com.huawei.http.BaseRepository;
import com.huawei.payment.transfer.bank.resp.OrganizationBankAccount;

public class GetTransferBankAccountRepository extends BaseRepository<OrganizationBankAccount, OrganizationBankAccount> {

    public GetTransferBankAccountRepository(final String initiatorOperationCode,
                                            final String initiatorShortCode,
                                            final String bankShortCode) {
        // The initiatorOperationCode argument is sent under the key "initiatorOperatorCode".
        addParams("initiatorOperatorCode", initiatorOperationCode);
        addParams("initiatorShortCode", initiatorShortCode);
        addParams("bankShortCode", bankShortCode);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryOrganizationBankAccount";
    }
}
