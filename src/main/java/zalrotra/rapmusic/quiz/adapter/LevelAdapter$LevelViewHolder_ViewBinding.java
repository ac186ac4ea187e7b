/*
 * Connects a LevelAdapter row holder to its level TextView and releases it again. The constructor
 * finds the view by id in the row and throws if it is absent or not a TextView. unbind nulls the
 * field and throws if the bindings were already cleared.
 */
package zalrotra.rapmusic.quiz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zalrotra.rapmusic.quiz.R;

public class LevelAdapter$LevelViewHolder_ViewBinding implements Unbinder {
  private LevelAdapter.LevelViewHolder target;

  @UiThread
  public LevelAdapter$LevelViewHolder_ViewBinding(LevelAdapter.LevelViewHolder target,
      View source) {
    this.target = target;

    target.mLevel = Utils.findRequiredViewAsType(source, R.id.item_list_level_txt_level, "field 'mLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelAdapter.LevelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLevel = null;
  }
}
