/*
 * Runs one quiz level over three hint pages (an image, a music clip, then a page that changes both
 * letter grids) and checks the typed answer. Letters tapped in the symbol grid reach the answer
 * adapter through onSymbolClick. reply compares the built word with the level's answer, shows an
 * ad and a result dialog, and pays coins on success. Moving forward through the pages lowers the
 * reward, and the level list and index come from the arguments set by getInstance.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Locale;

import zalrotra.rapmusic.quiz.MainActivity;
import zalrotra.rapmusic.quiz.R;
import zalrotra.rapmusic.quiz.adapter.AnswerAdapter;
import zalrotra.rapmusic.quiz.adapter.SymbolAdapter;
import zalrotra.rapmusic.quiz.db.DB;
import zalrotra.rapmusic.quiz.entity.Level;
import zalrotra.rapmusic.quiz.global.Consts;
import zalrotra.rapmusic.quiz.global.Preference;

public class GameFragment extends BaseFragment implements SymbolAdapter.OnSymbolClickListener {
	@BindView(R.id.frg_game_rv_level3) RecyclerView mSymbols;
	@BindView(R.id.frg_game_rv_answer) RecyclerView mAnswerSymbols;
	@BindView(R.id.frg_game_btn_reply) Button mReply;
	@BindView(R.id.frg_game_img_level2) ImageView mPlayMusic;
	@BindView(R.id.frg_game_img_level1) ImageView mImage;
	@BindView(R.id.frg_game_txt_level) TextView mLevel;
	@BindView(R.id.frg_game_img_prev) ImageView mPrev;
	@BindView(R.id.frg_game_img_next) ImageView mNext;
	@BindView(R.id.frg_game_ll_container_level2) LinearLayout container;

	/**
	 * Current hint page, 1 to 3; prev and next move it by one and stop at the ends.
	 */
	private int mPage = 1;
	/**
	 * Coins offered for a correct answer: 3 on page 1, at most 2 after page 2 is opened and 1
	 * after page 3. It is never raised, so stepping back from page 3 keeps 1.
	 */
	private int mScore = 3;
	private ArrayList<Level> mLevels;
	private MediaPlayer mMediaPlayer;
	private static final String TAG = GameFragment.class.getSimpleName();
	/**
	 * The arguments carry the whole level list plus the index of the level to play, so reply can
	 * hand the same list to the result dialog.
	 */
	public static GameFragment getInstance(ArrayList<Level> levels, int position){
		GameFragment gameFragment = new GameFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(Consts.KEY_LEVEL,position);
		bundle.putParcelableArrayList(Consts.KEY_LEVELS, levels);
		gameFragment.setArguments(bundle);
		return gameFragment;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View frg_game = inflater.inflate(R.layout.frg_game,container,false);
		ButterKnife.bind(this, frg_game);
		// The KEY_LEVEL argument indexes into this list for every later lookup.
		mLevels = getArguments().getParcelableArrayList(Consts.KEY_LEVELS);
		return frg_game;
	}

	@Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mImage.setImageDrawable(getResources().getDrawable(mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).getImage()));

		mSymbols.setHasFixedSize(false);
		mSymbols.setLayoutManager(new GridLayoutManager(getActivity(), 6));
		// Six-column grid of letters built from the answer; taps come back through onSymbolClick.
		mSymbols.setAdapter(new SymbolAdapter(mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).getAnswer(), this));

		mAnswerSymbols.setHasFixedSize(false);
		// The answer adapter is given the symbol adapter, so the symbol grid's adapter must be set
		// first.
		mAnswerSymbols.setAdapter(new AnswerAdapter(mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).getAnswer(), (SymbolAdapter) mSymbols.getAdapter()));

		Uri music = Uri.parse(mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).getMusic());
		// MediaPlayer.create returns null when the clip cannot be prepared, which is why onPause
		// and playMusic check for null.
		mMediaPlayer = MediaPlayer.create(getActivity(),music);
		Log.e(TAG , music.toString());
		// When the clip ends on its own, the button goes back to the play icon.
		mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override public void onCompletion(MediaPlayer mp) {
				mPlayMusic.setImageDrawable(getResources().getDrawable(R.drawable.play_green));
			}
		});
	}

	@Override public void onStart() {
		super.onStart();

	}

	@Override public void onPause() {
		super.onPause();
		if(mMediaPlayer == null){
			return;
		}

		// Pausing when the screen is left keeps the clip from playing in the background and keeps
		// the icon in step with the player.
		if(mMediaPlayer.isPlaying()){
			mMediaPlayer.pause();
			mPlayMusic.setImageDrawable(getResources().getDrawable(R.drawable.play_green));
		}
	}

	@Override public void onDestroy() {
		super.onDestroy();
		mMediaPlayer.release();
	}

	@OnClick(R.id.frg_game_img_level2)
	public void playMusic(){
		if(mMediaPlayer == null){
			return;
		}

		// Toggles the clip and swaps the icon: pause icon while playing, play icon while paused.
		if(!mMediaPlayer.isPlaying()){
			mMediaPlayer.start();
			mPlayMusic.setImageDrawable(getResources().getDrawable(R.drawable.pause_green));
		}else{
			mMediaPlayer.pause();
			mPlayMusic.setImageDrawable(getResources().getDrawable(R.drawable.play_green));
		}
	}

	@OnClick(R.id.frg_game_img_clear)
	public void clearAnswer(){
		// Fresh adapters drop every letter typed so far; the symbol adapter again comes first
		// because the answer adapter takes it.
		mSymbols.setAdapter(new SymbolAdapter(mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).getAnswer(), this));
		mAnswerSymbols.setAdapter(new AnswerAdapter(mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).getAnswer(), (SymbolAdapter) mSymbols.getAdapter()));
	}

	@OnClick(R.id.frg_game_btn_reply)
	public void reply(){
		DialogFragment dialogFragment;

		if(((AnswerAdapter)mAnswerSymbols.getAdapter()).getWord().equalsIgnoreCase(mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).getAnswer())){
			// Level 9 shows a rewarded video instead of the text ad.
			if(mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).getLevel() == 9){
				((MainActivity)getActivity()).showRewardedVideo();
			}else{
				((MainActivity)getActivity()).showAdvertisingText();
			}

			// The dialog gets the current reward; a wrong answer below passes 0 instead.
			dialogFragment = WinLevelDialogFragment.getInstance(mLevels, getArguments().getInt(Consts.KEY_LEVEL), mScore);
			setScore();
		}else{
			((MainActivity)getActivity()).showRewardedVideo();
			dialogFragment = WinLevelDialogFragment.getInstance(mLevels, getArguments().getInt(Consts.KEY_LEVEL), 0);
		}

		dialogFragment.show(getFragmentManager(), dialogFragment.getClass().getSimpleName());
	}

	@OnClick(R.id.frg_game_img_prev)
	public void onPrevClick(){
		switch (mPage){
			case 1: break;
			case 2: showFirstLevel();  break;
			case 3: showSecondLevel(); break;
		}
	}

	@OnClick(R.id.frg_game_img_next)
	public void onNextClick(){
		switch (mPage){
			case 1: showSecondLevel(); break;
			case 2: showThirdLevel(); break;
			case 3: break;
		}
	}
	
	public void showFirstLevel(){
		container.setVisibility(View.INVISIBLE);
		mImage.setVisibility(View.VISIBLE);
		mPage = 1;
		mPrev.setVisibility(View.INVISIBLE);
		mLevel.setText(String.format(Locale.getDefault(), "%d/%d", 1 , 3));
	}

	public void showSecondLevel(){
		mImage.setVisibility(View.INVISIBLE);
		container.setVisibility(View.VISIBLE);
		// Caps the reward at 2: 3 becomes 2, while 1 from an already visited page 3 stays 1.
		mScore = mScore  >  1 ? 2 : mScore ;
		mPage = 2;
		mPrev.setVisibility(View.VISIBLE);
		mNext.setVisibility(View.VISIBLE);
		mLevel.setText(String.format(Locale.getDefault(), "%d/%d", 2 , 3));
	}

	/**
	 * Last hint page: hides the image and music, drops the reward to 1, and has the answer and
	 * symbol adapters change their letters based on the answer.
	 */
	public void showThirdLevel(){
		mImage.setVisibility(View.INVISIBLE);
		container.setVisibility(View.INVISIBLE);
		mScore = 1;
		mPage = 3;
		mNext.setVisibility(View.INVISIBLE);
		mLevel.setText(String.format(Locale.getDefault(), "%d/%d", 3 , 3));
		((AnswerAdapter)mAnswerSymbols.getAdapter()).insertSymbols();
		((SymbolAdapter) mSymbols.getAdapter()).removeSymbols(mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).getAnswer());
	}

	private void setScore(){
		// Pays only the gain over the level's stored best: a stored 1 and a new reward of 3 give 2
		// coins and save 3, while a replay earning no more than the stored score pays nothing.
		int coins = mScore - mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).getScore();
		// A stored score of 0 marks a first solve, which adds 2.5 to progress; the score saved
		// below is at least 1, so this happens once per level.
		if(mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).getScore() == 0){
			Preference.plusProgress(getActivity(), 2.5f);
		}
		if(coins > 0){
			mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).setScore(DB.getInstance(), mScore);
			Preference.plusScore(getActivity(), coins);
		}
		((MainActivity) getActivity()).setInfo();
	}

	@Override
	public void onSymbolClick(char symbol) {
		((AnswerAdapter)mAnswerSymbols.getAdapter()).onSymbolAdd(symbol);
	}
}
