/*
 * Lets the user pick a display language by tapping one of five flag images, then opens the main
 * screen. Init binds the images and attaches a click listener to each. Every listener writes a
 * two-letter code to the static language field, starts MainActivity with a fade transition and
 * finishes this activity. Other screens, such as frag_history, read that static field to choose
 * localized images, so it must be set before they are created.
 */
package test.nomadnote_pamphlet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class select_national extends AppCompatActivity {
    /**
     * Shared language code read by other classes; it holds one of en, ja, ch, ko or ar once a flag
     * is tapped.
     */
    public static String language="";
    ImageView Img_En;
    ImageView Img_Ch;
    ImageView Img_Ja;
    ImageView Img_Ko;
    ImageView Img_Ar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_national);
        Init();
    }
    /**
     * Must run after setContentView, because findViewById looks up views in the layout that call
     * installed.
     */
    public void Init(){
        Img_En = findViewById(R.id.img_en);
        Img_Ja = findViewById(R.id.img_japan);
        Img_Ch = findViewById(R.id.img_ch);
        Img_Ko = findViewById(R.id.img_ko);
        Img_Ar = findViewById(R.id.img_ar);


        Img_En.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                language = "en";
                Intent intent = new Intent(select_national.this, MainActivity.class);
                startActivity(intent);
                // Called right after startActivity so the fade animations replace the default
                // transition for this switch.
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                // Finishing removes this screen from the back stack, so Back from the main screen
                // does not return here.
                finish();
            }
        });

        Img_Ja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                language = "ja";
                Intent intent = new Intent(select_national.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                finish();
            }
        });

        Img_Ch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                language = "ch";
                Intent intent = new Intent(select_national.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                finish();
            }
        });

        Img_Ko.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                language = "ko";
                Intent intent = new Intent(select_national.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                finish();
            }
        });

        Img_Ar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                language = "ar";
                Intent intent = new Intent(select_national.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                finish();
            }
        });
    }
}
