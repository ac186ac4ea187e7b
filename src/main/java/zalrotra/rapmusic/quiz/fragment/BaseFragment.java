/*
 * Common base for the quiz screens: on resume it reloads saved preferences and shows coins and
 * progress in the host, which must be a MainActivity.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.support.v4.app.Fragment;

import zalrotra.rapmusic.quiz.MainActivity;
import zalrotra.rapmusic.quiz.global.Preference;

public class BaseFragment extends Fragment {
    @Override
    public void onResume() {
        super.onResume();
        Preference.loadPreferences(getContext());
        ((MainActivity) getActivity()).setCoins(Preference.COINS);
        ((MainActivity) getActivity()).setProgressGame(Preference.PROGRESS);
    }
}
