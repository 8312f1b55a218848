// app.click2.MultiCallback: its interfaces FinanceLoanProductAdapter.ProductClickListener and ResponseMapper wait for those classes
package app.click2;

import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanProductAdapter;
import mapper.ResponseMapper;

public final class MultiCallback implements
        BoolCallback, OnLoadMoreListener, OnItemClickListener,
        FinanceLoanProductAdapter.ProductClickListener,
        FillOutInformationAddressDetailFragment.ItemSelectCallback,
        ThrowingFunction,
        ResponseMapper {
