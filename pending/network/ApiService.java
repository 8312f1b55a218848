package network;

import androidx.lifecycle.LiveData;

import ci.Body;
import ci.POST;
import ci.Path;

import com.huawei.baselibs2.bean.StaffListResp;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.GetSecurityQuestionResp;
import com.huawei.baselibs2.http.VerifyResetPinSmsResp;
import com.huawei.baselibs2.http.VerifySecurityQuestionResp;
import com.huawei.baselibs2.http.response.AddStaffResp;
import com.huawei.baselibs2.http.response.AppNotificationResp;
import com.huawei.baselibs2.http.response.AuthSensitiveResp;
import com.huawei.baselibs2.http.response.BankCardsResp;
import com.huawei.baselibs2.http.response.BannerAndTipsResp;
import com.huawei.baselibs2.http.response.BasicConfigResp;
import com.huawei.baselibs2.http.response.CertificationConfigResp;
import com.huawei.baselibs2.http.response.CheckoutResp;
import com.huawei.baselibs2.http.response.ConfigVerifyResp;
import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.baselibs2.http.response.GetH5AccessTokenResp;
import com.huawei.baselibs2.http.response.GetQrResp;
import com.huawei.baselibs2.http.response.H5CheckoutResp;
import com.huawei.baselibs2.http.response.IdentityVerifyResp;
import com.huawei.baselibs2.http.response.LoginResp;
import com.huawei.baselibs2.http.response.MccResp;
import com.huawei.baselibs2.http.response.PreTransferResp;
import com.huawei.baselibs2.http.response.QueryBalanceResp;
import com.huawei.baselibs2.http.response.QueryCommissionResp;
import com.huawei.baselibs2.http.response.QueryCustomerResp;
import com.huawei.baselibs2.http.response.RegisterCustomerResp;
import com.huawei.baselibs2.http.response.ScanQrResp;
import com.huawei.baselibs2.http.response.ShopDetailResp;
import com.huawei.baselibs2.http.response.StaffDetailResp;
import com.huawei.baselibs2.http.response.TransRecordDetailResponse;
import com.huawei.baselibs2.http.response.TransactionRecordResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.http.response.UploadResp;
import com.huawei.baselibs2.http.response.VerifyBankAccountResp;
import com.huawei.baselibs2.http.response.VerifyCodeResp;
import com.huawei.baselibs2.http.response.VerifyOtherOrgResp;
import com.huawei.baselibs2.http.response.VerifyRemittanceResp;
import com.huawei.baselibs2.http.response.VersionVerifyResp;
import com.huawei.baselibs2.http.resquest.AppNotificationRequest;
import com.huawei.baselibs2.http.resquest.BasicConfigRequest;
import com.huawei.baselibs2.http.resquest.CheckoutRequest;
import com.huawei.baselibs2.http.resquest.CreateOrganizationRequest;
import com.huawei.baselibs2.http.resquest.DataDictRequest;
import com.huawei.baselibs2.http.resquest.GetQrRequest;
import com.huawei.baselibs2.http.resquest.H5CheckoutRequest;
import com.huawei.baselibs2.http.resquest.PreRemittanceRequest;
import com.huawei.baselibs2.http.resquest.RemittanceRequest;
import com.huawei.baselibs2.http.resquest.ScanQrRequest;
import com.huawei.baselibs2.http.resquest.ShopChangeRequest;
import com.huawei.baselibs2.http.resquest.StaffListRequest;
import com.huawei.baselibs2.http.resquest.TransactionRecordRequest;
import com.huawei.baselibs2.http.resquest.TransferRequest;

import result.Result2;

import java.util.HashMap;
import java.util.Map;

import app.rx2.h_2;

/**
 * <p>
 * description：serve interface
 * </p>
 *
 */
public interface ApiService {
    //login
    @POST("v1/identityVerify")
    h_2<IdentityVerifyResp> identityVerify(@Body Map<String, String> body);

