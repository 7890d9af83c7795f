/*
 * Hosts the nine-page pamphlet: a tab strip and a swipeable pager whose pages are frag_1 to
 * frag_7, frag_brand and frag_history, plus a country button that goes back to select_national.
 * onCreate runs setTab, setInit and setViewPager in that order, and setTab and setViewPager work
 * on the same pager view, R.id.viewpager. On each page change the listener reaches into the static
 * image fields that the page fragments publish. It hides all eight and fades in the one for the
 * selected page, so this activity and those fragments share that static state.
 */
package test.nomadnote_pamphlet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class MainActivity extends AppCompatActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Same view as the ViewPager found in setTab, since both look up R.id.viewpager; it is typed
     * as SwipeViewPager so setPagingEnabled can be called on it.
     */
    private SwipeViewPager mViewPager;
    private ImageView Img_Country;

    SharedPreferences preferences;

    private String str_user_pk = "";    //사용자 고유 번호



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        setTab();
        setInit(); //초기화
        setViewPager();
    }


    /**
     * Loads the stored user key and wires the country button; it must run after setContentView so
     * findViewById can find the button.
     */
    public void setInit(){
        preferences = getSharedPreferences("shop",MODE_PRIVATE);
        // Holds the value stored under "pk" in the private "shop" preferences, or "." when that
        // key is absent.
        str_user_pk       = preferences.getString("pk",".");
        Img_Country      = findViewById(R.id.img_changecounry);


        Img_Country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent go = new Intent(MainActivity.this, select_national.class);
                startActivity(go);
                // Called right after startActivity so this slide pair replaces the default
                // transition for this switch.
                overridePendingTransition(R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_right);
                // Finishing removes the pamphlet, so select_national replaces it instead of
                // stacking above it.
                finish();
            }
        });






    }//외부 초기화 부분






    /**
     * Adds nine labelled tabs and binds the tab strip to the pager. This runs before setViewPager,
     * so at binding time the pager has no adapter yet. Once the adapter is set, the tab strip
     * follows it, and SectionsPagerAdapter.getPageTitle gives the same nine titles in the same
     * order.
     */
    private void setTab() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        // With nine pages, no page is more than 8 positions from another, so a limit of 9 keeps
        // every page's view created and retained. That keeps the static image fields read in
        // onPageSelected pointing at live views.
        viewPager.setOffscreenPageLimit(9);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText("Introduction"));
        tabLayout.addTab(tabLayout.newTab().setText("Info1"));
        tabLayout.addTab(tabLayout.newTab().setText("Info2"));
        tabLayout.addTab(tabLayout.newTab().setText("Info3"));
        tabLayout.addTab(tabLayout.newTab().setText("Info4"));
        tabLayout.addTab(tabLayout.newTab().setText("Info5"));
        tabLayout.addTab(tabLayout.newTab().setText("Info6"));
        tabLayout.addTab(tabLayout.newTab().setText("Brand"));
        tabLayout.addTab(tabLayout.newTab().setText("History"));
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setViewPager() {
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = findViewById(R.id.viewpager);
        mViewPager.setPagingEnabled(true);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.setOffscreenPageLimit(9);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A fresh 1000 ms fade, from fully transparent to opaque, is built on each
                // selection and attached only to the image made visible below.
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(1000);

                // All eight published images are hidden first, so that only the selected page's
                // image shows afterwards. Each static field is dereferenced here, so each must
                // hold a view when a page is selected.
                frag_1.Img_1_title.setVisibility(View.GONE);
                frag_2.Img_2_Contents.setVisibility(View.GONE);
                frag_3.Img_3_contents.setVisibility(View.GONE);
                frag_4.Img_4_contents.setVisibility(View.GONE);
                frag_5.Img_5_Contents.setVisibility(View.GONE);
                frag_6.Img_6_Contents.setVisibility(View.GONE);
                frag_7.Img_7_Contents.setVisibility(View.GONE);
                frag_brand.Img_brand_title.setVisibility(View.GONE);


                // Positions map to fragments as in getItem; for example, position 3 shows frag_4's
                // image with the fade. Position 8, the History page, matches no branch, so all
                // eight images stay hidden.
                if (position == 0) {
                    frag_1.Img_1_title.setVisibility(View.VISIBLE);
                    frag_1.Img_1_title.setAnimation(anim);
                }else if (position == 1) {
                    frag_2.Img_2_Contents.setVisibility(View.VISIBLE);
                    frag_2.Img_2_Contents.setAnimation(anim);
                }else if (position == 2) {
                    frag_3.Img_3_contents.setVisibility(View.VISIBLE);
                    frag_3.Img_3_contents.setAnimation(anim);
                }else if (position == 3) {
                    frag_4.Img_4_contents.setVisibility(View.VISIBLE);
                    frag_4.Img_4_contents.setAnimation(anim);
                }else if (position == 4) {
                    frag_5.Img_5_Contents.setVisibility(View.VISIBLE);
                    frag_5.Img_5_Contents.setAnimation(anim);
                }else if (position == 5) {
                    frag_6.Img_6_Contents.setVisibility(View.VISIBLE);
                    frag_6.Img_6_Contents.setAnimation(anim);
                }else if (position == 6) {
                    frag_7.Img_7_Contents.setVisibility(View.VISIBLE);
                    frag_7.Img_7_Contents.setAnimation(anim);
                }else if (position == 7) {
                    frag_brand.Img_brand_title.setVisibility(View.VISIBLE);
                    frag_brand.Img_brand_title.setAnimation(anim);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });


    }

    /**
     * getItem, getPageTitle and getCount must agree on nine pages in the order Introduction, Info1
     * to Info6, Brand, History.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {
        private String tabTitles[] = new String[]{"Introduction", "Info1", "Info2", "Info3", "Info4", "Info5", "Info6", "Brand", "History"};

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when the fragment manager has no fragment for the
         * position yet. Positions outside 0 to 8 fall through the switch and return null.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            switch (position) {
                case 0:
                    return new frag_1();
                case 1:
                    return new frag_2();
                case 2:
                    return new frag_3();
                case 3:
                    return new frag_4();
                case 4:
                    return new frag_5();
                case 5:
                    return new frag_6();
                case 6:
                    return new frag_7();
                case 7:
                    return new frag_brand();
                case 8:
                    return new frag_history();

            }
            return null;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the array directly, so a position outside 0 to 8 throws
            // ArrayIndexOutOfBoundsException.
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            // Fixed at 9 to match the nine switch cases and the length of tabTitles.
            return 9;
        }
    }


}
