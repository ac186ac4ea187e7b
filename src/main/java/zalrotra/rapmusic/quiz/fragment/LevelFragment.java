/*
 * Lists the levels of one category in a four-column grid and opens the game screen for a tapped
 * level. The category arrives through the arguments built by getInstance, and the adapter calls
 * onLevelClick with the full level list and the tapped position.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import zalrotra.rapmusic.quiz.MainActivity;
import zalrotra.rapmusic.quiz.R;
import zalrotra.rapmusic.quiz.adapter.LevelAdapter;
import zalrotra.rapmusic.quiz.entity.Category;
import zalrotra.rapmusic.quiz.entity.Level;
import zalrotra.rapmusic.quiz.global.Consts;
import zalrotra.rapmusic.quiz.global.Factory;
import zalrotra.rapmusic.quiz.iface.Inter4;

public class LevelFragment extends BaseFragment implements LevelAdapter.OnLevelClickListener, Inter4{
	@BindView(R.id.frg_level_rv_levels) RecyclerView mLevels;

	public static LevelFragment getInstance(Category category){
		LevelFragment levelFragment = new LevelFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable(Consts.KEY_CATEGORY, category);
		levelFragment.setArguments(bundle);
		return levelFragment;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View frg_level = inflater.inflate(R.layout.frg_level, container,false);
		ButterKnife.bind(this, frg_level);

		mLevels.setHasFixedSize(false);
		mLevels.setLayoutManager(new GridLayoutManager(getActivity(), 4));
		// The category's id selects which levels Factory loads; the activity is also passed to the
		// adapter.
		mLevels.setAdapter(new LevelAdapter(Factory.getLevelsByCategory(getContext(), ((Category)getArguments().getParcelable(Consts.KEY_CATEGORY)).getId()), this, getActivity()));
		return frg_level;
	}

	/**
	 * Passing the whole list and the position lets GameFragment index into it for every lookup.
	 */
	@Override
	public void onLevelClick(ArrayList<Level> levels, int position) {
		((MainActivity)getActivity()).setFragment(GameFragment.getInstance(levels,position));
	}

	/**
	 * Inter4 method; ignores its argument and always returns 0.0.
	 */
	@Override
	public double getDouble(double d) {
		return 0.0;
	}

	/**
	 * Likewise ignores its argument and returns 0.
	 */
	@Override
	public int getInt(int i) {
		return 0;
	}
}
