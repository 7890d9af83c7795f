/*
 * Shows a history page whose title image matches the language code chosen on the language screen.
 * onCreateView inflates the layout and passes it to init, which stores the title ImageView in a
 * static field and loads the matching drawable with Glide. onDestroyView releases that static
 * reference.
 */
package test.nomadnote_pamphlet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public class frag_history extends Fragment {
    /**
     * Static, so other code can reach the title view; it is set in init and cleared in
     * onDestroyView.
     */
    public static ImageView Img_history_title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.frag_history,container,false);

        init(view);
        return view;
    }
    public void init(View view){
        Img_history_title = view.findViewById(R.id.img_title);
        // Only the five codes written by select_national match; any other value loads nothing,
        // leaving the image as the layout defines it.
        if(select_national.language.equals("en")){
            Glide.with(getActivity()).load(R.drawable.frag_history_en).into(Img_history_title);
        }else if(select_national.language.equals("ko")){
            Glide.with(getActivity()).load(R.drawable.frag_history_ko).into(Img_history_title);
        }else if(select_national.language.equals("ar")){
            Glide.with(getActivity()).load(R.drawable.frag_history_ar).into(Img_history_title);
        }else if(select_national.language.equals("ja")){
            Glide.with(getActivity()).load(R.drawable.frag_history_ja).into(Img_history_title);
        }else if(select_national.language.equals("ch")){
            Glide.with(getActivity()).load(R.drawable.frag_history_ch).into(Img_history_title);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only while it still refers to this fragment's own view, so a reference set by
        // another instance is kept.
        if (Img_history_title == getView().findViewById(R.id.img_title)) {
            Img_history_title = null;
        }
    }

}
