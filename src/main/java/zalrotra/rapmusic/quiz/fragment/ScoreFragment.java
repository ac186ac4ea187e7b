/*
 * Displays the stored quiz progress as a percentage on its own screen and, on every start, asks
 * the hosting MainActivity to show its advertising text.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import zalrotra.rapmusic.quiz.MainActivity;
import zalrotra.rapmusic.quiz.R;
import zalrotra.rapmusic.quiz.entity.Level;
import zalrotra.rapmusic.quiz.global.Preference;
import zalrotra.rapmusic.quiz.iface.Inter2;

public class ScoreFragment extends BaseFragment implements Inter2 {

    @BindView(R.id.frg_score_txt_progress)
    TextView mScore;

    public static ScoreFragment getInstance() {
        return new ScoreFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_score, container, false);
        ButterKnife.bind(this, view);

        // PROGRESS is read once, when the view is created, so a later change shows only after the
        // view is rebuilt; the default locale picks the decimal mark, e.g. 42.5 becomes "42.5 %"
        // or "42,5 %".
        mScore.setText(String.format(Locale.getDefault(), "%.1f %s", Preference.PROGRESS, "%"));
        return view;
    }

    @Override
    public void f1I2() {}

    @Override
    public void f2I2(Level mLevel) {}

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity)getActivity()).showAdvertisingText();
    }
}
