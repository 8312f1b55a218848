/*
 * Receives the home configuration response for a deep-link route and routes to it only if the
 * response text holds that route as a whole entry. containsEntry checks each occurrence of the
 * keyword and accepts the first one bounded on each side by the string edge or a non-path
 * character. On the left, a '/' also counts as a boundary.
 */
package app.deeplink;

import com.huawei.common.exception.BaseException;

import app.callback.RequestCallback;
import app.route.Router;

public final class HomeConfigCallback implements RequestCallback {
    public final DeepLinkHandler owner;
    public final String keyword;

    public HomeConfigCallback(DeepLinkHandler deepLinkHandler, String keyword) {
        this.owner = deepLinkHandler;
        this.keyword = keyword;
    }

    @Override
    public final void onSuccess(Object resultObj) {
        String data = (String) resultObj;
        boolean flag = true;
        // The result must be a String; routing happens only when the keyword appears in it as a
        // whole entry path (after the entry's "native://app/"), not as a part of a longer one.
        if (!containsEntry(data, this.keyword)) {
            flag = false;
        }

        if (flag) {
            Router.route(
                this.owner.activity,
                this.keyword,
                null,
                null
            );
        }

    }

    private static boolean containsEntry(String data, String keyword) {
        // An empty keyword would be found at index 0, so it is rejected first.
        if (keyword == null || keyword.isEmpty()) {
            return false;
        }
        int from = 0;
        int index;
        while ((index = data.indexOf(keyword, from)) > -1) {
            int end = index + keyword.length();
            if ((index == 0 || data.charAt(index - 1) == '/' || !isPathChar(data.charAt(index - 1)))
                    && (end == data.length() || !isPathChar(data.charAt(end)))) {
                return true;
            }
            // Moving ahead by one rather than by the keyword length also finds overlapping
            // occurrences.
            from = index + 1;
        }
        return false;
    }

    private static boolean isPathChar(char c) {
        // Letters, digits and / - _ . ~ % count as path characters, so a neighbouring one means
        // the keyword is only part of a longer path.
        return Character.isLetterOrDigit(c) || "/-_.~%".indexOf(c) > -1;
    }

    @Override
    public final void onError(BaseException errorException) { }

    @Override
    public final void onComplete() { }

    @Override
    public final void onData(Object data) { }
}
