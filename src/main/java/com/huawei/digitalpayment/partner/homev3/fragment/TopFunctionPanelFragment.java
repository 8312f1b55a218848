/*
 * A top function panel that shows one dynamic menu's functions in a RecyclerView, with the menu
 * chosen by the "DynamicMenuIndex" argument. onViewCreated builds the activity-shared
 * dynamicMenuLiveData only if no panel has built it before. It sorts the menus and filters each
 * menu's functions against the function definitions. It then observes that data with a
 * StateObserver that is given this fragment. FunctionAdapter binds a DynamicMenuConfig's function
 * list to icon-and-name rows.
 */
package com.huawei.digitalpayment.partner.homev3.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.home.HomeFunctionUtils;
import app.home.OrderComparator;
import app.home.SerializedConfigStore;
import app.observer3.StateObserver;

import com.huawei.astp.macle.ui.OnClickDispatcher;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentTopFunctionPanelV3Binding;
import com.huawei.digitalpayment.partner.homev3.databinding.ViewTopFunItemV3Binding;
import com.huawei.digitalpayment.partner.homev3.entity.DynamicMenuConfig;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionConfig;
import com.huawei.digitalpayment.partner.homev3.entity.HomeConfig3;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MainFunctionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.home2.HomeConfigSource;

public class TopFunctionPanelFragment extends Fragment {

    public FragmentTopFunctionPanelV3Binding binding;

    /**
     * -1 means no menu was chosen. It stays -1 when the arguments are absent or do not hold the
     * index.
     */
    public int menuIndex = -1;

    public FunctionAdapter adapter;

    public MainFunctionModel viewModel;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_function_panel_v3, container, false);
        // recycler is the only required child; a missing one throws with its resource name.
        int id = R.id.recycler;
        RecyclerView rcFuncList = ViewBindings.findChildViewById(view, id);
        if (rcFuncList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        FrameLayout root = (FrameLayout) view;
        binding = new FragmentTopFunctionPanelV3Binding(root, rcFuncList);
        return root;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity scope lets every panel in the same activity share one MainFunctionModel, so
        // the menu list is built once and reused.
        viewModel = new ViewModelProvider(this.requireActivity()).get(MainFunctionModel.class);
        Bundle args = getArguments();
        // Without arguments, or with a negative index, no observer is registered and nothing here
        // fills the recycler.
        if (args == null) {
            return;
        }
        menuIndex = args.getInt("DynamicMenuIndex", -1);
        if (menuIndex < 0) {
            return;
        }
        MainFunctionModel model = viewModel;
        // Build the menu list once: cached copy first, then the home config; entries of non-account menus
        // are completed from the function definitions and dropped when they are not defined there
        if (model.dynamicMenuLiveData == null) {
            // The new LiveData is assigned to the model before it is filled, so later panels see
            // it as non-null and skip the rebuild.
            MutableLiveData data = model.dynamicMenuLiveData = new MutableLiveData<>();
            HomeConfigSource source = model.dataSource;
            // loadHomeConfig may run twice, once for each key that is missing from the serialized
            // store.
            List list = (List) SerializedConfigStore.loadSerialized(source.dynamicMenuKey());
            if (list == null) {
                HomeConfig3 config = source.loadHomeConfig();
                if (config != null) {
                    list = config.getDynamicMenu();
                }
            }
            Map map = (Map) SerializedConfigStore.loadSerialized(source.functionDefineKey());
            if (map == null) {
                HomeConfig3 config = source.loadHomeConfig();
                if (config != null) {
                    map = config.getFunctionDefine();
                }
            }
            ArrayList menus = HomeFunctionUtils.toArrayList(list);
            // The menus are sorted by OrderComparator before filtering; the filtering keeps each
            // menu's own function order.
            Collections.sort(menus, new OrderComparator());
            // Menus whose function list is null are left unchanged, and FunctionAdapter counts
            // them as empty.
            for (DynamicMenuConfig menu : (ArrayList<DynamicMenuConfig>) menus) {
                List<FunctionConfig> functions = menu.getList();
                if (functions == null) {
                    continue;
                }
                ArrayList<FunctionConfig> filtered = new ArrayList<>();
                for (FunctionConfig function : functions) {
                    // Account menus skip the definition lookup and keep every non-null function as
                    // it is; "account".equals also treats a null menu type as non-account.
                    // Example: a non-account menu [A, null, B] with only A defined becomes [A],
                    // and A is completed from its definition when that definition has a name. An
                    // account menu [A, null] becomes [A].
                    if (!"account".equals(menu.getMenuType())) {
                        if (function != null) {
                            // The map is read only here, so it must be available whenever a
                            // non-account menu has a non-null function.
                            FunctionConfig defined = (FunctionConfig) map.get(function.getFuncId());
                            if (defined != null) {
                                // A definition with an empty name still keeps the function, but
                                // nothing is merged into it.
                                if (!TextUtils.isEmpty(defined.getFuncName())) {
                                    function.fillEmptyWithOther(defined);
                                }
                            } else {
                                function = null;
                            }
                        } else {
                            function = null;
                        }
                    }
                    if (function != null) {
                        filtered.add(function);
                    }
                }
                // The list is replaced with a new ArrayList, so the menu no longer shares the list
                // it was loaded with.
                menu.setList(filtered);
            }
            // setValue must run on the main thread, which onViewCreated does, and it delivers
            // synchronously to active observers.
            data.setValue(menus);
        }
        // Every panel observes with its own view lifecycle owner, whether or not it built the
        // list.
        model.dynamicMenuLiveData.observe(getViewLifecycleOwner(), new StateObserver(this, 1));
    }

    public final class FunctionAdapter extends RecyclerView.Adapter<FunctionViewHolder> {

        public DynamicMenuConfig menu;

        public FunctionAdapter(DynamicMenuConfig menu) {
            this.menu = menu;
        }

        @Override
        public final int getItemCount() {
            // A null menu or a null list gives zero rows, so onBindViewHolder is never called for
            // them and can read the list without checks.
            if (menu == null || menu.getList() == null) {
                return 0;
            }
            return menu.getList().size();
        }

        @NonNull
        @Override
        public final FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.view_top_fun_item_v3, parent, false);
            // id tracks the child being checked, so the exception names the first missing view;
            // the root is cast to ConstraintLayout.
            int id = R.id.icon_image;
            ImageView ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon != null) {
                id = R.id.name_text;
                TextView tvTitle = ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    ViewTopFunItemV3Binding itemBinding = new ViewTopFunItemV3Binding((ConstraintLayout) view, ivIcon, tvTitle);
                    return new FunctionViewHolder(itemBinding);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        @Override
        public final void onBindViewHolder(@NonNull FunctionViewHolder holder, int pos) {
            FunctionConfig item = menu.getList().get(pos);
            ViewTopFunItemV3Binding itemBinding = holder.binding;
            HomeFunctionUtils.loadIcon(itemBinding.iconImage, item.getIcon());
            itemBinding.nameText.setText(item.getFuncName());
            // A new dispatcher is created on each bind, so it carries the item currently at this
            // position.
            itemBinding.getRoot().setOnClickListener(new OnClickDispatcher(holder, item, 1));
        }
    }

    public final class FunctionViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;

        public final ViewTopFunItemV3Binding binding;

        /** The panel that holds this item (a function tap routes from its activity). */
        public final TopFunctionPanelFragment fragment = TopFunctionPanelFragment.this;

        public FunctionViewHolder(@NonNull ViewTopFunItemV3Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
