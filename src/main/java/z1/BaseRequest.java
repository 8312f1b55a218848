package z1;

/**
 * Common base of the request beans of com.huawei.payment.http.resquest; each subclass holds its
 * own fields, which the client sends as the request body.
 */
public class BaseRequest {
}
