/*
 * Connects GameFragment to its layout: it looks up each view by id, casts it into the fragment's
 * fields and attaches click listeners that call the fragment's handler methods. The clicked views
 * are also kept here so unbind can detach their listeners; unbind clears the fragment's fields and
 * may be called only once.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zalrotra.rapmusic.quiz.R;

public class GameFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private GameFragment target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View view7f0800b9;

  private View view7f0800b8;

  private View view7f0800b6;

  private View view7f0800b0;

  private View view7f0800ae;

  @UiThread
  public GameFragment_ViewBinding(final GameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.frg_game_img_prev, "field 'mPrev' and method 'onPrevClick'");
    target.mPrev = Utils.castView(view, R.id.frg_game_img_prev, "field 'mPrev'", ImageView.class);
    view7f0800b9 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another is handled, so a
    // double tap runs onPrevClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_game_img_next, "field 'mNext' and method 'onNextClick'");
    target.mNext = Utils.castView(view, R.id.frg_game_img_next, "field 'mNext'", ImageView.class);
    view7f0800b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    // This view has no click handler, so it is found and cast in one call.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.frg_game_img_level1, "field 'mImage'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.frg_game_ll_container_level2, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frg_game_img_level2, "field 'mPlayMusic' and method 'playMusic'");
    target.mPlayMusic = Utils.castView(view, R.id.frg_game_img_level2, "field 'mPlayMusic'", ImageView.class);
    view7f0800b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playMusic();
      }
    });
    target.mSymbols = Utils.findRequiredViewAsType(source, R.id.frg_game_rv_level3, "field 'mSymbols'", RecyclerView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.frg_game_txt_level, "field 'mLevel'", TextView.class);
    target.mAnswerSymbols = Utils.findRequiredViewAsType(source, R.id.frg_game_rv_answer, "field 'mAnswerSymbols'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.frg_game_btn_reply, "field 'mReply' and method 'reply'");
    target.mReply = Utils.castView(view, R.id.frg_game_btn_reply, "field 'mReply'", Button.class);
    view7f0800b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reply();
      }
    });
    // The clear button has no field; only its listener, which calls clearAnswer, is set.
    view = Utils.findRequiredView(source, R.id.frg_game_img_clear, "method 'clearAnswer'");
    view7f0800ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAnswer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFragment target = this.target;
    // A second unbind fails fast instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrev = null;
    target.mNext = null;
    target.mImage = null;
    target.container = null;
    target.mPlayMusic = null;
    target.mSymbols = null;
    target.mLevel = null;
    target.mAnswerSymbols = null;
    target.mReply = null;

    // Detaching the listeners stops clicks from reaching a fragment whose views are gone.
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
    view7f0800b6.setOnClickListener(null);
    view7f0800b6 = null;
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
  }
}
