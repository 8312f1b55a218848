/*
 * Declares the server endpoints as Retrofit methods, each a POST to a path relative to the base
 * URL that ApiServiceClient.create() supplies. Request objects and maps are converted by the
 * GsonConverterFactory that BaseApiClient registers with a plain new Gson(), and replies become
 * the named response type. Every method except checkoutH5Live returns a cold RxJava Observable:
 * BaseApiClient registers RxJava3CallAdapterFactory.create(), so a request runs synchronously on
 * whichever thread subscribes, and callers pick that thread with subscribeOn. Several paths are
 * declared twice with different body or result types, so each caller uses the shape it needs.
 */
package network;

import androidx.lifecycle.LiveData;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.huawei.baselibs2.bean.StaffListResp;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.GetSecurityQuestionResp;
import com.huawei.baselibs2.http.VerifyResetPinSmsResp;
import com.huawei.baselibs2.http.VerifySecurityQuestionResp;
import com.huawei.baselibs2.http.response.AddStaffResp;
import com.huawei.baselibs2.http.response.AppNotificationResp;
import com.huawei.baselibs2.http.response.AuthSensitiveResp;
import com.huawei.payment.http.response.BankCardsResp;
import com.huawei.payment.http.response.BannerAndTipsResp;
import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.payment.http.response.CertificationConfigResp;
import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.payment.http.response.ConfigVerifyResp;
import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.payment.http.response.GetH5AccessTokenResp;
import com.huawei.baselibs2.http.response.GetQrResp;
import com.huawei.payment.http.response.H5CheckoutResp;
import com.huawei.baselibs2.http.response.IdentityVerifyResp;
import com.huawei.baselibs2.http.response.LoginResp;
import com.huawei.baselibs2.http.response.MccResp;
import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.response.QueryBalanceResp;
import com.huawei.payment.http.response.QueryCommissionResp;
import com.huawei.payment.http.response.QueryCustomerResp;
import com.huawei.baselibs2.http.response.RegisterCustomerResp;
import com.huawei.baselibs2.http.response.ScanQrResp;
import com.huawei.payment.http.response.ShopDetailResp;
import com.huawei.payment.http.response.StaffDetailResp;
import com.huawei.baselibs2.http.response.TransRecordDetailResponse;
import com.huawei.payment.http.response.TransactionRecordResp;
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

import io.reactivex.rxjava3.core.Observable;

/**
 * <p>
 * description：serve interface
 * </p>
 *
 */
public interface ApiService {
    //login
    @POST("v1/identityVerify")
    Observable<IdentityVerifyResp> identityVerify(@Body Map<String, String> body);

    /**
     * Uses the same string-map body as identityVerify, but the reply is read as LoginResp instead
     * of IdentityVerifyResp.
     */
    @POST("v1/ethiopia/identityVerifyByOtp")
    Observable<LoginResp> identityVerifyByOtp(@Body Map<String, String> body);

    /**
     * autoLogin, identityVerifyByOtp and changeLanguage all return LoginResp, so one handler type
     * can take any of their replies.
     */
    @POST("v1/autoLogin")
    Observable<LoginResp> autoLogin(@Body Map<String, String> body);

    @POST("v1/ethiopia/changeLanguage")
    Observable<LoginResp> changeLanguage(@Body Map<String, String> body);

    /**
     * The string-map bodies hold only String values, so a number or nested value must be turned
     * into a string first; only the Map<String, Object> methods take other value types.
     */
    @POST("v1/ethiopia/getSecurityQuestion")
    Observable<GetSecurityQuestionResp> getSecurityQuestion(@Body Map<String, String> body);

    @POST("v1/ethiopia/verifySecurityQuestion")
    Observable<VerifySecurityQuestionResp> verifySecurityQuestion(@Body Map<String, String> body);

    @POST("v1/ethiopia/sendResetPinSms")
    Observable<BaseResp> sendResetPinSms(@Body Map<String, String> body);

    /**
     * Posts to the ethiopia-prefixed path, while resetPin below posts to v1/resetPin with the same
     * body type; both reply with BaseResp.
     */
    @POST("v1/ethiopia/resetPin")
    Observable<BaseResp> resetPinEthiopia(@Body Map<String, String> body);

    /**
     * 校验重置PIN短信是否合法
     */
    @POST("v1/ethiopia/verifyResetPinSms")
    Observable<VerifyResetPinSmsResp> verifyResetPinSms(@Body Map<String, String> body);

