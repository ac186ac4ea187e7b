/*
 * Lists levels as colored score labels and unlocks each level whose predecessor has a score above
 * zero. Unlocking happens during binding, so a level is opened through DB when its row is shown,
 * and the holder reads its state right after. Each holder installs its own click listener, which
 * passes the whole list and the row position to OnLevelClickListener, but only for open levels.
 * mContext supplies the colors.
 */
package zalrotra.rapmusic.quiz.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Locale;

import zalrotra.rapmusic.quiz.R;
import zalrotra.rapmusic.quiz.db.DB;
import zalrotra.rapmusic.quiz.entity.Level;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelViewHolder> {

    private OnLevelClickListener mOnLevelClickListener;
    private ArrayList<Level> mLevels;
    private Context mContext;

    private View.OnClickListener mInternalClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };


    public LevelAdapter(@NonNull ArrayList<Level> levels, @NonNull OnLevelClickListener onLevelClickListener, Context context){
        mLevels = levels;
        mOnLevelClickListener = onLevelClickListener;
        mContext = context;
    }

    @NonNull
    @Override
    public LevelAdapter.LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View item = inflater.inflate(R.layout.item_list_level, parent, false);
        return new LevelViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelAdapter.LevelViewHolder holder, int position) {
        Level level = mLevels.get(position);
        // Position 0 is never opened here. Each later level opens once the one before it has
        // scored, for example level 1 opens when level 0 has a score of 1 or more.
        if (position > 0 && mLevels.get(position - 1).getScore() > 0){
            level.open(DB.getInstance());
        }
        holder.bind(level);
        // The holder's click listener reads this tag to check whether the level is open.
        holder.itemView.setTag(level);
    }

    @Override
    public int getItemCount() {
        return mLevels.size();
    }

    class LevelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_list_level_txt_level)
        TextView mLevel;

        LevelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (((Level)v.getTag()).isOpen()){
                        // getAdapterPosition gives the row's current index in mLevels, so the
                        // callback can look up the tapped level in the list it receives.
                        mOnLevelClickListener.onLevelClick(mLevels, getAdapterPosition());
                    }
                }
            });
        }

        public void bind(Level level) {


            if(!level.isOpen()){
                mLevel.setTextColor(mContext.getResources().getColor(R.color.gray));
            } else {
                mLevel.setTextColor(mContext.getResources().getColor(R.color.orange));
            }

            // Shows the score out of 3, for example a score of 2 as "2/3".
            mLevel.setText(String.format(Locale.getDefault(), "%d/%d", level.getScore(), 3) );
        }
    }

    /**
     * Interface for callback event when a level item is clicked.
     */
    public interface OnLevelClickListener {
        public void onLevelClick(ArrayList<Level> levels, int position);
    }
}
