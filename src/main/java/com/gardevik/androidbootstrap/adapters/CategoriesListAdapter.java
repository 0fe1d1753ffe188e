/*
 * Shows a list of categories, each with a title and an image loaded by Glide, and highlights one
 * selected row in red while the others stay white. The list arrives through setCategoryTupleList.
 * A tap reports the row to the listener, moves the highlight to that row and rebinds every row.
 */
package com.gardevik.androidbootstrap.adapters;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gardevik.androidbootstrap.BaseApplication;
import com.gardevik.androidbootstrap.R;
import com.gardevik.androidbootstrap.databinding.ItemCategoryBinding;
import com.gardevik.androidbootstrap.listeners.ICategoryListener;
import com.gardevik.model.CategoryTuple;

import java.util.List;

public class CategoriesListAdapter extends RecyclerView.Adapter<CategoriesListAdapter.CategoryViewHolder> {

    List<CategoryTuple> categoryTupleList;
    ICategoryListener iCategoryListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * tap.
     */
    int selectedPosition = 0;

    public CategoriesListAdapter(ICategoryListener iCategoryListener) {
        this.iCategoryListener = iCategoryListener;
    }

    public void setCategoryTupleList(List<CategoryTuple> categoryTupleList) {
        this.categoryTupleList = categoryTupleList;
        // Rebinds all rows. A null list is allowed and shows as zero rows.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        CategoryTuple categoryTuple = categoryTupleList.get(position);
        holder.binding.textView.setText(categoryTuple.getTitle());
        Glide.with(holder.binding.imageView.getContext())
                .load(categoryTuple.getImageUri())
                .into(holder.binding.imageView);
        // position is captured at bind time. notifyDataSetChanged below rebinds every row, so each
        // listener then holds a fresh position.
        holder.itemView.setOnClickListener(view -> {
            iCategoryListener.onCategoryClick(position, categoryTuple);
            // Example: a tap on row 3 sets this to 3. After the rebind, row 3 turns red and row 0,
            // red until now, turns white.
            selectedPosition = position;
            notifyDataSetChanged();
        });

        // Both branches set the text colour and the tint, because a recycled holder keeps whatever
        // colours it last received.
        if (selectedPosition == position) {
            holder.binding.textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.redColor));
            holder.binding.imageView.setImageTintList(ColorStateList.valueOf(BaseApplication.getInstance().getResources().getColor(R.color.redColor)));
        } else {
            holder.binding.textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.colorWhite));
            holder.binding.imageView.setImageTintList(ColorStateList.valueOf(BaseApplication.getInstance().getResources().getColor(R.color.colorWhite)));

        }
    }

    @Override
    public int getItemCount() {
        // Null until the first setCategoryTupleList call.
        return categoryTupleList == null ? 0 : categoryTupleList.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryBinding binding;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated item_category view, so the fields
            // used in onBindViewHolder resolve to its children.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
