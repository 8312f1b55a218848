/*
 * Shows a looping, auto-advancing banner carousel for the logged-in user. onViewCreated gets the
 * activity-scoped MainFunctionModel and starts a cached-banner load on the IO pool. It also starts
 * a network BannerLoader, and both write into one MutableLiveData. The loader's result goes to
 * HomeBannerObserver. BannerAdapter maps its virtual positions onto the item list by modulo, and
 * scheduleNext reposts the shared scrollRunnable on the handler with a per-item delay. handler and
 * scrollRunnable are created in onViewCreated, so scheduleNext and onDestroy rely on it having run
 * first.
 */
package com.huawei.digitalpayment.partner.homev3.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentHomeBannerV3Binding;
import com.huawei.digitalpayment.partner.homev3.databinding.LayoutHomeV3BannerBinding;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionConfig;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MainFunctionModel;
import com.huawei.ethiopia.componentlib.service.LoginService;

import logging.Logger2;
import app.observer2.NetworkBoundResource;
import app.home2.BannerLoader;
import app.home2.CachedBannerLoadTask;
import app.home2.HomeConfigSource;
import app.route.Router;
import app.listeners.DelayedRunnable;

import java.util.HashMap;
import java.util.List;

public class HomeBannerV3Fragment extends Fragment {

    private static final String TAG = "HomeBannerV3Fragment";
    public MainFunctionModel viewModel;
    public FragmentHomeBannerV3Binding binding;
    public BannerAdapter adapter;
    public Handler handler;
    public DelayedRunnable scrollRunnable;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_banner_v3, container, false);
        binding = FragmentHomeBannerV3Binding.bind(view);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops any pending auto-scroll so the runnable cannot fire after the fragment is
        // destroyed.
        handler.removeCallbacks(scrollRunnable);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so any fragment of the same activity asking for
        // MainFunctionModel gets this instance and its dataSource.
        viewModel = new ViewModelProvider(requireActivity()).get(MainFunctionModel.class);
        handler = new Handler();
        scrollRunnable = new DelayedRunnable(this, 2);
        String shortCode = Router.getProvider(LoginService.class).getLoginUserId();
        HomeConfigSource configSource = viewModel.dataSource;
        // The cached task and the network loader both get this same LiveData, so the two loads
        // publish into one holder.
        MutableLiveData data = new MutableLiveData<>();
        // Load the cached banners on the IO pool while the network request runs
        ThreadUtils.executeByIo(new CachedBannerLoadTask(configSource, data), 5);
        // The request carries the login user id under the key initiatorShortCode.
        HashMap params = new HashMap<>();
        params.put("initiatorShortCode", shortCode);
        NetworkBoundResource resource = new BannerLoader(configSource, params, data);
        // Observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed.
        resource.result.observe(getViewLifecycleOwner(), new HomeBannerObserver(this));
    }

    public final class BannerAdapter extends RecyclerView.Adapter<BannerViewHolder> {

        public List<FunctionConfig> items;

        public BannerAdapter(List<FunctionConfig> items) {
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            // With zero or one item the real size is reported, so a single banner does not loop.
            // With two or more, Integer.MAX_VALUE positions let the pager keep scrolling forward
            // as if endless.
            return items.size() <= 1 ? items.size() : Integer.MAX_VALUE;
        }

        @NonNull
        @Override
        public final BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BannerViewHolder(LayoutHomeV3BannerBinding.bind(getLayoutInflater().inflate(R.layout.layout_home_v3_banner, parent, false)));
        }

        @Override
        public final void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
            int size = items.size();
            // Folds the virtual position back into the list, e.g. 3 items and position 7 give 7 %
            // 3 = 1, the second banner. getItemCount returns 0 for an empty list, so this is never
            // reached with size 0.
            int wrappedPosition = position % size;

            FunctionConfig item = items.get(wrappedPosition);
            Glide.with(requireActivity()).load(item.getImageUrl())
                    .into(holder.binding.bannerImage);
        }
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {

        public final LayoutHomeV3BannerBinding binding;

        public BannerViewHolder(@NonNull LayoutHomeV3BannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static void scheduleNext(HomeBannerV3Fragment fragment, List<FunctionConfig> items) {
        int size = items.size();
        // With zero or one banner there is nothing to rotate to, so any pending scroll is
        // cancelled and nothing is rescheduled.
        if (size <= 1) {
            fragment.handler.removeCallbacks(fragment.scrollRunnable);
            return;
        }
        // Uses the banner now shown, e.g. current item 10 with 4 banners gives index 2, whose
        // delay applies.
        int wrappedPosition = fragment.binding.viewPager.getCurrentItem() % size;
        String delayTime = items.get(wrappedPosition).getDelayTime();
        long delay = 3000;
        try {
            // delayTime is read as whole seconds, e.g. "5" gives 5000 ms. A null or non-numeric
            // value throws and leaves the 3000 ms default.
            delay = 1000 * Long.parseLong(delayTime);
        } catch (Exception ignored) {

        }
        Logger2.info(TAG, "scrollToNext: " + delay);
        // Removing before posting keeps at most one scroll pending on this handler.
        fragment.handler.removeCallbacks(fragment.scrollRunnable);
        fragment.handler.postDelayed(fragment.scrollRunnable, delay);
    }
}
