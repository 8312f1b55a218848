package loadmore;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The load-more footer of the staff and shop lists. Its loading, done, end and failed views are
 * those of the list library's plain footer.
 */
public final class CustomLoadMoreView extends BaseLoadMoreView {
    private final SimpleLoadMoreView footer = new SimpleLoadMoreView();

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        return footer.getRootView(parent);
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return footer.getLoadingView(holder);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return footer.getLoadComplete(holder);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return footer.getLoadEndView(holder);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return footer.getLoadFailView(holder);
    }
}
