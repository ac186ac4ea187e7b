/*
 * Opens the database and loads the stored preferences, then writes coins and progress into the
 * header, prepares an interstitial and a rewarded video ad, and adds the menu only on a fresh
 * start. Each later screen goes through setFragment, which puts it on the back stack. continueGame
 * pops the top entry before it pushes a game screen. setInfo reads Preference.COINS and
 * Preference.PROGRESS, so loadPreferences has to run before it.
 */
package zalrotra.rapmusic.quiz;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Locale;

import zalrotra.rapmusic.quiz.db.DB;
import zalrotra.rapmusic.quiz.entity.Level;
import zalrotra.rapmusic.quiz.fragment.GameFragment;
import zalrotra.rapmusic.quiz.fragment.MenuFragment;
import zalrotra.rapmusic.quiz.global.Consts;
import zalrotra.rapmusic.quiz.global.Preference;
import zalrotra.rapmusic.quiz.iface.IContinueGame;

/**
 * Hosts every screen below a header with the player's coins and progress.
 */
public class MainActivity extends FragmentActivity implements IContinueGame {

    private TextView mCoins;
    private TextView mProgress;
    /**
     * Created and loaded once in onCreate; showAdvertisingText does nothing until the load has
     * finished.
     */
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        mCoins = findViewById(R.id.act_main_txt_coins);
        mProgress = findViewById(R.id.act_main_txt_progress);

        DB.getInstance(this).open();
        // Must come before setInfo, because setInfo only copies the static values that this call
        // fills.
        Preference.loadPreferences(this);
        setInfo();

        // The SDK is initialised before the ad objects below are created and loaded.
        MobileAds.initialize(this, Consts.APP_ID);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Consts.TEXT_ID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd(Consts.VIDEO_ID, new AdRequest.Builder().build());

        // After a recreation the fragment manager restores its own fragments, so adding the menu
        // again would lay a second one over them.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.act_main_container, MenuFragment.getInstance()).commit();
        }
    }

    /**
     * Shows the fragment on the back stack, so Back returns to the screen before.
     */
    public void setFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.act_main_container, fragment).addToBackStack(null).commit();
    }

    public void setCoins(int coins) {
        // Whole number in the default locale, e.g. 7 shows as "7".
        mCoins.setText(String.format(Locale.getDefault(), "%d", coins));
    }

    public void setProgressGame(float progress) {
        // The percent sign is passed as an argument to "%s", so 12.5f gives "12.5 %" and 0 gives
        // "0.0 %".
        mProgress.setText(String.format(Locale.getDefault(), "%.1f %s", progress, "%"));
    }

    public void setInfo() {
        setCoins(Preference.COINS);
        setProgressGame(Preference.PROGRESS);
    }

    public void showAdvertisingText() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void showRewardedVideo() {
        // If the video hasn't loaded yet the request is dropped, with no retry or queueing.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    /**
     * Called by the result dialog: PREV returns to the level grid, REPEAT plays the level at index
     * again, NEXT plays the one after it.
     */
    @Override
    public void continueGame(ArrayList<Level> levels, int index, @NotNull String todo) {
        getSupportFragmentManager().popBackStack();
        if (Consts.REPEAT.equals(todo)) {
            setFragment(GameFragment.getInstance(levels, index));
        } else if (Consts.NEXT.equals(todo)) {
            // With index 0 this opens the level at index 1 of the same list.
            setFragment(GameFragment.getInstance(levels, index + 1));
        }
    }
}
