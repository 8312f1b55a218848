/*
 * Sends a request for one page of request-money orders, filtered by role and page number, and
 * passes the result to the fragment. On success the fragment gets the response's order list. On
 * failure it gets null and the error message is shown as a toast, so the fragment must accept
 * null. Each call builds a new repository, and nothing is kept between calls.
 */
package com.huawei.requestmoney.presenter;

import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.fragment.RequestMoneyFragment;
import com.huawei.requestmoney.repository.RequestMoneyRepository;

import java.util.HashMap;

import app.callback.RequestCallback;
import toast.ToastUtils2;

/**
 * Loads one page of request-money orders for a list page and hands them to it.
 */
public class RequestMoneyPresenter {
    public final RequestMoneyFragment fragment;

    public RequestMoneyPresenter(RequestMoneyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The role and page go out as the "role" and "pageNo" parameters, and the page is sent as a
     * string, unchanged.
     */
    public void loadRequestMoney(String role, String page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("role", role);
        params.put("pageNo", page);
        new RequestMoneyRepository(params).sendRequest(new RequestCallback<RequestMoneyResp>() {
            @Override
            public void onSuccess(RequestMoneyResp response) {
                fragment.showOrders(response.getRequestMoneyOrders());
            }

            @Override
            public void onError(BaseException error) {
                // Null tells the fragment the load failed; after that, the toast shows the error
                // message.
                fragment.showOrders(null);
                ToastUtils2.show(error.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