    /**
     * Returns BaseResp, the plain code-and-description type that BaseObserver also builds for its
     * own error replies.
     */
    @POST("v1/ethiopia/sendNewDeviceSms")
    Observable<BaseResp> sendNewDeviceSms(@Body Map<String, String> body);

    /**
     * Sensitive Operation Authentication
     */
    @POST("v1/authSensitiveOperation")
    Observable<AuthSensitiveResp> authSensitiveOperation(@Body Map<String, String> body);

    /**
     * addEthiopiaMerchantStaff and updateStaffKycInfo are the only staff calls with a Map<String,
     * Object> body, so their values need not be strings and the converter writes them as they are.
     */
    @POST("v1/ethiopia/addMerchantStaff")
    Observable<AddStaffResp> addEthiopiaMerchantStaff(@Body Map<String, Object> body);

    @POST("v1/ethiopia/updateStaffKycInfo")
    Observable<AddStaffResp> updateStaffKycInfo(@Body Map<String, Object> body);

    /**
     * Takes HashMap rather than Map, so callers must pass a HashMap and cannot hand over another
     * Map implementation.
     */
    @POST("v1/ethiopia/queryStaffDetail")
    Observable<StaffDetailResp> queryStaffDetail(@Body HashMap<String, String> map);

    @POST("v1/transRefund")
    Observable<BaseResp> refundTrans(@Body HashMap<String, String> params);

    /**
     * Reads its reply as BasicConfigResp, the same result type used by createMerchantStaff,
     * setPin, linkBankCard, resetPinForStaff and unlinkBankCard.
     */
    @POST("v1/deleteMerchantStaff")
    Observable<BasicConfigResp> deleteMerchantStaff(@Body HashMap<String, String> map);

    /**
     * store information
     */
    @POST("v1/queryOrganization")
    Observable<ShopDetailResp> queryOrganization(@Body HashMap<String, String> map);

    /**
     * Sends a typed ShopChangeRequest instead of a map, and the reply carries only the BaseResp
     * fields.
     */
    @POST("v1/updateOrganization")
    Observable<BaseResp> updateOrganization(@Body ShopChangeRequest request);

    @POST("v1/createMerchantStaff")
    Observable<BasicConfigResp> createMerchantStaff(@Body HashMap<String, String> map);

    /**
     * Query the staff information list
     */
    @POST("v1/queryStaffInfoList")
    Observable<StaffListResp> queryStaffInfoList(@Body StaffListRequest request);

    /**
     * Query default configuration files
     */
    @POST("v1/basicConfig")
    Observable<BasicConfigResp> getBasicConfig(@Body BasicConfigRequest request);

    /**
     * Same v1/basicConfig path as getBasicConfig, but built from a map whose values are String
     * arrays, so each entry is sent as an array instead of coming from a BasicConfigRequest.
     */
    @POST("v1/basicConfig")
    Observable<BasicConfigResp> getBasicConfigWithArrays(@Body HashMap<String, String[]> map);

    /**
     * Pairs with resetPinEthiopia: same body type and reply type, different path.
     */
    @POST("v1/resetPin")
    Observable<BaseResp> resetPin(@Body Map<String, String> params);

    @POST("v1/setPin")
    Observable<BasicConfigResp> setPin(@Body HashMap<String, String> map);

    @POST("v1/linkBankCard")
    Observable<BasicConfigResp> linkBankCard(@Body Map<String, String> params);

    @POST("v1/ethiopia/changePin")
    Observable<BaseResp> changePin(@Body Map<String, String> params);

    /**
     * Shares AuthSensitiveResp with authSensitiveOperation, so the reply of either call can be
     * handled with the same code.
     */
    @POST("v1/verifyPin")
    Observable<AuthSensitiveResp> verifyPin(@Body HashMap<String, String> params);

    @POST("v1/resetPinForStaff")
    Observable<BasicConfigResp> resetPinForStaff(@Body HashMap<String, String> params);

    @POST("v1/unlinkBankcard")
    Observable<BasicConfigResp> unlinkBankCard(@Body Map<String, String> params);

    /**
     * Declares no body parameter; the call sends only what the client's interceptors add.
     */
    @POST("v1/getBankCards")
    Observable<BankCardsResp> getBankCards();

