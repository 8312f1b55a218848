/*
 * Shows an array of strings as single-choice rows and marks the chosen one with a check icon. A
 * row click stores the clicked adapter position in selectedPosition and rebinds every row. The
 * bind of the matching row then shows its icon and, when a listener is set, reports the position
 * through it. The RecyclerView reference is held only between attach and detach, because onClick
 * needs it to turn a clicked view into a position.
 */
package com.huawei.baselibs2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.y_2;
import com.huawei.baselibs2.R;
import com.huawei.baselibs2.widget.NormalDataSelectDialog$SelectionHandler;

public class RecyclerAdapter extends RecyclerView.Adapter implements View.OnClickListener {

	public RecyclerView recyclerView;
	public final String[] items;
	/**
	 * -1 means nothing is chosen. A click also yields -1 (RecyclerView.NO_POSITION) when
	 * getChildAdapterPosition finds no position for the view, and then no row gets the icon.
	 */
	public int selectedPosition = -1;
	public SelectionListener listener;

	public RecyclerAdapter(String[] items) {
		this.items = items;
	}


	@Override
	public final int getItemCount() {
		return items.length;
	}


	@Override
	public final void onAttachedToRecyclerView(RecyclerView view) {
		super.onAttachedToRecyclerView(view);
		this.recyclerView = view;
	}


	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder holder1 = (ItemViewHolder) holder;
		holder1.nameText.setText(String.valueOf(items[position]));
		if (position == selectedPosition) {
			holder1.checkIcon.setVisibility(View.VISIBLE);
			// This runs on every bind of the selected row, not only right after the click, so any
			// later rebind reports the same position again. Because of the cast, any listener set
			// here must be a NormalDataSelectDialog$SelectionHandler.
			if (listener != null && selectedPosition != -1) {
				// 延迟200ms执行
				NormalDataSelectDialog$SelectionHandler handler = (NormalDataSelectDialog$SelectionHandler) listener;
				handler.this$0.selectCallback.onSelected(selectedPosition);
				y_2.d(new com.huawei.baselibs2.widget.a_2(handler), 200L);
			}
		} else {
			holder1.checkIcon.setVisibility(View.GONE);
		}

	}


	@Override
	public final void onClick(View view) {
		selectedPosition = recyclerView.getChildAdapterPosition(view);
		// Rebinding every row is what lets the old row drop its icon and the new row show it.
		notifyDataSetChanged();
	}


	@NonNull
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		View view = layoutInflater.inflate(R.layout.datapick_item, parent, false);
		final ItemViewHolder itemViewHolder = new ItemViewHolder(view);
		view.setOnClickListener(this);
		return itemViewHolder;
	}


	@Override
	public final void onDetachedFromRecyclerView(RecyclerView view) {
		super.onDetachedFromRecyclerView(view);
		recyclerView = null;
	}

	public interface SelectionListener {

	}

	public final class ItemViewHolder extends RecyclerView.ViewHolder {

		public final TextView nameText;
		public final ImageView checkIcon;

		public ItemViewHolder(@NonNull View itemView) {
			super(itemView);
			nameText = itemView.findViewById(R.id.dataname);
			checkIcon = itemView.findViewById(R.id.imageView7);
		}
	}
}
