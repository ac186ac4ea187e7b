/*
 * Fills ScoreFragment's mScore field from the inflated layout and clears it again on unbind, which
 * throws if called twice.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zalrotra.rapmusic.quiz.R;

public class ScoreFragment_ViewBinding implements Unbinder {
    private ScoreFragment target;

    @UiThread
    public ScoreFragment_ViewBinding(ScoreFragment target, View source) {
        this.target = target;

        // Throws if the view is absent or is not a TextView.
        target.mScore = Utils.findRequiredViewAsType(source, R.id.frg_score_txt_progress, "field 'mScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the field can still be cleared after this.target is nulled.
        ScoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScore = null;
    }
}
