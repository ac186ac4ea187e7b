/*
 * Holds the shuffled pool of answer characters that the player picks from. A tap reports the
 * character to OnSymbolClickListener and then removes that row. AnswerAdapter hands cleared
 * characters back through add, so characters move between this pool and the answer slots.
 * removeSymbols takes out the characters that AnswerAdapter.insertSymbols reveals, using the same
 * length bands.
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
import java.util.Collections;
import java.util.List;

import zalrotra.rapmusic.quiz.R;

public class SymbolAdapter extends RecyclerView.Adapter<SymbolAdapter.SymbolViewHolder> {


    private static final String TAG = "SymbolAdapter";
    /**
     * Starts as every character of the answer, duplicates included, in random order. It shrinks on
     * taps and on removeSymbols, and grows through add.
     */
    private List<Character> mCharacters;
    private String mAnswer;
    private OnSymbolClickListener mOnSymbolClickListener;

    public SymbolAdapter(String answer, OnSymbolClickListener onSymbolClickListener) {
        mAnswer = answer;
        mOnSymbolClickListener = onSymbolClickListener;

        mCharacters = new ArrayList<>();

        for (char c : mAnswer.toCharArray()){
            mCharacters.add(c);
        }
        Collections.shuffle(mCharacters);
    }

    @NonNull
    @Override
    public SymbolAdapter.SymbolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View item = inflater.inflate(R.layout.item_list_character, parent, false);
        return new SymbolViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull SymbolAdapter.SymbolViewHolder holder, int position) {
        Character character = mCharacters.get(position);
        holder.bind(character);
        // The tag holds the Character, so the click listener can report it without reading
        // mCharacters.
        holder.itemView.setTag(character);
    }

    @Override
    public int getItemCount() {
        return mCharacters.size();
    }

    /**
     * This takes an int, so it removes by index, not by value.
     */
    public void remove(int position) {
        mCharacters.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Puts a character back into the pool, such as one cleared from an answer slot.
     */
    public void add(char character) {
        // A returned character is appended at the end, so it shows as the last item rather than
        // where it was before.
        mCharacters.add(character);
        notifyDataSetChanged();
    }

    /**
     * Removes the revealed characters at answer index 1 up to 5, depending on length. For example,
     * a length-8 answer loses its characters at index 1, 2 and 3, and a length of 2 or less
     * removes nothing. The band comes from mAnswer's length, while the characters are read from
     * the answer argument.
     */
    public void removeSymbols(String answer) {
        if (mAnswer.length() > 2 && mAnswer.length() <= 3){
            // The Character cast makes this remove(Object), which deletes the first equal element;
            // without it, remove(int) would treat the char code as an index. If the character is
            // no longer in the pool, nothing changes.
            mCharacters.remove((Character)answer.charAt(1));
        } else if (mAnswer.length() > 3 && mAnswer.length() <= 6){
            mCharacters.remove((Character)answer.charAt(1));
            mCharacters.remove((Character)answer.charAt(2));
        } else if (mAnswer.length() > 6 && mAnswer.length() <= 10){
            mCharacters.remove((Character)answer.charAt(1));
            mCharacters.remove((Character)answer.charAt(2));
            mCharacters.remove((Character)answer.charAt(3));
        } else if (mAnswer.length() > 10 && mAnswer.length() <= 16){
            mCharacters.remove((Character)answer.charAt(1));
            mCharacters.remove((Character)answer.charAt(2));
            mCharacters.remove((Character)answer.charAt(3));
            mCharacters.remove((Character)answer.charAt(4));
        } else if (mAnswer.length() > 16) {
            mCharacters.remove((Character)answer.charAt(1));
            mCharacters.remove((Character)answer.charAt(2));
            mCharacters.remove((Character)answer.charAt(3));
            mCharacters.remove((Character)answer.charAt(4));
            mCharacters.remove((Character)answer.charAt(5));
        }
        notifyDataSetChanged();
    }

    class SymbolViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_list_character_txt_char)
        TextView mChar;

        SymbolViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View src) {
                    // A second tap before the list is laid out again finds no position.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The listener gets the character before the row is removed, while
                    // getAdapterPosition still points to it.
                    mOnSymbolClickListener.onSymbolClick((Character)src.getTag());
                    remove(getAdapterPosition());
                }
            });
        }

        public void bind(char character) {
            mChar.setText(Character.toString(character));
        }
    }

    /**
     * Interface for callback event when a symbol item is clicked.
     */
    public interface OnSymbolClickListener {
        void onSymbolClick(char symbol);
    }
}
