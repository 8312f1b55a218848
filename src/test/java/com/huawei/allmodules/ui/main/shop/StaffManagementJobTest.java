package com.huawei.allmodules.ui.main.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.huawei.payment.cash.CashInJobTest.Outcome.send;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.ui.main.shop.repository.ChangeStaffStatuRepository;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.digitalpayment.partner.homev3.entity.MyStaff;
import com.huawei.digitalpayment.partner.homev3.repository.UnLockStaffRepository;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.repository.QueryLoginTypeRepository;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Managing staff from the staff detail screen's requests, against the stand-in gateway: the merchant
 * suspends a staff member (status "04"), who can then no longer start a login, and reactivates
 * them ("03"); a locked staff PIN is unlocked; a second suspension and an unlock of a PIN that is
 * not locked are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffManagementJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        CashInJobTest.SessionProvider.baseUrl = gateway.baseUrl();
        CashInJobTest.SessionProvider.token = state.openSession(state.account("1000", "01"));
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(RetrofitProviderService.class, CashInJobTest.SessionProvider.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    @Test
    public void suspendedStaffCannotLogInUntilReactivated() throws Exception {
        MyStaff staff = new MyStaff();
        staff.setStaffId("02");
        assertNull(send(new ChangeStaffStatuRepository(staff, "04")).error);
        assertEquals("60100013", send(new QueryLoginTypeRepository("1000", "02")).error.getResponseCode());
        // Suspending again is refused.
        assertEquals("60100041", send(new ChangeStaffStatuRepository(staff, "04")).error.getResponseCode());

        assertNull(send(new ChangeStaffStatuRepository(staff, "03")).error);
        assertNull(send(new QueryLoginTypeRepository("1000", "02")).error);
    }

    @Test
    public void lockedStaffPinIsUnlocked() throws Exception {
        GatewayState state = gateway.state();
        assertEquals("60100041", send(new UnLockStaffRepository("02")).error.getResponseCode());
        for (int i = 0; i < GatewayState.MAX_PIN_TRIES; i++) {
            try {
                state.checkPin(state.account("1000", "02"), "not-a-pin");
            } catch (Exception expected) {
                // counted as a wrong try
            }
        }
        assertEquals(GatewayState.CODE_PIN_LOCKED, send(new QueryLoginTypeRepository("1000", "02")).error.getResponseCode());

        assertNull(send(new UnLockStaffRepository("02")).error);
        assertNull(send(new QueryLoginTypeRepository("1000", "02")).error);
        // Someone else's staff is not found.
        assertEquals("60100040", send(new UnLockStaffRepository("77")).error.getResponseCode());
    }
}
