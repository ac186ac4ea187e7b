/*
 * Connects an AnswerAdapter row holder to its character TextView and releases it again. The
 * constructor looks the view up by id in the inflated row and stores it in mSymbol, throwing if it
 * is missing or not a TextView. unbind nulls that field and throws if called a second time.
 */
package zalrotra.rapmusic.quiz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zalrotra.rapmusic.quiz.R;

public class AnswerAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
  private AnswerAdapter.AnswerViewHolder target;

  @UiThread
  public AnswerAdapter$AnswerViewHolder_ViewBinding(AnswerAdapter.AnswerViewHolder target,
      View source) {
    this.target = target;

    target.mSymbol = Utils.findRequiredViewAsType(source, R.id.item_list_character_answer_txt_char, "field 'mSymbol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAdapter.AnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSymbol = null;
  }
}
