// app.observer2.ActivityResultObserver: case 4 waits for what it names (FinanceServiceFragment's binding)
package app.observer2;

import android.text.TextUtils;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;

            case 4:
                FinanceServiceFragment financeServiceFragment = (FinanceServiceFragment) target;
                Resource resource3 = (Resource) value;

                int serviceDefault = FinanceServiceFragment.defaultValue;

                /**
                 * The title defaults to sanduq_balance. An exact, case-sensitive match of bankName
                 * against the first literal picks a different balance string, and a match on
                 * either of the other two literals picks saving_balance.
                 */
                String sanduq = financeServiceFragment.getString(R.string.sanduq_balance);

                if (TextUtils.equals("CBE", financeServiceFragment.bankName)) {

                    sanduq = financeServiceFragment.getString(R.string.telebirr_sinq_balance);

                } else if (TextUtils.equals("Siinqee", financeServiceFragment.bankName) || TextUtils.equals("Awash", financeServiceFragment.bankName)) {

                    sanduq = financeServiceFragment.getString(R.string.saving_balance);

                }

                /**
                 * showBalance gets the fixed key KEY_SAVING_BALANCE, the chosen title and the
                 * binding's saving title and amount views.
                 */
                financeServiceFragment.showBalance("KEY_SAVING_BALANCE", sanduq, financeServiceFragment.binding.tvSavingBalanceTitle, financeServiceFragment.binding.tvSavingBalance);

                return;
