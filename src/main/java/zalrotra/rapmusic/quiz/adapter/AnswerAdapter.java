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

/**
 * Shows the player's answer as one slot per character. A slot holding "*" is still empty.
 */
public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> implements View.OnClickListener {

    private static final String TAG = "AnswerAdapter";
    private String mAnswer;
    private List<String> mCharacters;
    private SymbolAdapter mSymbolAdapter;

    /**
     * Starts with one "*" slot per answer character, so the slot count equals the answer length.
     * For example, "RAP" gives three empty slots. A cleared slot gives its character back to
     * symbolAdapter's pool.
     */
    public AnswerAdapter(String answer, SymbolAdapter symbolAdapter) {
        mAnswer = answer;
        mSymbolAdapter = symbolAdapter;
        mCharacters = new ArrayList<>();

        for (int i = 0; i < mAnswer.length(); i++){
            mCharacters.add("*");
        }
        Collections.shuffle(mCharacters);
    }

    @NonNull
    @Override
    public AnswerAdapter.AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View item = inflater.inflate(R.layout.item_list_character_answer, parent, false);
        return new AnswerViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerAdapter.AnswerViewHolder holder, int position) {
        holder.bind(mCharacters.get(position));
        // Every row shares this adapter as its click listener, so a tap on any slot reaches
        // onClick below, which reads the slot from the tag.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mCharacters.size();
    }

    /**
     * Joins the slots in order, and unfilled slots stay as "*". For example, after two letters of
     * "RAP" this returns "RA*".
     */
    public String getWord() {
        String result = "";
        for (String c : mCharacters){
            result += c;
        }
        return result;
    }

    /**
     * Fills the leftmost "*" slot. If no empty slot is left, the character is dropped but the list
     * still refreshes.
     */
    public void onSymbolAdd(Character cha) {
        for (int i = 0; i < mCharacters.size(); i++){

            if (mCharacters.get(i).equals("*")){
                mCharacters.set(i, Character.toString(cha));

                break;
            }

        }

        notifyDataSetChanged();

    }

    /**
     * Reveals answer characters in place, starting at index 1, and longer answers get more. Length
     * 3 reveals index 1, 4–6 reveals 1–2, 7–10 reveals 1–3, 11–16 reveals 1–4, a longer one
     * reveals 1–5, and a shorter one nothing. SymbolAdapter.removeSymbols uses the same bands, so
     * change both together.
     */
    public void insertSymbols(){
        if (mAnswer.length() > 2 && mAnswer.length() <= 3){
            mCharacters.set(1, Character.toString(mAnswer.charAt(1)));
        } else if (mAnswer.length() > 3 && mAnswer.length() <= 6){
            mCharacters.set(1, Character.toString(mAnswer.charAt(1)));
            mCharacters.set(2, Character.toString(mAnswer.charAt(2)));
        } else if (mAnswer.length() > 6 && mAnswer.length() <= 10){
            mCharacters.set(1, Character.toString(mAnswer.charAt(1)));
            mCharacters.set(2, Character.toString(mAnswer.charAt(2)));
            mCharacters.set(3, Character.toString(mAnswer.charAt(3)));
        } else if (mAnswer.length() > 10 && mAnswer.length() <= 16){
            mCharacters.set(1, Character.toString(mAnswer.charAt(1)));
            mCharacters.set(2, Character.toString(mAnswer.charAt(2)));
            mCharacters.set(3, Character.toString(mAnswer.charAt(3)));
            mCharacters.set(4, Character.toString(mAnswer.charAt(4)));
        } else if (mAnswer.length() > 16) {
            mCharacters.set(1, Character.toString(mAnswer.charAt(1)));
            mCharacters.set(2, Character.toString(mAnswer.charAt(2)));
            mCharacters.set(3, Character.toString(mAnswer.charAt(3)));
            mCharacters.set(4, Character.toString(mAnswer.charAt(4)));
            mCharacters.set(5, Character.toString(mAnswer.charAt(5)));
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Clears the tapped slot, so the answer keeps its length, and puts its character back into
        // the pool.
        String symbol = mCharacters.set((Integer) v.getTag(), "*");
        if (!symbol.equals("*")) {
            mSymbolAdapter.add(symbol.charAt(0));
        }
        notifyDataSetChanged();
    }

    class AnswerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_list_character_answer_txt_char)
        TextView mSymbol;

        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);


        }


        public void bind(String symbol) {
            mSymbol.setText(symbol);
        }
    }
}
