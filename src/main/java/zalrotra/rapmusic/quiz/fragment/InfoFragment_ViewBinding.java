/*
 * Attaches click listeners to the two image buttons of the info screen, calling toVK and toMarket
 * on the fragment, and removes them on unbind.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zalrotra.rapmusic.quiz.R;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  private View view7f0800a9;

  private View view7f0800a8;

  @UiThread
  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    this.target = target;

    View view;
    // Only a listener is bound; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.frg_info_img_vk, "method 'toVK'");
    view7f0800a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVK();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_info_img_market, "method 'toMarket'");
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMarket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // With no fields on the fragment to clear, unbind just drops the target and both listeners; a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
  }
}
