/*
 * Main menu screen whose four buttons each replace the current screen, through
 * MainActivity.setFragment, with categories, scores, info or settings.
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
import zalrotra.rapmusic.quiz.iface.Inter4;

public class MenuFragment extends BaseFragment implements Inter4 {

	public static MenuFragment getInstance(){
		return new MenuFragment();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View frg_menu = inflater.inflate(R.layout.frg_menu, container,false);
		// Binding sets no fields here; it only wires the four OnClick methods below.
		ButterKnife.bind(this , frg_menu);
		return frg_menu;
	}

	/**
	 * Each handler creates a new instance, so the target screen starts fresh.
	 */
	@OnClick(R.id.frg_menu_tv_category)
	public void toCategory(){
		((MainActivity)getActivity()).setFragment(CategoryFragment.getInstance());
	}

	@OnClick(R.id.frg_menu_tv_score)
	public void toScore(){
		((MainActivity)getActivity()).setFragment(ScoreFragment.getInstance());
	}

	@OnClick(R.id.frg_menu_tv_info)
	public void toInfo(){
		((MainActivity)getActivity()).setFragment(InfoFragment.getInstance());
	}

	@OnClick(R.id.frg_menu_tv_settings)
	public void toSettings(){
		((MainActivity)getActivity()).setFragment(SettingsFragment.getInstance());
	}

	/**
	 * Inter4 methods: both ignore their argument and return zero.
	 */
	@Override
	public double getDouble(double d) {
		return 0.0;
	}

	@Override
	public int getInt(int i) {
		return 0;
	}
}
