/*
 * Inflates the info layout and lets ButterKnife attach two click handlers, each of which starts an
 * ACTION_VIEW intent for a URI.
 */
package zalrotra.rapmusic.quiz.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import zalrotra.rapmusic.quiz.R;

/**
 * Links to the game's VK page and to the app's page in the store.
 */
public class InfoFragment extends BaseFragment {

    /**
     * Takes no arguments, so a plain new instance is enough.
     */
    public static InfoFragment getInstance(){
        return new InfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_info, container, false);
        // Binding has to follow the inflate, because the @OnClick handlers are attached to views
        // inside this layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.frg_info_img_vk)
    public void toVK(){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.vkPage))));
    }

    @OnClick(R.id.frg_info_img_market)
    public void toMarket(){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
    }
}
