package test.nomadnote_pamphlet;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen that waits about two seconds, then opens select_national and closes itself.
 */
public class flash extends AppCompatActivity {


    private String str_user_pk = "";    //사용자 고유 번호

    TimerTask myTask;
    Timer timer;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        Check_Setting();

    }//onCreate..


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Left before the switch (Back), the timer must not open the next screen.
        timer.cancel();
    }




//-------- 잠시 대기한 후 다음 화면으로 넘어감  ---------
    public void Check_Setting(){

        myTask = new TimerTask() {
            int remaining = 2;

            @Override
            public void run() {
                flash.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (remaining <= 0 && !isFinishing()) {
                            // Cancelling stops further ticks, and finish() keeps the splash off
                            // the back stack. Checks already queued then see it finishing and
                            // skip, so the next screen opens once.
                            timer.cancel();
                            setIntent();
                            finish();
                        }
                    }
                });
                remaining--;
            }
        };

        timer = new Timer();
        // The first tick comes after 1000 ms, then one every 1000 ms. remaining drops 2, 1, 0 on
        // the timer thread while the check runs on the UI thread, so the switch comes on the
        // second or third tick.
        timer.schedule(myTask, 1000, 1000);


    }//end of Func






//-------- 국가 선택 화면 인텐트 부분 ---------
    public void setIntent(){
        Intent formain = new Intent(flash.this, select_national.class);
        startActivity(formain);
        overridePendingTransition(R.anim.anim_fade_in,
                R.anim.anim_fade_out);
    }





}
