/*
 * Builds the Introduction page: it loads a title image and starts a YouTube video, both chosen by
 * select_national.language. The image view is published through the static Img_1_title field,
 * which MainActivity hides and fades in on page changes. onDestroyView clears that field only
 * while it still points at this instance's view.
 */
package test.nomadnote_pamphlet;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import kr.co.prnd.YouTubePlayerView;

public class frag_1 extends Fragment {

    SharedPreferences preferences;
    YouTubePlayerView youTubePlayerView;
    String str_youtube_url = "";


    /**
     * Static so MainActivity can hide it and fade it in on page selection. It points at the view
     * of the most recently created frag_1 until that view is destroyed.
     */
    public static ImageView Img_1_title;


    // ---------- 유트브 관련 선언 부분   -----------
    private static final String YoutubeDeveloperKey = "xyz";
    private YouTubePlayer YPlayer;
    // ---------- 유트브 관련 선언 부분 끝  -----------



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as onCreateView requires; init then fills
        // in the image and the player before the view is returned.
        View v = inflater.inflate(R.layout.frag_1, container, false);
        init(v);


        return v;

    }




//   ---------- 프레그먼트 관련 초기화 부분  -----------
    public void init(final View v){


        youTubePlayerView = v.findViewById(R.id.you_tube_player_view);
        // Both callbacks are empty, so success or failure of player initialization changes nothing
        // here.
        YouTubePlayerView.OnInitializedListener onInitializedListener = new YouTubePlayerView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        };


        // Publishing this view replaces any earlier frag_1 view that MainActivity would otherwise
        // act on.
        Img_1_title = v.findViewById(R.id.img_info);

        // The image chain has no fallback: a code other than these five, such as "fr", leaves the
        // title image unloaded.
        if (select_national.language.equals("en")){
            Glide.with(getActivity()).load(R.drawable.frag1_en_info).into(Img_1_title);
        }else
        if (select_national.language.equals("ko")){
            Glide.with(getActivity()).load(R.drawable.frag1_ko_info).into(Img_1_title);
        }else
        if (select_national.language.equals("ar")){
            Glide.with(getActivity()).load(R.drawable.frag1_ar_info).into(Img_1_title);
        }else
        if (select_national.language.equals("ja")){
            Glide.with(getActivity()).load(R.drawable.frag1_ja_info).into(Img_1_title);
        }else
        if (select_national.language.equals("ch")){
            Glide.with(getActivity()).load(R.drawable.frag1_ch_info).into(Img_1_title);
        }



        // Unlike the image chain, this chain ends in an else, so any other code plays the same
        // video as "en".
        if (select_national.language.equals("en")){
            youTubePlayerView.play("uwYBEvO5jfk", onInitializedListener);
        }else
        if (select_national.language.equals("ko")){
            youTubePlayerView.play("tv-R4XuZc6s", onInitializedListener);
        }else
        if (select_national.language.equals("ar")){
            youTubePlayerView.play("YaFDX8RS-Co", onInitializedListener);
        }else
        if (select_national.language.equals("ja")){
            youTubePlayerView.play("ChySC7RvjiE", onInitializedListener);
        }else
        if (select_national.language.equals("ch")){
            youTubePlayerView.play("xTx-giFCb-A", onInitializedListener);
        }else{
           //그외 나라도 모두 영어로 처리
            youTubePlayerView.play("uwYBEvO5jfk", onInitializedListener);
        }



    }// End of init


    private static final int RECOVERY_DIALOG_REQUEST = 1;




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Identity check: if a newer frag_1 has already replaced the static field, that view is
        // left alone, and only this instance's own view is cleared, so the field does not keep
        // this destroyed view.
        if (Img_1_title == getView().findViewById(R.id.img_info)) {
            Img_1_title = null;
        }
    }

}
