/*
 * Builds the Info6 page: it inflates frag_2's layout and loads the frag7 image chosen by
 * select_national.language into img_contents. It publishes that view in the static Img_7_Contents
 * field, which MainActivity hides and fades in.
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

public class frag_7 extends Fragment {

    SharedPreferences preferences;

    /**
     * Static so MainActivity can hide it and fade it in. It holds the latest frag_7 view until
     * that view is destroyed.
     */
    public static ImageView Img_7_Contents;





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The frag_2 layout is reused here, so the image id is img_contents.
        View v = inflater.inflate(R.layout.frag_2, container, false);
        init(v);


        return v;


    }


//   ---------- 프레그먼트 관련 메인 초기화 부분 -----------
    public void init(final View v){

        Img_7_Contents = v.findViewById(R.id.img_contents);


        // Only the five listed codes load an image; any other value leaves the view as inflated.
        if (select_national.language.equals("en")){
            Glide.with(getActivity()).load(R.drawable.frag7_en_contents).into(Img_7_Contents);
        }else
        if (select_national.language.equals("ko")){
            Glide.with(getActivity()).load(R.drawable.frag7_ko_contents).into(Img_7_Contents);
        }else
        if (select_national.language.equals("ar")){
            Glide.with(getActivity()).load(R.drawable.frag7_ar_contents).into(Img_7_Contents);
        }else
        if (select_national.language.equals("ja")){
            Glide.with(getActivity()).load(R.drawable.frag7_ja_contents).into(Img_7_Contents);
        }
        else
        if (select_national.language.equals("ch")){
            Glide.with(getActivity()).load(R.drawable.frag7_ch_contents).into(Img_7_Contents);
        }



    }// End of init


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Comparing with this fragment's own view avoids clearing a newer frag_7's published
        // image.
        if (Img_7_Contents == getView().findViewById(R.id.img_contents)) {
            Img_7_Contents = null;
        }
    }

}
