/*
 * Connects a SymbolAdapter row holder to its character TextView and releases it again. The
 * constructor looks the view up by id in the inflated row, throwing if it is missing or not a
 * TextView. unbind nulls mChar and throws on a second call.
 */
package zalrotra.rapmusic.quiz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zalrotra.rapmusic.quiz.R;

public class SymbolAdapter$SymbolViewHolder_ViewBinding implements Unbinder {
  private SymbolAdapter.SymbolViewHolder target;

  @UiThread
  public SymbolAdapter$SymbolViewHolder_ViewBinding(SymbolAdapter.SymbolViewHolder target,
      View source) {
    this.target = target;

    target.mChar = Utils.findRequiredViewAsType(source, R.id.item_list_character_txt_char, "field 'mChar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SymbolAdapter.SymbolViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChar = null;
  }
}
