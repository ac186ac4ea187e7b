/*
 * Holds one quiz level's category, index, score, open flag, image resource, music URI and answer,
 * and makes it Parcelable. The score and open flag are mirrored to the levels table. setScore and
 * open write through LevelMetaData, addressing the row by category and level index, before
 * changing the fields.
 */
package zalrotra.rapmusic.quiz.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

import zalrotra.rapmusic.quiz.db.DB;
import zalrotra.rapmusic.quiz.db.LevelMetaData;

public class Level implements Parcelable {

    private int       mImage;
    private String    mMusic;
    private String    mAnswer;
    private int       mCategory;
    private int       mLevel;
    private int       mScore;
    private boolean   mIsOpen = false;

    /**
     * Reads in writeToParcel order: category, score, image, music, answer, level number, open
     * flag. Music arrives already prefixed.
     */
    protected Level(Parcel in) {
        mCategory = in.readInt();
        mScore = in.readInt();
        mImage = in.readInt();
        mMusic = in.readString();
        mAnswer = in.readString();
        mLevel = in.readInt();
        mIsOpen = in.readByte() != 0;
    }

    public static final Creator<Level> CREATOR = new Creator<Level>() {
        @Override
        public Level createFromParcel(Parcel in) {
            return new Level(in);
        }

        @Override
        public Level[] newArray(int size) {
            return new Level[size];
        }
    };

    public Level(int levelNumber, int category, int score, @DrawableRes int image, String music, String answer,
                 boolean isOpen) {
        mLevel = levelNumber;
        mCategory = category;
        mScore = score;
        mImage = image;
        // The raw resource name becomes a full android.resource URI here. The parcel constructor
        // reads the stored URI as is, so the prefix is added only once.
        mMusic = "android.resource://zalrotra.rapmusic.quiz/raw/" + music;
        mAnswer = answer;
        mIsOpen = isOpen;

    }

    public int getImage() {
        return mImage;
    }

    public String getMusic() {
        return mMusic;
    }

    public String getAnswer() {
        return mAnswer;
    }

    public int getCategory() {
        return mCategory;
    }

    public int getScore() {
        return mScore;
    }

    /**
     * Keeps the best score. With 5 stored, a score of 3 changes nothing, while 8 updates both the
     * row and the field to 8, and an equal score is also ignored.
     */
    public void setScore(DB db, int score) {
        if(score > mScore) {
            LevelMetaData.update(db, getCategory(), getLevel(), score);
            mScore = score;
        }
    }

    public int getLevel() {
        return mLevel;
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    /**
     * Unlocks this level both in the table and in memory, finding the row by category and level
     * index.
     */
    public void open(DB db) {
        LevelMetaData.update(db, getCategory(), getLevel(), true);
        mIsOpen = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Level{" +
                "mImage=" + mImage +
                ", mMusic='" + mMusic + '\'' +
                ", mAnswer='" + mAnswer + '\'' +
                ", mCategory=" + mCategory +
                ", mLevel=" + mLevel +
                ", mScore=" + mScore +
                ", mIsOpen=" + mIsOpen +
                '}';
    }

    /**
     * The field order here must match the Parcel constructor exactly, since Parcel stores values
     * in sequence without names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCategory);
        dest.writeInt(mScore);
        dest.writeInt(mImage);
        dest.writeString(mMusic);
        dest.writeString(mAnswer);
        dest.writeInt(mLevel);
        dest.writeByte((byte) (mIsOpen ? 1 : 0));
    }
}