    /**
     * OTP variant of identityVerify; unlike it, this returns a LoginResp, the same type autoLogin
     * and changeLanguage return.
     */
    @POST("v1/ethiopia/identityVerifyByOtp")
    h_2<LoginResp> identityVerifyByOtp(@Body Map<String, String> body);

    @POST("v1/autoLogin")
    h_2<LoginResp> autoLogin(@Body Map<String, String> body);

    /**
     * Answers with a full LoginResp rather than BaseResp, so callers read the language change
     * through the login response shape.
     */
    @POST("v1/ethiopia/changeLanguage")
    h_2<LoginResp> changeLanguage(@Body Map<String, String> body);

    @POST("v1/ethiopia/getSecurityQuestion")
    h_2<GetSecurityQuestionResp> getSecurityQuestion(@Body Map<String, String> body);

    @POST("v1/ethiopia/verifySecurityQuestion")
    h_2<VerifySecurityQuestionResp> verifySecurityQuestion(@Body Map<String, String> body);

    @POST("v1/ethiopia/sendResetPinSms")
    h_2<BaseResp> sendResetPinSms(@Body Map<String, String> body);

    /**
     * Posts to v1/ethiopia/resetPin, a different path from resetPin below, which posts to
     * v1/resetPin; both return BaseResp.
     */
    @POST("v1/ethiopia/resetPin")
    h_2<BaseResp> resetPinEthiopia(@Body Map<String, String> body);

    /**
     * 校验重置PIN短信是否合法
     */
    @POST("v1/ethiopia/verifyResetPinSms")
    h_2<VerifyResetPinSmsResp> verifyResetPinSms(@Body Map<String, String> body);

    @POST("v1/ethiopia/sendNewDeviceSms")
    h_2<BaseResp> sendNewDeviceSms(@Body Map<String, String> body);

    /**
     * Sensitive Operation Authentication
     */
    @POST("v1/authSensitiveOperation")
    h_2<AuthSensitiveResp> authSensitiveOperation(@Body Map<String, String> body);

    /**
     * Body values are Object rather than String, unlike most endpoints here, so non-string values
     * can be placed in the map.
     */
    @POST("v1/ethiopia/addMerchantStaff")
    h_2<AddStaffResp> addEthiopiaMerchantStaff(@Body Map<String, Object> body);

    @POST("v1/ethiopia/updateStaffKycInfo")
    h_2<AddStaffResp> updateStaffKycInfo(@Body Map<String, Object> body);

    /**
     * The parameter is typed HashMap, so callers must pass a HashMap; any other Map implementation
     * does not compile here.
     */
    @POST("v1/ethiopia/queryStaffDetail")
    h_2<StaffDetailResp> queryStaffDetail(@Body HashMap<String, String> map);

    @POST("v1/transRefund")
    h_2<BaseResp> refundTrans(@Body HashMap<String, String> params);

    @POST("v1/deleteMerchantStaff")
    h_2<BasicConfigResp> deleteMerchantStaff(@Body HashMap<String, String> map);

    /**
     * store information
     */
    @POST("v1/queryOrganization")
    h_2<ShopDetailResp> queryOrganization(@Body HashMap<String, String> map);

    @POST("v1/updateOrganization")
    h_2<BaseResp> updateOrganization(@Body ShopChangeRequest request);

    @POST("v1/createMerchantStaff")
    h_2<BasicConfigResp> createMerchantStaff(@Body HashMap<String, String> map);

    /**
     * Query the staff information list
     */
    @POST("v1/queryStaffInfoList")
    h_2<StaffListResp> queryStaffInfoList(@Body StaffListRequest request);

    /**
     * Query default configuration files
     */
    @POST("v1/basicConfig")
    h_2<BasicConfigResp> getBasicConfig(@Body BasicConfigRequest request);

