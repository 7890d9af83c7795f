/*
 * Drives the app under Robolectric through its screens: the splash activity, the language picker,
 * and MainActivity with its nine-page pager and tabs. Each test starts an activity from the intent
 * the previous one queued, and reads back state the app keeps in statics: select_national.language
 * and the image views held in static fields of the fragment classes. setUp resets the language and
 * installs a Glide whose global listener records, per target view, the model each finished load
 * used. tearDown drops that Glide after each test. Waiting combines main-looper idling with real
 * sleeps, because some of the work under test advances in real time.
 */
package test.nomadnote_pamphlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class PamphletTest {

    /** The drawable id that Glide landed in each image view. */
    private final Map<Object, Object> landed = new ConcurrentHashMap<>();

    @Before
    public void setUp() {
        // The language is a static that outlives a test, so it is reset here; the empty value is
        // none of the five codes the flags set, which is what the unknown-language test relies on.
        select_national.language = "";
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().addGlobalRequestListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                // Failures are not recorded, so a failed load never reaches landed; returning
                // false leaves Glide's own failure handling in place.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                // The cast assumes every load targets a view; the model stored is what was passed
                // to load(), which the tests compare with drawable resource ids.
                landed.put(((ViewTarget<?, ?>) target).getView(), model);
                // Returning false lets Glide still set the resource on the view as usual.
                return false;
            }
        }));
    }

    @After
    public void tearDown() {
        // Drops the Glide built in setUp, so the next test's setUp installs a listener bound to
        // that test's own landed map.
        Glide.tearDown();
    }

    /**
     * Each round runs the main looper's due tasks, then sleeps 50 ms of real time so work off the
     * main thread can progress; for example, 20 rounds sleep at least one second.
     */
    private static void idleFor(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private void awaitPictures(int count) throws InterruptedException {
        // Polls at most 100 rounds (at least 5 s of sleeping) and returns quietly on timeout,
        // leaving the caller's asserts to report which pictures are missing.
        for (int i = 0; i < 100 && landed.size() < count; i++) {
            idleFor(1);
        }
    }

    /** Starts the activity that the given one asked for, as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity also removes the intent from the shadow's queue, so each started
        // activity can be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, built from the
        // same intent the previous activity sent.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Taps a flag on the language picker, as the splash leaves it, and opens the pamphlet. */
    private static MainActivity pamphlet(int flag) {
        select_national picker = Robolectric.setupActivity(select_national.class);
        picker.findViewById(flag).performClick();
        return next(picker, MainActivity.class);
    }

    private static String video(Activity main) {
        return ((TextView) main.findViewById(R.id.you_tube_player_view)).getText().toString();
    }

    private static ImageView[] pageImages() {
        // Ordered like pager pages 0 to 7; the ninth page, frag_history, is left out and checked
        // on its own.
        return new ImageView[]{frag_1.Img_1_title, frag_2.Img_2_Contents, frag_3.Img_3_contents, frag_4.Img_4_contents,
                frag_5.Img_5_Contents, frag_6.Img_6_Contents, frag_7.Img_7_Contents, frag_brand.Img_brand_title};
    }

    @Test
    public void splashOpensTheLanguagePickerAfterItsTimer() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        flash splash = Robolectric.buildActivity(flash.class, launch).setup().get();
        // Wall-clock time, because idleFor sleeps in real time; the splash must take at least 1500
        // ms before asking for the next activity.
        long started = System.currentTimeMillis();
        // peek leaves the intent queued so next() can still take and check it below.
        for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            idleFor(1);
        }
        assertTrue(System.currentTimeMillis() - started >= 1500);
        assertTrue(splash.isFinishing());
        assertEquals(R.anim.anim_fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        next(splash, select_national.class);
    }

    @Test
    public void splashLeftWithBackOpensNothing() throws Exception {
        // Back is pressed and the splash destroyed at once; 70 rounds (at least 3.5 s) outlast the
        // 1500 ms wait checked in the test above, so a start left pending would show up.
        ActivityController<flash> controller = Robolectric.buildActivity(flash.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        idleFor(70);
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());
    }

    @Test
    public void eachFlagSetsItsLanguageAndOpensThePamphlet() {
        int[] flags = {R.id.img_en, R.id.img_japan, R.id.img_ch, R.id.img_ko, R.id.img_ar};
        // Parallel to flags: clicking flags[i] must set codes[i].
        String[] codes = {"en", "ja", "ch", "ko", "ar"};
        for (int i = 0; i < flags.length; i++) {
            // A fresh picker for each flag, since every click finishes the picker it was made on.
            select_national picker = Robolectric.setupActivity(select_national.class);
            picker.findViewById(flags[i]).performClick();
            assertEquals(codes[i], select_national.language);
            assertTrue(picker.isFinishing());
            assertEquals(R.anim.anim_fade_out, shadowOf(picker).getPendingTransitionExitAnimationResourceId());
            assertEquals(MainActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void tabsAndSwipesTurnTheNinePages() {
        MainActivity main = pamphlet(R.id.img_en);
        ViewPager pager = main.findViewById(R.id.viewpager);
        TabLayout tabs = main.findViewById(R.id.tabs);
        Class<?>[] pages = {frag_1.class, frag_2.class, frag_3.class, frag_4.class, frag_5.class, frag_6.class,
                frag_7.class, frag_brand.class, frag_history.class};
        String[] titles = {"Introduction", "Info1", "Info2", "Info3", "Info4", "Info5", "Info6", "Brand", "History"};
        assertEquals(9, pager.getAdapter().getCount());
        assertEquals(9, tabs.getTabCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(pages[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }

        long now = SystemClock.uptimeMillis();
        int width = pager.getWidth();
        // A drag from near the right edge to x = 10 on one row within 150 ms, which moves the
        // pager forward one page, from 0 to 1.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width - 10, 50, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, width / 2f, 50, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 10, 50, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 10, 50, 0));
        assertEquals(1, pager.getCurrentItem());
        // The tab strip follows a page change made by swiping.
        assertEquals(1, tabs.getSelectedTabPosition());

        // Selecting a tab drives the pager the other way, here to page 4.
        tabs.getTabAt(4).select();
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void selectingAPageFadesInOnlyItsImageAndHistoryShowsNone() {
        MainActivity main = pamphlet(R.id.img_en);
        ViewPager pager = main.findViewById(R.id.viewpager);
        ImageView[] images = pageImages();
        // Goes to page 8 first and then down to 0, so every setCurrentItem changes the page from
        // its previous value.
        for (int page = 8; page >= 0; page--) {
            pager.setCurrentItem(page);
            for (int i = 0; i < images.length; i++) {
                // For page 8, History, no index matches, so all eight images must be GONE.
                assertEquals(i == page ? View.VISIBLE : View.GONE, images[i].getVisibility());
            }
            if (page < 8) {
                assertTrue(images[page].getAnimation() instanceof AlphaAnimation);
                // Only the selected page's image carries a fade, an AlphaAnimation of 1000 ms.
                assertEquals(1000, images[page].getAnimation().getDuration());
            }
        }
    }

    @Test
    public void everyPageLoadsThePictureOfTheChosenLanguage() throws Exception {
        pamphlet(R.id.img_ko);
        // Nine loads: the eight images from pageImages plus the history title.
        awaitPictures(9);
        int[] expected = {R.drawable.frag1_ko_info, R.drawable.frag2_ko_contents, R.drawable.frag3_ko_contents,
                R.drawable.frag4_ko_contents, R.drawable.frag5_ko_contents, R.drawable.frag6_ko_contents,
                R.drawable.frag7_ko_contents, R.drawable.frag_brand_ko, R.drawable.frag_history_ko};
        ImageView[] images = pageImages();
        for (int i = 0; i < 8; i++) {
            // landed is keyed by view, so each image view is matched with the drawable id Glide
            // loaded into it.
            assertEquals(expected[i], landed.get(images[i]));
        }
        assertEquals(expected[8], landed.get(frag_history.Img_history_title));
    }

    @Test
    public void theIntroPlaysTheVideoOfTheChosenLanguage() {
        // The expected id is read back from the player view's text.
        assertEquals("ChySC7RvjiE", video(pamphlet(R.id.img_japan)));
    }

    @Test
    public void anUnknownLanguageLoadsNoPictureAndPlaysTheEnglishVideo() throws Exception {
        // Started directly, skipping the picker, so the language stays as setUp left it.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // At least one second of idling gives any load time to land before asserting that none
        // did.
        idleFor(20);
        assertTrue(landed.isEmpty());
        assertNull(frag_history.Img_history_title.getDrawable());
        assertEquals("uwYBEvO5jfk", video(main));
    }

    @Test
    public void changingLanguageRebuildsThePamphletInTheNewOne() throws Exception {
        MainActivity main = pamphlet(R.id.img_en);
        // The change-language button finishes the pamphlet with slide transitions and starts the
        // picker again.
        main.findViewById(R.id.img_changecounry).performClick();
        assertTrue(main.isFinishing());
        assertEquals(R.anim.anim_slide_in_left, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_slide_out_right, shadowOf(main).getPendingTransitionExitAnimationResourceId());

        select_national picker = next(main, select_national.class);
        picker.findViewById(R.id.img_ar).performClick();
        // Cleared before the new MainActivity is built, so awaitPictures(9) waits on the new
        // pamphlet's loads rather than counting the English ones.
        landed.clear();
        MainActivity again = next(picker, MainActivity.class);
        assertEquals("YaFDX8RS-Co", video(again));
        awaitPictures(9);
        assertEquals(R.drawable.frag_brand_ar, landed.get(frag_brand.Img_brand_title));
    }
}
