package dateformat;

/**
 * The app's date formatter. The login button's deferred login-type query (dispatch.ClickDispatcher
 * case 10) is created with one; the formatting members come with the callers that use them.
 */
public class DateFormatUtil {
    public DateFormatUtil() {
    }
}
