/*
 * Gates ViewPager's touch handling on one flag: while it is false, both overrides below return
 * false without calling the superclass, so drags turn no page.
 */
package test.nomadnote_pamphlet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipes change the page only while paging is enabled.
 */
public class SwipeViewPager extends ViewPager {

    /**
     * Starts true, so the pager behaves as a plain ViewPager until setPagingEnabled(false).
     */
    private boolean pagingEnabled = true;

    public SwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
