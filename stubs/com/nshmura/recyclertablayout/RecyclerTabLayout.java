// Replacement for com.nshmura's RecyclerTabLayout, which no registry reachable here serves: a
// scrolling strip with one tab per pager title; a tap moves the pager, and a bar in the indicator
// colour marks the current page.
package com.nshmura.recyclertablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of TextView tabs in a HorizontalScrollView, one per pager title, unlike the library's
 * RecyclerView-based layout; the indicator bar jumps to the selected page and smooth-scrolls it
 * into view, rather than following the pager's scroll offset as the library does.
 */
public class RecyclerTabLayout extends HorizontalScrollView {
  private final LinearLayout tabs;
  private final Paint indicatorPaint = new Paint();
  private final int indicatorHeight;
  private int selected;

  public RecyclerTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setHorizontalScrollBarEnabled(false);
    setWillNotDraw(false);
    tabs = new LinearLayout(context);
    addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    indicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
  }

  public void setIndicatorColor(int color) {
    indicatorPaint.setColor(color);
    invalidate();
  }

  public int getIndicatorColor() {
    return indicatorPaint.getColor();
  }

  public void setUpWithViewPager(ViewPager viewPager) {
    tabs.removeAllViews();
    PagerAdapter adapter = viewPager.getAdapter();
    int count = adapter == null ? 0 : adapter.getCount();
    int padding = Math.round(16 * getResources().getDisplayMetrics().density);
    for (int i = 0; i < count; i++) {
      TextView tab = new TextView(getContext());
      tab.setText(adapter.getPageTitle(i));
      tab.setGravity(Gravity.CENTER);
      tab.setPadding(padding, 0, padding, 0);
      int position = i;
      tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
      tabs.addView(tab, new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }
    select(viewPager.getCurrentItem());
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        select(position);
      }
    });
  }

  private void select(int position) {
    selected = position;
    for (int i = 0; i < tabs.getChildCount(); i++) {
      tabs.getChildAt(i).setSelected(i == position);
    }
    View tab = tabs.getChildAt(position);
    if (tab != null) {
      smoothScrollTo(tab.getLeft(), 0);
    }
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    View tab = tabs.getChildAt(selected);
    if (tab != null) {
      canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(),
          indicatorPaint);
    }
  }
}
