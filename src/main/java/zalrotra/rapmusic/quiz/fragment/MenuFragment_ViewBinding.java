/*
 * Connects a MenuFragment's layout to its navigation methods: the constructor looks up each menu
 * entry in the source view and installs a click listener that calls the matching method on the
 * target, and unbind later detaches those listeners. The constructor must run before unbind, which
 * may be called only once.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zalrotra.rapmusic.quiz.R;

/**
 * Binds the four menu entries to MenuFragment's navigation methods. findRequiredView throws if the
 * layout lacks any of them, so binding fails instead of leaving a button without a handler.
 */
public class MenuFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private MenuFragment target;

    /**
     * Each clicked view is kept so unbind can remove its listener; none of them is read anywhere
     * else.
     */
    private View view2131230729;
    private View view2131230730;
    private View view2131230727;
    private View view2131230731;

    @UiThread
    public MenuFragment_ViewBinding(final MenuFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.frg_menu_tv_category, "method 'toCategory'");
        view2131230729 = view;
        // The debouncing listener suppresses a burst of repeated taps, so a quick double tap does
        // not run the same navigation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCategory();
            }
        });
        view = Utils.findRequiredView(source, R.id.frg_menu_tv_score, "method 'toScore'");
        view2131230730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toScore();
            }
        });
        view = Utils.findRequiredView(source, R.id.frg_menu_tv_info, "method 'toInfo'");
        view2131230727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.frg_menu_tv_settings, "method 'toSettings'");
        view2131230731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSettings();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, since target doubles as the already-unbound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the fragment reachable.
        view2131230729.setOnClickListener(null);
        view2131230729 = null;
        view2131230730.setOnClickListener(null);
        view2131230730 = null;
        view2131230727.setOnClickListener(null);
        view2131230727 = null;
        view2131230731.setOnClickListener(null);
        view2131230731 = null;
    }
}
