/*
 * Holds one quiz category's name, position, level list and open flag in memory, with a cost fixed
 * at 30 by the public constructor. It is Parcelable so it can be passed between Android
 * components. Its level list is written with writeTypedList and rebuilt with Level.CREATOR, so
 * Level's own parcel order must stay consistent as well.
 */
package zalrotra.rapmusic.quiz.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The name, levels, id, cost and open flag are written to a Parcel.
 */
public class Category implements Parcelable {

    private String    mName;
    private int mId;
    private int       mCost;
    private boolean   mIsOpen = false;
    private ArrayList<Level> mLevels;

    /**
     * Must read in writeToParcel order: name, levels, id, cost, open flag.
     */
    protected Category(Parcel in) {
        mName = in.readString();
        mLevels = in.createTypedArrayList(Level.CREATOR);
        mId = in.readInt();
        mCost = in.readInt();
        mIsOpen = in.readByte() != 0;
    }

    /**
     * Parcel uses this to rebuild instances, and the Parcelable contract requires the field to be
     * named CREATOR.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * The position is stored as the id. CategoryMetaData.getCategory passes the 0-based position
     * here and looks up row position plus one.
     */
    public Category (String name, int position, ArrayList<Level> levels, boolean isOpen) {
        mName = name;
        mId = position;
        mLevels = levels;
        mIsOpen = isOpen;
        mCost = 30;
    }

    public String getName() {
        return mName;
    }

    public int getId() {
        return mId;
    }

    public int getCost() {
        return mCost;
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    /**
     * Changes only the in-memory flag, and persisting it needs CategoryMetaData.update.
     */
    public void setOpen(boolean open) {
        mIsOpen = open;
    }

    public ArrayList<Level> getLevels() {
        return mLevels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeTypedList(mLevels);
        dest.writeInt(mId);
        dest.writeInt(mCost);
        dest.writeByte((byte) (mIsOpen ? 1 : 0));
    }

    @Override
    public String toString() {
        return "Category{" +
                "mName='" + mName + '\'' +
                ", mId=" + mId +
                ", mCost=" + mCost +
                ", mIsOpen=" + mIsOpen +
                ", mLevels=" + mLevels +
                '}';
    }
}
