package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.TagFlowLayout;

/**
 * Holds direct references to the search screen's views. getRoot returns the outer LinearLayout,
 * not the inner ConstraintLayout.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView deletehistory;

    @NonNull
    public final EditText edittext;

    @NonNull
    public final TagFlowLayout flSearchRecords;

    @NonNull
    public final TextView histroytext;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final RecyclerView listview;

    @NonNull
    public final ConstraintLayout noresultconstraint;

    @NonNull
    public final ImageView searchback;

    /**
     * Each view is stored exactly as passed, with no lookup or null check. Several arguments are
     * ImageViews, so swapping them still compiles but wires the wrong view. The fields are named
     * after the view ids of activity_search that SearchActivity looks up.
     */
    public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView deletehistory,
            @NonNull EditText edittext, @NonNull TagFlowLayout flSearchRecords, @NonNull TextView histroytext,
            @NonNull ImageView imageview, @NonNull RecyclerView listview, @NonNull ConstraintLayout noresultconstraint,
            @NonNull ImageView searchback) {
        this.rootView = rootView;
        this.deletehistory = deletehistory;
        this.edittext = edittext;
        this.flSearchRecords = flSearchRecords;
        this.histroytext = histroytext;
        this.imageview = imageview;
        this.listview = listview;
        this.noresultconstraint = noresultconstraint;
        this.searchback = searchback;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
