/*
 * Connects WinLevelDialogFragment to its layout: the constructor fills the score and title fields
 * and attaches debouncing click listeners that call the menu, again and next handlers, and unbind
 * reverses all of it once.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zalrotra.rapmusic.quiz.R;

public class WinLevelDialogFragment_ViewBinding implements Unbinder {
    private WinLevelDialogFragment target;

    /**
     * Clicked views are held only so unbind can remove their listeners.
     */
    private View view2131230788;
    private View view2131230787;
    private View view2131230789;

    @UiThread
    public WinLevelDialogFragment_ViewBinding(final WinLevelDialogFragment target, View source) {
        this.target = target;

        View view;
        // Both fields must exist and be TextViews, or binding throws before any listener is set.
        target.mScore = Utils.findRequiredViewAsType(source, R.id.dlg_win_txt_score, "field 'mScore'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.dlg_win_txt_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dlg_win_img_menu, "method 'onClickMenu'");
        view2131230788 = view;
        // The listener captures the final target parameter, not the field, so it keeps calling the
        // dialog until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenu();
            }
        });
        view = Utils.findRequiredView(source, R.id.dlg_win_img_again, "method 'onClickAgain'");
        view2131230787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAgain();
            }
        });
        view = Utils.findRequiredView(source, R.id.dlg_win_img_next, "method 'onClickNext'");
        view2131230789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNext();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is set to null; a second
        // call finds null and throws.
        WinLevelDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScore = null;
        target.mTitle = null;

        // Listeners are cleared here as well, so the views stop holding the dialog through the
        // captured target.
        view2131230788.setOnClickListener(null);
        view2131230788 = null;
        view2131230787.setOnClickListener(null);
        view2131230787 = null;
        view2131230789.setOnClickListener(null);
        view2131230789 = null;
    }
}