    /**
     * Same v1/basicConfig path as getBasicConfig; only the body shape differs, here a map whose
     * values are String arrays.
     */
    @POST("v1/basicConfig")
    h_2<BasicConfigResp> getBasicConfigWithArrays(@Body HashMap<String, String[]> map);

    @POST("v1/resetPin")
    h_2<BaseResp> resetPin(@Body Map<String, String> params);

    @POST("v1/setPin")
    h_2<BasicConfigResp> setPin(@Body HashMap<String, String> map);

    @POST("v1/linkBankCard")
    h_2<BasicConfigResp> linkBankCard(@Body Map<String, String> params);

    @POST("v1/ethiopia/changePin")
    h_2<BaseResp> changePin(@Body Map<String, String> params);

    @POST("v1/verifyPin")
    h_2<BasicConfigResp> verifyPin(@Body HashMap<String, String> params);

    @POST("v1/resetPinForStaff")
    h_2<BasicConfigResp> resetPinForStaff(@Body HashMap<String, String> params);

    @POST("v1/unlinkBankcard")
    h_2<BasicConfigResp> unlinkBankCard(@Body Map<String, String> params);

    /**
     * Takes no parameters, so no caller-specific fields are sent.
     */
    @POST("v1/getBankCards")
    h_2<BankCardsResp> getBankCards();

    @POST("v1/verifyBankCard")
    h_2<VerifyBankAccountResp> verifyBankCard(@Body Map<String, String> params);

    @POST("v1/queryDataDict")
    h_2<DataDictResp> queryDataDict(@Body DataDictRequest map);

    @POST("v1/verifyRegisterRealNameCustomer")
    h_2<QueryCustomerResp> verifyRegisterRealNameCustomer(@Body Map<String, String> params);

    @POST("v1/registerRealNameConsumer")
    h_2<RegisterCustomerResp> registerRealNameConsumer(@Body Map<String, String> params);

    @POST("v1/upgradeToRealNameCustomer")
    h_2<RegisterCustomerResp> upgradeToRealNameCustomer(@Body Map<String, String> params);

    @POST("v1/organization/create")
    h_2<BaseResp> createOrganization(@Body CreateOrganizationRequest require);

    @POST("v1/dynamic/cert/query")
    h_2<CertificationConfigResp> queryCertConfig(@Body HashMap<String, String> params);

    /**
     * tradeType fills the whole last path segment, so "cashIn" yields v1/cashIn, the path cashIn
     * also posts to, here with a TransferRequest body.
     */
    @POST("v1/{tradeType}")
    h_2<TransferResp> transferByType(@Path("tradeType") String tradeType, @Body TransferRequest request);

    /**
     * Pre-step of withdrawToBankCard; it returns PreTransferResp while the final step returns
     * TransferResp.
     */
    @POST("v1/preWithdrawToBankCard")
    h_2<PreTransferResp> preWithdrawToBankCard(@Body Map<String, String> params);

    @POST("v1/withdrawToBankCard")
    h_2<TransferResp> withdrawToBankCard(@Body Map<String, String> params);

    @POST("v1/preDepositFromBankCard")
    h_2<PreTransferResp> preDepositFromBankCard(@Body Map<String, String> params);

    @POST("v1/depositFromBankCard")
    h_2<TransferResp> depositFromBankCard(@Body Map<String, String> params);

    @POST("v1/preCashIn")
    h_2<PreTransferResp> preCashIn(@Body Map<String, String> params);

    @POST("v1/cashIn")
    h_2<TransferResp> cashIn(@Body Map<String, String> params);

    /**
     * Remittance uses typed request objects, while the bank-card and cash-in flows above send
     * plain string maps.
     */
    @POST("v1/remittance")
    h_2<TransferResp> remit(@Body RemittanceRequest request);

    @POST("v1/preRemittance")
    h_2<PreTransferResp> preRemittance(@Body PreRemittanceRequest params);

    @POST("v1/verifyCashIn")
    h_2<VerifyRemittanceResp> verifyCashIn(@Body Map<String, String> params);

