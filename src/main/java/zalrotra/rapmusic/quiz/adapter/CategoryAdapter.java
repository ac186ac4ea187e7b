/*
 * Shows a list of categories, each row with its name and, for a locked category, its cost. Every
 * bound row carries its Category as the view tag. One shared click listener reads that tag back
 * and passes the Category to the OnCategoryClickListener given at construction. The list is stored
 * as passed in, so changes to it show only after the caller notifies the adapter.
 */
package zalrotra.rapmusic.quiz.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import zalrotra.rapmusic.quiz.R;
import zalrotra.rapmusic.quiz.entity.Category;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private List<Category> mCategories;
    private static final String TAG = "CategoryAdapter";
    private OnCategoryClickListener mOnCategoryClickListener;
    /**
     * One listener serves every row. It depends on onBindViewHolder having set the row's tag to a
     * Category, or the cast fails.
     */
    private View.OnClickListener mInternalClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mOnCategoryClickListener.OnClickCategory((Category) view.getTag());
        }
    };

    public CategoryAdapter(@NonNull List<Category> categories, @NonNull OnCategoryClickListener onCategoryClickListener) {
        mCategories = categories;
        mOnCategoryClickListener = onCategoryClickListener;
    }

    @NonNull
    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View item = inflater.inflate(R.layout.item_list_category, parent, false);
        return new CategoryViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryAdapter.CategoryViewHolder holder, int position) {
        Category category = mCategories.get(position);
        holder.bind(category);
        // The tag is reset on every bind, so a recycled row reports the category it now shows, not
        // the one it held before.
        holder.itemView.setTag(category);
        holder.itemView.setOnClickListener(mInternalClickListener);
    }

    @Override
    public int getItemCount() {
        return mCategories.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_list_category_txt_name)
        TextView mCategoryName;

        @BindView(R.id.item_list_category_ll)
        LinearLayout mContainer;

        @BindView(R.id.item_list_category_tv_cost)
        TextView mCost;


        CategoryViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        public void bind(@NonNull Category category) {
            // INVISIBLE hides the cost block for open categories but keeps its space in the
            // layout.
            if (category.isOpen()) {
                mContainer.setVisibility(View.INVISIBLE);
            } else {
                mContainer.setVisibility(View.VISIBLE);
                // The cost is formatted with the device locale, so its digits follow local
                // conventions.
                mCost.setText(String.format(Locale.getDefault(), "%d", category.getCost()));
            }
            mCategoryName.setText(category.getName());
        }
    }

    /**
     * Interface for callback event when a category item is clicked.
     */
    public interface OnCategoryClickListener {
        void OnClickCategory(@NonNull Category category);
    }
}
