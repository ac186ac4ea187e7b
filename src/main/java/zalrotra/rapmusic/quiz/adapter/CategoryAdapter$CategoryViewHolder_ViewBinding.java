/*
 * Connects a CategoryAdapter row holder to its name text, its cost container and its cost text,
 * and releases them again. The constructor finds all three views by id in the inflated row and
 * throws if any is missing or of the wrong type. unbind drops the holder reference and nulls the
 * three fields.
 */
package zalrotra.rapmusic.quiz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zalrotra.rapmusic.quiz.R;

public class CategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.CategoryViewHolder target;

  @UiThread
  public CategoryAdapter$CategoryViewHolder_ViewBinding(CategoryAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.mCategoryName = Utils.findRequiredViewAsType(source, R.id.item_list_category_txt_name, "field 'mCategoryName'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.item_list_category_ll, "field 'mContainer'", LinearLayout.class);
    target.mCost = Utils.findRequiredViewAsType(source, R.id.item_list_category_tv_cost, "field 'mCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.mCategoryName = null;
    target.mContainer = null;
    target.mCost = null;
  }
}