    @POST("v1/verifyRemittance")
    h_2<VerifyRemittanceResp> verifyRemittance(@Body Map<String, String> params);

    /**
     * businessType is appended directly after "verify", so "Remittance" yields
     * v1/verifyRemittance, the same path verifyRemittance uses but decoded as VerifyOtherOrgResp.
     */
    @POST("v1/verify{businessType}")
    h_2<VerifyOtherOrgResp> verifyOtherOrg(@Path("businessType") String businessType, @Body HashMap<String, String> params);

    /**
     * Takes no parameters; the version check relies on nothing passed by the caller.
     */
    @POST("v1/versionVerify")
    h_2<VersionVerifyResp> verifyVersion();

    @POST("v1/configVerify")
    h_2<ConfigVerifyResp> verifyConfig(@Body Map<String, String> params);

    @POST("v1/getQrCode")
    h_2<GetQrResp> getQrCode(@Body GetQrRequest params);

    @POST("v1/scanQrCode")
    h_2<ScanQrResp> scanQrCode(@Body ScanQrRequest params);

    @POST("v1/sendRealNameOtp")
    h_2<BaseResp> sendRealNameOtp(@Body Map<String, String> params);

    @POST("v1/verifyRealNameOtp")
    h_2<VerifyCodeResp> verifyRealNameOtp(@Body Map<String, String> params);

    @POST("v1/h5Checkout")
    h_2<H5CheckoutResp> checkoutH5(@Body H5CheckoutRequest params);

    /**
     * Same v1/h5Checkout path as checkoutH5, but with an Object-valued map body, a CheckoutResp
     * result and delivery as LiveData instead of h_2.
     */
    @POST("v1/h5Checkout")
    LiveData<Result2<CheckoutResp>> checkoutH5Live(@Body Map<String, Object> params);

    @POST("v1/h5GetAccessToken")
    h_2<GetH5AccessTokenResp> getH5AccessToken(@Body Map<String, String> params);

    @POST("v1/h5PayOrder")
    h_2<TransferResp> payH5Order(@Body TransferRequest request);

    /**
     * businessType follows "pre" directly, so "CashIn" yields v1/preCashIn, the same path
     * preCashIn uses but decoded as CheckoutResp rather than PreTransferResp.
     */
    @POST("v1/pre{businessType}")
    h_2<CheckoutResp> preBusinessType(@Path("businessType") String businessType, @Body CheckoutRequest params);

    @POST("v1/queryTransList")
    h_2<TransactionRecordResp> queryTransList(@Body TransactionRecordRequest request);

    @POST("v1/queryTransRecordDetails")
    h_2<TransRecordDetailResponse> queryTransRecordDetails(@Body HashMap<String, String> params);

    /**
     * Shares QueryCommissionResp with queryTotalCommission; this one takes filter parameters, the
     * other none.
     */
    @POST("v1/queryCommissionStatistics")
    h_2<QueryCommissionResp> queryCommissionStatistics(@Body Map<String, String> params);

    /**
     * Takes no parameters, so no caller-specific fields are sent.
     */
    @POST("v1/queryBalance")
    h_2<QueryBalanceResp> queryBalance();

    @POST("v1/queryTotalCommission")
    h_2<QueryCommissionResp> queryTotalCommission();

    @POST("v1/operator/avatar/upload")
    h_2<UploadResp> uploadAvatar(@Body Map<String, String> params);

    /**
     * queryTips and queryBanners both decode into BannerAndTipsResp.
     */
    @POST("v1/queryTips")
    h_2<BannerAndTipsResp> queryTips();

    @POST("v1/queryBanners")
    h_2<BannerAndTipsResp> queryBanners();

    @POST("v1/cascade/dictionary/query")
    h_2<MccResp> queryMccDictionary(@Body HashMap<String, String> map);

    @POST("v1/queryAppNotificationList")
    h_2<AppNotificationResp> queryAppNotificationList(@Body AppNotificationRequest request);

}
