/*
 * Shows the settings screen whose single action resets saved preferences; the click on the reset
 * view reaches reset through SettingsFragment_ViewBinding, and each start asks MainActivity to
 * show its advertising text.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import zalrotra.rapmusic.quiz.MainActivity;
import zalrotra.rapmusic.quiz.R;
import zalrotra.rapmusic.quiz.global.Preference;
import zalrotra.rapmusic.quiz.iface.Inter1;

public class SettingsFragment extends BaseFragment implements Inter1 {

    public static SettingsFragment getInstance(){
        return new SettingsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_settings, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.frg_score_txt_reset)
    public void reset(){
        // The host is cast to MainActivity for setInfo, so reset needs the fragment attached to
        // that activity.
        Preference.resetPreference(getActivity());
        ((MainActivity)getActivity()).setInfo();
    }

    @Override
    public void fun1Inter1(int mRes, int mColor) {

    }

    @Override
    public void fun2Inter1(String str, double volume) {

    }

    /**
     * Runs on each start, so the advertising text is requested every time this screen is shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity)getActivity()).showAdvertisingText();
    }
}
