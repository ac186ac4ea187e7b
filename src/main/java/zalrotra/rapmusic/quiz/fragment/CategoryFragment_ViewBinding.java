/*
 * Looks up the category grid's RecyclerView in the inflated view and stores it in the fragment's
 * mRecyclerView. unbind nulls both that field and the binding's own reference to the fragment.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zalrotra.rapmusic.quiz.R;

/**
 * Binds the category grid field. Unbind clears it, and a second unbind throws IllegalStateException.
 */
public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // The description string names the field in the IllegalStateException that ButterKnife throws
    // when the id is missing.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.frg_category_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
