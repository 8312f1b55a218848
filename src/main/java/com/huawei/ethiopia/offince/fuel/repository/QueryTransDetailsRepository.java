/*
 * Describes one HTTP request. The constructor hands orderId, then payType, to addParams, and
 * getApiPath gives the relative path. Both type arguments are TransferResp.
 */
package com.huawei.ethiopia.offince.fuel.repository;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.http.BaseHttpRepository;

public class QueryTransDetailsRepository extends BaseHttpRepository<TransferResp, TransferResp> {

	public QueryTransDetailsRepository(String orderId, String payType) {
		addParams(orderId, payType);
	}

	@Override
	public final String getApiPath() {
		return "v1/ethiopia/fuelPayment/asyResult";
	}
}
