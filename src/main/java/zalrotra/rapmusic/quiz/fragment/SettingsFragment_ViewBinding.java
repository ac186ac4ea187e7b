/*
 * Wires the reset view in the settings layout to SettingsFragment.reset and detaches that listener
 * on unbind.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zalrotra.rapmusic.quiz.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    private SettingsFragment target;

    /**
     * Kept only so unbind can clear its listener.
     */
    private View view2131230825;

    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.frg_score_txt_reset, "method 'reset'");
        view2131230825 = view;
        // Debouncing drops rapid repeat taps, so one burst of taps resets preferences once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reset();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws, because target is nulled on the first call and serves as
        // the cleared marker.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131230825.setOnClickListener(null);
        view2131230825 = null;
    }
}