    @POST("v1/verifyBankCard")
    Observable<VerifyBankAccountResp> verifyBankCard(@Body Map<String, String> params);

    /**
     * The parameter is named map but is a typed DataDictRequest object.
     */
    @POST("v1/queryDataDict")
    Observable<DataDictResp> queryDataDict(@Body DataDictRequest map);

    /**
     * Same path and types as queryCustomer below, so at the HTTP level the two calls are
     * interchangeable.
     */
    @POST("v1/verifyRegisterRealNameCustomer")
    Observable<QueryCustomerResp> verifyRegisterRealNameCustomer(@Body Map<String, String> params);

    /**
     * The customer query the registration screen makes (receiverMsisdn, queryKyc): the reply's
     * nextOperation says whether the customer is to be registered or upgraded.
     */
    @POST("v1/verifyRegisterRealNameCustomer")
    Observable<QueryCustomerResp> queryCustomer(@Body Map<String, String> params);

    /**
     * The registration step after the query (receiverMsisdn): sends the customer the OTP that the
     * code screen asks for.
     */
    @POST("v1/sendRealNameOtp")
    Observable<BaseResp> checkReceiver(@Body Map<String, String> params);

    /**
     * registerRealNameConsumer and upgradeToRealNameCustomer both return RegisterCustomerResp, so
     * the screen can treat either result the same way.
     */
    @POST("v1/registerRealNameConsumer")
    Observable<RegisterCustomerResp> registerRealNameConsumer(@Body Map<String, String> params);

    @POST("v1/upgradeToRealNameCustomer")
    Observable<RegisterCustomerResp> upgradeToRealNameCustomer(@Body Map<String, String> params);

    /**
     * Takes a typed CreateOrganizationRequest, and the reply carries only the BaseResp fields.
     */
    @POST("v1/organization/create")
    Observable<BaseResp> createOrganization(@Body CreateOrganizationRequest require);

    @POST("v1/dynamic/cert/query")
    Observable<CertificationConfigResp> queryCertConfig(@Body HashMap<String, String> params);

    /**
     * The whole last path segment comes from the caller: tradeType "remittance" posts to
     * v1/remittance, the path remit() uses. Retrofit encodes the value, so a slash in it does not
     * add a path segment.
     */
    @POST("v1/{tradeType}")
    Observable<TransferResp> transferByType(@Path("tradeType") String tradeType, @Body TransferRequest request);

    /**
     * The bank-card withdraw and deposit flows and cash-in each have a pre call that answers
     * PreTransferResp and a second call that answers TransferResp, all with string-map bodies.
     */
    @POST("v1/preWithdrawToBankCard")
    Observable<PreTransferResp> preWithdrawToBankCard(@Body Map<String, String> params);

    @POST("v1/withdrawToBankCard")
    Observable<TransferResp> withdrawToBankCard(@Body Map<String, String> params);

    @POST("v1/preDepositFromBankCard")
    Observable<PreTransferResp> preDepositFromBankCard(@Body Map<String, String> params);

    @POST("v1/depositFromBankCard")
    Observable<TransferResp> depositFromBankCard(@Body Map<String, String> params);

    @POST("v1/preCashIn")
    Observable<PreTransferResp> preCashIn(@Body Map<String, String> params);

    @POST("v1/cashIn")
    Observable<TransferResp> cashIn(@Body Map<String, String> params);

    /**
     * remit and preRemittance take typed request objects, unlike the map-based withdraw, deposit
     * and cash-in calls.
     */
    @POST("v1/remittance")
    Observable<TransferResp> remit(@Body RemittanceRequest request);

    @POST("v1/preRemittance")
    Observable<PreTransferResp> preRemittance(@Body PreRemittanceRequest params);

    /**
     * verifyCashIn and verifyRemittance both read their replies as VerifyRemittanceResp.
     */
    @POST("v1/verifyCashIn")
    Observable<VerifyRemittanceResp> verifyCashIn(@Body Map<String, String> params);

    @POST("v1/verifyRemittance")
    Observable<VerifyRemittanceResp> verifyRemittance(@Body Map<String, String> params);

    /**
     * businessType is appended to "verify" inside one segment: "Remittance" gives
     * v1/verifyRemittance, the same path verifyRemittance() posts to.
     */
    @POST("v1/verify{businessType}")
    Observable<VerifyOtherOrgResp> verifyOtherOrg(@Path("businessType") String businessType, @Body HashMap<String, String> params);

