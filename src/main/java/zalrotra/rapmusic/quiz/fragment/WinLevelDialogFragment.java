/*
 * Shows the result of a finished level in a dialog and forwards the player's choice back to
 * MainActivity. getInstance packs the level list, the current level index and the score into the
 * arguments; onCreateView reads them to pick a win or lose look, and each click handler dismisses
 * the dialog and hands the same list and index, with a PREV, REPEAT or NEXT action, to
 * continueGame.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Locale;

import zalrotra.rapmusic.quiz.MainActivity;
import zalrotra.rapmusic.quiz.R;
import zalrotra.rapmusic.quiz.entity.Level;
import zalrotra.rapmusic.quiz.global.Consts;
import zalrotra.rapmusic.quiz.iface.IContinueGame;

public class WinLevelDialogFragment extends DialogFragment {

    private static final String TAG = "WinLevelDialogFragment";

    @BindView(R.id.dlg_win_txt_score)
    TextView mScore;

    @BindView(R.id.dlg_win_txt_title)
    TextView mTitle;

    private IContinueGame mIContinueGame;
    private ArrayList<Level> mLevels;

    /**
     * currentLevel is an index into levels, not a level number, so the list must hold an element
     * at that index.
     */
    public static WinLevelDialogFragment getInstance(ArrayList<Level> levels, int currentLevel, int score){
        WinLevelDialogFragment dialog = new WinLevelDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(Consts.KEY_LEVELS, levels);
        args.putInt(Consts.KEY_LEVEL, currentLevel);
        args.putInt(Consts.KEY_SCORE, score);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dlg_win_level, null);
        ButterKnife.bind(this, rootView);

        // A transparent window background lets the win or lose drawable set on dlg_ll below show
        // as the only background.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The assignment compiles only because MainActivity implements IContinueGame; the cast
        // fails at runtime under any other host.
        mIContinueGame = (MainActivity)getActivity();
        mLevels = getArguments().getParcelableArrayList(Consts.KEY_LEVELS);

        // A zero score is taken as a wrong answer: the next button is hidden, so only menu and
        // again remain.
        if (getArguments().getInt(Consts.KEY_SCORE) == 0) {
            rootView.findViewById(R.id.dlg_win_img_next).setVisibility(View.GONE);
            rootView.findViewById(R.id.dlg_ll).setBackground(getResources().getDrawable(R.drawable.lose_dialog_background));
            mTitle.setText(getString(R.string.wrongAnswer));
        } else {
            rootView.findViewById(R.id.dlg_ll).setBackground(getResources().getDrawable(R.drawable.win_dialog_background));
            // With score 5 at index 2 whose getLevel() is 9, next is hidden and the title reads
            // categoryIsPassed; any other level keeps next and shows youAnsweredRight.
            if (mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).getLevel() == 9) {//this is last level
                rootView.findViewById(R.id.dlg_win_img_next).setVisibility(View.GONE);
            }
            mTitle.setText(getString((mLevels.get(getArguments().getInt(Consts.KEY_LEVEL)).getLevel() == 9) ? R.string.categoryIsPassed : R.string.youAnsweredRight ));
        }

        mScore.setText(String.format(Locale.getDefault(), "%s %d", getString(R.string.score), getArguments().getInt(Consts.KEY_SCORE)));
        return rootView;
    }

    @OnClick(R.id.dlg_win_img_menu)
    public void onClickMenu(){
        // The dialog is dismissed before continuing, so it is gone before the host acts on the
        // choice.
        dismiss();
        mIContinueGame.continueGame(mLevels, getArguments().getInt(Consts.KEY_LEVEL), Consts.PREV);
    }
    @OnClick(R.id.dlg_win_img_again)
    public void onClickAgain(){
        dismiss();
        mIContinueGame.continueGame(mLevels, getArguments().getInt(Consts.KEY_LEVEL), Consts.REPEAT);
    }
    @OnClick(R.id.dlg_win_img_next)
    public void onClickNext(){
        dismiss();
        mIContinueGame.continueGame(mLevels, getArguments().getInt(Consts.KEY_LEVEL), Consts.NEXT);
    }
}
