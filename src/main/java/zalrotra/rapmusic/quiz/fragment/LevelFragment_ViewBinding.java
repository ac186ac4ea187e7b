/*
 * Finds the level grid in the layout and stores it in LevelFragment.mLevels; unbind clears that
 * field and may run only once.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zalrotra.rapmusic.quiz.R;

public class LevelFragment_ViewBinding implements Unbinder {
  private LevelFragment target;

  @UiThread
  public LevelFragment_ViewBinding(LevelFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.mLevels = Utils.findRequiredViewAsType(source, R.id.frg_level_rv_levels, "field 'mLevels'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLevels = null;
  }
}
