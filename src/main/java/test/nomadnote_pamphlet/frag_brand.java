/*
 * Builds the Brand page at pager position 7: it loads the brand title image for
 * select_national.language into img_title of the frag_brand layout. It publishes that view in the
 * static Img_brand_title field, which MainActivity hides and fades in.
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

public class frag_brand extends Fragment {

    /**
     * Static so MainActivity can hide it and fade it in. It holds the latest frag_brand view
     * until that view is destroyed.
     */
    public static ImageView Img_brand_title;
    SharedPreferences preferences;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_brand, container, false);
        init(v);


        return v;


    }


//   ---------- 프레그먼트 관련 초기화 부분  -----------
    public void init(View view){


        // Published before loading, so MainActivity acts on this instance's view from here on.
        Img_brand_title = view.findViewById(R.id.img_title);


        // The chain has no else, so a code outside en, ko, ar, ja and ch leaves the title image
        // unloaded.
        if (select_national.language.equals("en")){
            Glide.with(getActivity()).load(R.drawable.frag_brand_en).into(Img_brand_title);
        }else
        if (select_national.language.equals("ko")){
            Glide.with(getActivity()).load(R.drawable.frag_brand_ko).into(Img_brand_title);
        }else
        if (select_national.language.equals("ar")){
            Glide.with(getActivity()).load(R.drawable.frag_brand_ar).into(Img_brand_title);
        }else
        if (select_national.language.equals("ja")){
            Glide.with(getActivity()).load(R.drawable.frag_brand_ja).into(Img_brand_title);
        }else
        if (select_national.language.equals("ch")){
            Glide.with(getActivity()).load(R.drawable.frag_brand_ch).into(Img_brand_title);
        }



    }// End of init


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static field only if it still holds this instance's view, so a newer
        // frag_brand's view stays published.
        if (Img_brand_title == getView().findViewById(R.id.img_title)) {
            Img_brand_title = null;
        }
    }

}
