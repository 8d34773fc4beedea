/*
 * Feeds a RecyclerView with a flat list built from a CategoryList: up to nine top categories, one
 * separator header, then every category. View type 0 marks separators and 1 marks category rows.
 * Category rows bind a title and a Picasso-loaded icon and store their position as a view tag;
 * onClick reads that tag back to report the position to the registered listener. Each call to
 * setCategories replaces all previous entries and refreshes the whole list.
 */
package org.valmedex;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnolia.video.player.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseRecyclerAdapter<BaseViewHolder> implements View.OnClickListener {
    /**
     * Mixed list of categories and separator items; an index here equals the adapter position.
     */
    private ArrayList<Category> categories = new ArrayList();
    private Context context;
    private CategoryClickListener clickListener = null;
    private final LayoutInflater inflater;
    /**
     * Number of top categories placed before the separator, from 0 to 9.
     */
    private int topCategoryCount;

    public CategoryAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public int getTopCategoryCount() {
        return this.topCategoryCount;
    }

    public Category getCategory(int position) {
        return this.categories.get(position);
    }

    /**
     * A null listener is ignored, so an existing listener cannot be cleared this way.
     */
    public void setOnItemClickListener(CategoryClickListener listener) {
        if (listener != null) {
            this.clickListener = listener;
        }
    }

    public void setCategories(CategoryList categoryList) {
        this.categories.clear();
        List<Category> allTop = categoryList.getTopCategories();
        // Caps the top section at nine. With 12 top categories, positions 0 to 8 hold top entries,
        // the separator sits at 9 and all categories start at 10. With 4 top categories, the
        // separator sits at 4.
        List<Category> topCategories = allTop.subList(0, Math.min(9, allTop.size()));
        this.categories.addAll(topCategories);
        this.topCategoryCount = topCategories.size();
        this.categories.add(new SeparatorItem(this.context.getString(R.string.bz)));
        this.categories.addAll(categoryList.getAllCategories());
        notifyDataSetChanged();
    }

    public boolean isSeparatorAt(int position) {
        return getItemViewType(position) == 0;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    // View type 0 is a separator header, 1 a category entry
    @Override
    public int getItemViewType(int position) {
        return this.categories.get(position).isSeparator() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(org.valmedex.BaseViewHolder holder, int position) {
        Category category = this.categories.get(position);
        if (category.isSeparator()) {
            ((SeparatorViewHolder) holder).headerView.setText(category.getName());
            return;
        }
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.titleView.setText(category.getName());
        categoryViewHolder.titleView.setSelected(true);
        categoryViewHolder.containerView.setOnClickListener(this);
        // itemView is the same view as containerView, so onClick finds the position on the view it
        // receives.
        categoryViewHolder.itemView.setTag(Integer.valueOf(position));
        Picasso.with(this.context).load(Uri.parse(category.getImageUrl())).into(categoryViewHolder.iconView);
    }

    @Override
    public void onClick(View view) {
        // Every view given this listener must carry an Integer tag; separator rows never get this
        // listener, so they never need one.
        int position = ((Integer) view.getTag()).intValue();
        if (this.clickListener != null) {
            this.clickListener.onItemClick(view, position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Inflates with a null parent, so the layout's root parameters are not resolved
            // against the RecyclerView.
            return new SeparatorViewHolder(this.inflater.inflate(R.layout.bf, null));
        }
        View layout = this.inflater.inflate(R.layout.be, null);
        layout.setOnClickListener(this);
        return new CategoryViewHolder(layout);
    }
}
