package loading;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Shows a loading / failed / empty status view over a page or a part of it. The page's view is
 * wrapped in a holder; the status views come from the adapter set at start-up (viewFactory).
 * Status 1 = loading, 2 = loaded (status view hidden), 3 = load failed (retry offered),
 * 4 = no data.
 */
public class LoadingDialogManager {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static volatile LoadingDialogManager instance;

    /** Builds the status view for a status; convertView is the one shown before, if any. */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    /** Told of every status a holder shows. */
    public interface StatusListener {
        void onStatusChanged(int status);
    }

    /** Set at start-up; every holder made afterwards draws its status views with it. */
    public Adapter viewFactory;


    public static LoadingDialogManager getInstance() {
        if (instance == null) {
            synchronized (LoadingDialogManager.class) {
                if (instance == null) {
                    instance = new LoadingDialogManager();
                }
            }
        }
        return instance;
    }

    public static LoadingDialogManager getDefault() {
        return getInstance();
    }

    /**
     * Puts a frame in the view's place in its parent and the view inside the frame, so a status
     * view can cover it. A refresh layout measures only the content it holds, so there the frame
     * becomes its content.
     */
    public LoadingDialogBuilder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent instanceof RefreshLayout) {
            ((RefreshLayout) parent).setRefreshContent(wrapper);
        } else if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new LoadingDialogBuilder(viewFactory, view.getContext(), wrapper);
    }

    public LoadingDialogBuilder register(View view) {
        return wrap(view);
    }

    public LoadingDialogBuilder builder(View view) {
        return wrap(view);
    }

    public LoadingDialogBuilder createBuilder(View view) {
        return wrap(view);
    }

    /** A wrapped view and the status shown over it. */
    public static class Holder {
        public final Adapter adapter;
        public final Context context;
        public final ViewGroup wrapper;

        /** What a retry runs (the page sets one of these names). */
        public Runnable retryTask;
        public Runnable retryListener;
        public Runnable retryAction;
        public Runnable onRetryListener;
        public Runnable callback;

        public StatusListener listener;

        /** Message of the last failure given to show(String). */
        public String message;

        public int status;
        private View statusView;
        private final SparseArray<View> statusViews = new SparseArray<>(4);

        public Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            this.adapter = adapter;
            this.context = context;
            this.wrapper = wrapper;
        }

        /** The retry that the page set, whichever name it used; null when none. */
        public Runnable getRetryTask() {
            if (retryTask != null) {
                return retryTask;
            }
            if (retryListener != null) {
                return retryListener;
            }
            if (retryAction != null) {
                return retryAction;
            }
            if (onRetryListener != null) {
                return onRetryListener;
            }
            return callback;
        }

        public View getStatusView() {
            return statusView;
        }

        /**
         * Shows the adapter's view for the status on top of the wrapped content; the same status
         * twice in a row changes nothing.
         */
        public void setStatus(int status) {
            if (this.status == status) {
                return;
            }
            this.status = status;
            if (listener != null) {
                listener.onStatusChanged(status);
            }
            if (adapter == null || wrapper == null) {
                return;
            }
            View convertView = statusViews.get(status);
            if (convertView == null) {
                convertView = statusView;
            }
            View view = adapter.getView(this, convertView, status);
            if (view == null) {
                return;
            }
            if (view != statusView || wrapper.indexOfChild(view) < 0) {
                if (statusView != null) {
                    wrapper.removeView(statusView);
                }
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                wrapper.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            statusView = view;
            statusViews.put(status, view);
        }

        public void showStatus(int status) {
            setStatus(status);
        }

        public void showLoadStatus(int status) {
            setStatus(status);
        }

        public void showLoadingStatus(int status) {
            setStatus(status);
        }

        public void show(int status) {
            setStatus(status);
        }

        /** Shows the load-failed status for the given failure message. */
        public void show(String msg) {
            message = msg;
            setStatus(STATUS_LOAD_FAILED);
        }

        public void dismiss() {
            setStatus(STATUS_LOAD_SUCCESS);
        }
    }

    /** Holder made by the manager or by a page for its own container. */
    public static class LoadingDialogBuilder extends Holder {
        public LoadingDialogBuilder(Adapter adapter, Context context, ViewGroup wrapper) {
            super(adapter, context, wrapper);
        }
    }
}
