/*
 * Shows permission scopes as checkable rows and keeps an outside select-all CheckBox in step with
 * them. A row click flips the checked flag in the item list the caller passed in, so the caller
 * sees the change. It then redraws that row and recomputes the select-all state.
 */
package com.huawei.astp.garsarex.permission

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.model.ScopeAuthViewItem

class ScopeAuthAdapter(private val activity: Activity, private val checkBox: CheckBox, private val items: ArrayList<ScopeAuthViewItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.garsarex_permission_item, parent, false)
        return ScopeAuthViewHolder(view)
    }

    /**
     * Row views are looked up on every bind instead of being cached in the holder. The !! throws
     * if the layout lacks either id.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val itemCheckBox = holder.itemView.findViewById<CheckBox>(R.id.item_checkbox)!!
        itemCheckBox.isChecked = items[position].checked
        holder.itemView.findViewById<TextView>(R.id.item_name)!!.text = items[position].description
        // toggle the item and keep the "select all" box in sync
        holder.itemView.setOnClickListener {
            items[position].checked = !items[position].checked
            notifyItemChanged(position)
            // On an empty list, all returns true. With items checked, checked and unchecked, the
            // box turns false.
            checkBox.isChecked = items.all { it.checked }
        }
    }
}

/**
 * Holder of one scope row; the row's views are looked up when it is bound.
 */
class ScopeAuthViewHolder(view: View) : RecyclerView.ViewHolder(view)
