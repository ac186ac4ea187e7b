/*
 * Shows categories in a two-column grid and handles taps on them: an open category opens its level
 * list, and a locked one is bought with coins when the balance covers its cost. Buying marks the
 * category open, deducts the cost, saves the open flag, refreshes the activity's header and
 * redraws the grid.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import zalrotra.rapmusic.quiz.MainActivity;
import zalrotra.rapmusic.quiz.R;
import zalrotra.rapmusic.quiz.adapter.CategoryAdapter;
import zalrotra.rapmusic.quiz.db.CategoryMetaData;
import zalrotra.rapmusic.quiz.db.DB;
import zalrotra.rapmusic.quiz.entity.Category;
import zalrotra.rapmusic.quiz.global.Factory;
import zalrotra.rapmusic.quiz.global.Preference;
import zalrotra.rapmusic.quiz.iface.Inter3;

public class CategoryFragment extends BaseFragment implements CategoryAdapter.OnCategoryClickListener , Inter3{
	@BindView(R.id.frg_category_recyclerView) RecyclerView mRecyclerView;
	
	public static CategoryFragment getInstance(){
		return new CategoryFragment();
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View frg_category = inflater.inflate(R.layout.frg_category, container, false);
		ButterKnife.bind(this, frg_category);
		mRecyclerView.setHasFixedSize(false);
		mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
		// The adapter reports taps back through OnClickCategory on this fragment.
		mRecyclerView.setAdapter(new CategoryAdapter(Factory.getCategories(getActivity()), this));
		return frg_category;
	}
	
	@Override
	public void OnClickCategory(Category category) {
		if(category.isOpen()){
			((MainActivity)getActivity()).setFragment(LevelFragment.getInstance(category));
		}else{
			// Preference.COINS is the static balance that BaseFragment.onResume reloads; a
			// category costing exactly the balance can still be bought.
			if(Preference.COINS >= category.getCost()){
				category.setOpen(true);
				// The cost is added negated, so a cost of 50 lowers the balance by 50.
				Preference.plusScore(getActivity(), -1 * category.getCost());
				// The stored row is keyed by the category id plus one, so category 0 updates row
				// 1.
				CategoryMetaData.update(DB.getInstance(), category.getId() + 1, true);
				((MainActivity)getActivity()).setInfo();
				mRecyclerView.getAdapter().notifyDataSetChanged();
			}else{
				Toast.makeText(getActivity(), getString(R.string.youDoNotHaveEnoughCoins), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void gun1(Category category) {

	}
}