    /**
     * Sends no body and takes no arguments; the reply type alone is VersionVerifyResp.
     */
    @POST("v1/versionVerify")
    Observable<VersionVerifyResp> verifyVersion();

    @POST("v1/configVerify")
    Observable<ConfigVerifyResp> verifyConfig(@Body Map<String, String> params);

    /**
     * getQrCode and scanQrCode take typed request objects rather than maps.
     */
    @POST("v1/getQrCode")
    Observable<GetQrResp> getQrCode(@Body GetQrRequest params);

    @POST("v1/scanQrCode")
    Observable<ScanQrResp> scanQrCode(@Body ScanQrRequest params);

    /**
     * Same v1/sendRealNameOtp path and types as checkReceiver above.
     */
    @POST("v1/sendRealNameOtp")
    Observable<BaseResp> sendRealNameOtp(@Body Map<String, String> params);

    /**
     * The reply is VerifyCodeResp, unlike the BaseResp returned by the matching send call.
     */
    @POST("v1/verifyRealNameOtp")
    Observable<VerifyCodeResp> verifyRealNameOtp(@Body Map<String, String> params);

    @POST("v1/h5Checkout")
    Observable<H5CheckoutResp> checkoutH5(@Body H5CheckoutRequest params);

    /**
     * Same v1/h5Checkout path as checkoutH5, but with an Object-valued map body, a CheckoutResp
     * result and delivery as LiveData instead of Observable.
     */
    @POST("v1/h5Checkout")
    LiveData<Result2<CheckoutResp>> checkoutH5Live(@Body Map<String, Object> params);

    @POST("v1/h5GetAccessToken")
    Observable<GetH5AccessTokenResp> getH5AccessToken(@Body Map<String, String> params);

    /**
     * Takes the same TransferRequest as transferByType, but always posts to v1/h5PayOrder.
     */
    @POST("v1/h5PayOrder")
    Observable<TransferResp> payH5Order(@Body TransferRequest request);

    /**
     * Builds "pre" plus businessType: "Remittance" gives v1/preRemittance, the path preRemittance
     * uses, but here the reply is read as CheckoutResp.
     */
    @POST("v1/pre{businessType}")
    Observable<CheckoutResp> preBusinessType(@Path("businessType") String businessType, @Body CheckoutRequest params);

    @POST("v1/queryTransList")
    Observable<TransactionRecordResp> queryTransList(@Body TransactionRecordRequest request);

    /**
     * The reply type is TransRecordDetailResponse, spelled differently from the other Resp types.
     */
    @POST("v1/queryTransRecordDetails")
    Observable<TransRecordDetailResponse> queryTransRecordDetails(@Body HashMap<String, String> params);

    /**
     * queryCommissionStatistics, which takes a map, and queryTotalCommission, which takes no body,
     * share QueryCommissionResp.
     */
    @POST("v1/queryCommissionStatistics")
    Observable<QueryCommissionResp> queryCommissionStatistics(@Body Map<String, String> params);

    /**
     * Takes no arguments and sends no body.
     */
    @POST("v1/queryBalance")
    Observable<QueryBalanceResp> queryBalance();

    @POST("v1/queryTotalCommission")
    Observable<QueryCommissionResp> queryTotalCommission();

    /**
     * The body is a plain string map, not a multipart part, so the upload goes out as string
     * values inside the converted body.
     */
    @POST("v1/operator/avatar/upload")
    Observable<UploadResp> uploadAvatar(@Body Map<String, String> params);

    /**
     * queryTips and queryBanners both take no body and both reply with BannerAndTipsResp.
     */
    @POST("v1/queryTips")
    Observable<BannerAndTipsResp> queryTips();

    @POST("v1/queryBanners")
    Observable<BannerAndTipsResp> queryBanners();

    /**
     * The reply is MccResp, a different type from the DataDictResp that queryDataDict returns.
     */
    @POST("v1/cascade/dictionary/query")
    Observable<MccResp> queryMccDictionary(@Body HashMap<String, String> map);

    /**
     * Takes a typed AppNotificationRequest instead of a map.
     */
    @POST("v1/queryAppNotificationList")
    Observable<AppNotificationResp> queryAppNotificationList(@Body AppNotificationRequest request);

}
