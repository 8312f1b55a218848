package app.jsbridge;

/**
 * The page that hosts the WebView a JS function runs in (JsFunction.webView); the page itself
 * is a WebViewActivity.
 */
public interface WebViewHost {
}
