/*
 * Maps a category index to its image, music and answer array resources; Factory reads all three
 * for the same index and pairs them by position. Indices 0 to 3 select the cat1 to cat4 arrays,
 * and any other index, negatives included, falls back to the cat1 arrays.
 */
package zalrotra.rapmusic.quiz.global;

import android.content.Context;
import android.content.res.TypedArray;

import zalrotra.rapmusic.quiz.R;

public class Resources {

    /**
     * Returns a TypedArray, which the caller must recycle, as Factory does after reading it.
     */
    public static TypedArray getImagesByCategoryFromResources(Context context, int cat) {

        switch (cat) {

            case 0:
                return context.getResources().obtainTypedArray(R.array.cat1_images);

            case 1:
                return context.getResources().obtainTypedArray(R.array.cat2_images);

            case 2:
                return context.getResources().obtainTypedArray(R.array.cat3_images);

            case 3:
                return context.getResources().obtainTypedArray(R.array.cat4_images);

            // Keeps the result non-null for out-of-range input: for example, cat 4 or cat -1 both
            // return cat1_images.
            default:
                return context.getResources().obtainTypedArray(R.array.cat1_images);
        }
    }

    /**
     * Music entries come back as plain strings, not resource ids, unlike the image array.
     */
    public static String[] getMusicsByCategoryFromResources(Context context, int cat) {

        switch (cat) {

            case 0:
                return context.getResources().getStringArray(R.array.cat1_music);

            case 1:
                return context.getResources().getStringArray(R.array.cat2_music);

            case 2:
                return context.getResources().getStringArray(R.array.cat3_music);

            case 3:
                return context.getResources().getStringArray(R.array.cat4_music);

            default:
                return context.getResources().getStringArray(R.array.cat1_music);
        }
    }

    /**
     * These arrays decide how many levels a category has, since Factory loops over their length;
     * for example, cat 7 returns cat1_answer, so it repeats the first category's levels.
     */
    public static String[] getAnswersByCategoryFromResources(Context context, int cat) {

        switch (cat) {

            case 0:
                return context.getResources().getStringArray(R.array.cat1_answer);

            case 1:
                return context.getResources().getStringArray(R.array.cat2_answer);

            case 2:
                return context.getResources().getStringArray(R.array.cat3_answer);

            case 3:
                return context.getResources().getStringArray(R.array.cat4_answer);

            default:
                return context.getResources().getStringArray(R.array.cat1_answer);
        }
    }
}
