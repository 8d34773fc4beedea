/*
 * Abstract base activity that puts a side drawer around content supplied by a subclass. onCreate
 * inflates the drawer layout, looks up the drawer, its scroll container, four tab labels and three
 * panels, and then adds the view from createContentView to the content frame. Every other method
 * uses those cached views, so none of them may run before onCreate. The four highlight methods
 * color one tab c2 and the other three az, and the panel methods pass visibility straight through.
 */
package org.valmedex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tqe.privacy.PrivacyPolicyActivity;
import com.garnolia.video.player.R;

public abstract class DrawerActivity extends ListBaseActivity {
   private TextView tabTwo;
   private LinearLayout panelFirst;
   private TextView tabThree;
   private TextView tabFour;
   private LinearLayout panelSecond;
   private LinearLayout panelThird;
   private ScrollView scrollContainer;
   private TextView tabOne;
   /**
    * openDrawer and closeDrawer act on this layout; the view they slide is scrollContainer.
    */
   private DrawerLayout drawerLayout;

   public void closeDrawer() {
      this.drawerLayout.closeDrawer(this.scrollContainer);
   }

   /**
    * Called once from onCreate after setContentView. The returned view is added to the content
    * frame, so it must not already have a parent, or addView throws.
    */
   public abstract View createContentView();

   /**
    * Only tab four gets c2 and the rest are reset to az, so after any highlight call exactly one
    * tab is highlighted.
    */
   public void highlightTabFour() {
      this.tabOne.setTextColor(this.getResources().getColor(R.color.az));
      this.tabTwo.setTextColor(this.getResources().getColor(R.color.az));
      this.tabThree.setTextColor(this.getResources().getColor(R.color.az));
      this.tabFour.setTextColor(this.getResources().getColor(R.color.c2));
   }

   public void highlightTabOne() {
      this.tabOne.setTextColor(this.getResources().getColor(R.color.c2));
      this.tabTwo.setTextColor(this.getResources().getColor(R.color.az));
      this.tabThree.setTextColor(this.getResources().getColor(R.color.az));
      this.tabFour.setTextColor(this.getResources().getColor(R.color.az));
   }

   public void highlightTabThree() {
      this.tabOne.setTextColor(this.getResources().getColor(R.color.az));
      this.tabTwo.setTextColor(this.getResources().getColor(R.color.az));
      this.tabThree.setTextColor(this.getResources().getColor(R.color.c2));
      this.tabFour.setTextColor(this.getResources().getColor(R.color.az));
   }

   public void highlightTabTwo() {
      this.tabOne.setTextColor(this.getResources().getColor(R.color.az));
      this.tabTwo.setTextColor(this.getResources().getColor(R.color.c2));
      this.tabThree.setTextColor(this.getResources().getColor(R.color.az));
      this.tabFour.setTextColor(this.getResources().getColor(R.color.az));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must come before the findViewById calls, which look up ids in this layout.
      this.setContentView(R.layout.bu);
      this.drawerLayout = (DrawerLayout)this.findViewById(R.id.jc);
      this.scrollContainer = (ScrollView)this.findViewById(R.id.je);
      this.tabOne = (TextView)this.findViewById(R.id.jf);
      this.tabTwo = (TextView)this.findViewById(R.id.jh);
      this.panelFirst = (LinearLayout)this.findViewById(R.id.jg);
      this.tabFour = (TextView)this.findViewById(R.id.jl);
      this.tabThree = (TextView)this.findViewById(R.id.jj);
      this.panelSecond = (LinearLayout)this.findViewById(R.id.ji);
      this.panelThird = (LinearLayout)this.findViewById(R.id.jk);
      ((FrameLayout)this.findViewById(R.id.jd)).addView(this.createContentView());
   }

   /**
    * Only logs the recommend event, with null for both extra arguments.
    */
   public void onRecommendClick(View view) {
      com.EventTracker.track(EncodedStringConstants.EVENT_RECOMMEND_CLICK, null, null);
   }

   @Override
   protected void onStart() {
      super.onStart();
   }

   /**
    * Opens PinCodeActivity on top of this activity.
    */
   public void onStartSetClick(View view) {
      this.startActivity(new Intent(this, com.PinCodeActivity.class));
   }

   /**
    * Opens PrivacyPolicyActivity on top of this activity.
    */
   public void onTermsClick(View view) {
      this.startActivity(new Intent(this, PrivacyPolicyActivity.class));
   }

   public void onUpdateClick(View view) {
   }

   public void openDrawer() {
      // Passing true animates the slide.
      this.drawerLayout.openDrawer(this.scrollContainer, true);
   }

   /**
    * Takes View.VISIBLE, INVISIBLE or GONE and passes it on unchanged; the other two panel setters
    * work the same way.
    */
   public void setPanelOneVisibility(int visibility) {
      this.panelFirst.setVisibility(visibility);
   }

   public void setPanelThreeVisibility(int visibility) {
      this.panelThird.setVisibility(visibility);
   }

   public void setPanelTwoVisibility(int visibility) {
      this.panelSecond.setVisibility(visibility);
   }
}
