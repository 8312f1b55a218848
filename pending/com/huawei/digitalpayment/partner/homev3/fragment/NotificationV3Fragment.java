/*
 * Shows a notification list in a RecyclerView, binding the fragment's views by hand rather than
 * through a generated inflate helper. onCreateView looks up each required child and stores them in
 * a FragmentNotificationPanelV3Binding. onViewCreated then wraps the activity-scoped
 * NotificationViewModel in a NotificationListResource, observes that resource's result for the
 * lifetime of the view, and sets a click handler on the bottom panel. NotificationAdapter renders
 * NotificationInfo rows through NotificationViewHolder, loading icon, title and date, and hides
 * the divider on the final row.
 */
package com.huawei.digitalpayment.partner.homev3.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.click.ViewClickHandler;
import app.home.HomeFunctionUtils;
import app.listeners.DispatchClickListener;
import app.observer2.NetworkBoundResource;
import notification.NotificationListResource;
import app.observers.ViewObserver;

import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentNotificationPanelV3Binding;
import com.huawei.digitalpayment.partner.homev3.databinding.ViewNotifictaionItemV3Binding;
import com.huawei.digitalpayment.partner.homev3.entity.NotificationInfo;
import com.huawei.digitalpayment.partner.homev3.viewmodel.NotificationViewModel;

import java.util.List;

/**
 * 通知中心
 *
 */
public class NotificationV3Fragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public FragmentNotificationPanelV3Binding binding;

    public NotificationAdapter adapter;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_notification_panel_v3, container, false);
        // The children are checked in a fixed order, and id always holds the one being checked, so
        // a failure reports the resource name of the first missing view. iv_empty must exist but
        // is not kept in the binding; the method returns normally only when all four lookups
        // succeed.
        int id = R.id.iv_empty;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.ll_empty;
            LinearLayoutCompat llEmpty = ViewBindings.findChildViewById(view, id);
            if (llEmpty != null) {
                id = R.id.ll_notification_title;
                LinearLayoutCompat llNotificationTitle = ViewBindings.findChildViewById(view, id);
                if (llNotificationTitle != null) {
                    id = R.id.rv_notification_list;
                    RecyclerView rvNotificationList = ViewBindings.findChildViewById(view, id);
                    if (rvNotificationList != null) {
                        FrameLayout root = (FrameLayout) view;
                        binding = new FragmentNotificationPanelV3Binding(root, llEmpty, llNotificationTitle,
                                rvNotificationList);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping the view model to the activity rather than to this fragment lets other fragments
        // of the same activity get the same instance and its data.
        NotificationViewModel notificationVM = new ViewModelProvider(requireActivity()).get(NotificationViewModel.class);
        NetworkBoundResource resource = new NotificationListResource(notificationVM);
        // getViewLifecycleOwner ties the observer to the view, so delivery stops when the view is
        // destroyed even if the fragment instance lives on in the back stack.
        resource.result.observe(getViewLifecycleOwner(), new ViewObserver(this, 1));
        binding.bottomPanel.setOnClickListener(new ViewClickHandler(this, 11));
    }

    public final class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {
        /**
         * 消息内容
         */
        public List<NotificationInfo> items;

        /**
         * The list is held by reference and read on every bind, so it must not be null:
         * getItemCount calls size() on it.
         */
        public NotificationAdapter(List<NotificationInfo> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public final NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The adapter is an inner class, so getLayoutInflater resolves to the enclosing
            // fragment's inflater. Passing parent with attachToRoot false gives the row the
            // RecyclerView's layout params without adding it.
            View view = getLayoutInflater().inflate(R.layout.view_notifictaion_item_v3, parent, false);
            ConstraintLayout root = (ConstraintLayout) view;
            // This is the same ordered lookup as the panel's: id tracks the current child, so the
            // thrown message names the first missing one. The root ConstraintLayout is passed
            // twice to the binding constructor.
            int id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon != null) {
                id = R.id.tv_date;
                TextView tvDate = ViewBindings.findChildViewById(view, id);
                if (tvDate != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        id = R.id.view_line;
                        View viewLine = ViewBindings.findChildViewById(view, id);
                        if (viewLine != null) {
                            ViewNotifictaionItemV3Binding itemBinding = new ViewNotifictaionItemV3Binding(root, root,
                                    ivIcon, tvDate, tvTitle, viewLine);
                            return new NotificationViewHolder(itemBinding);
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        @Override
        public final void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
            NotificationInfo item = items.get(position);
            // Example: with 3 items, positions 0 and 1 keep their divider and position 2 hides it.
            boolean isLastChild = position == getItemCount() - 1;
            ViewNotifictaionItemV3Binding itemBinding = holder.binding;
            HomeFunctionUtils.loadIcon(itemBinding.ivIcon, item.getIconUrl());
            itemBinding.tvTitle.setText(item.getTitle());
            itemBinding.tvDate.setText(item.getDate());
            // A new listener is created on each bind, so it carries the item now at this position
            // and not one the holder showed earlier.
            itemBinding.getRoot().setOnClickListener(new DispatchClickListener(holder, item, 2));
            // Both branches set visibility because holders are recycled; a row that was last and
            // is rebound at another position would otherwise keep its divider hidden.
            if (isLastChild) {
                itemBinding.viewLine.setVisibility(View.GONE);
            } else {
                itemBinding.viewLine.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {

        public final ViewNotifictaionItemV3Binding binding;

        public NotificationViewHolder(@NonNull ViewNotifictaionItemV3Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
