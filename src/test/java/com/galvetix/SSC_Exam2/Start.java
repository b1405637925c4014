/*
 * Builds one screen and prints its title, the web view's address and whether the banner is
 * visible, reading the views by position as ScreenTest does.
 */
package com.galvetix.SSC_Exam2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start (left out of the test run): the host's part only. Robolectric builds the screen named by
// the property screen (D or link2), runs it to resumed and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class Start
{
  @Test
  public void start() throws Exception
  {
    // The class is this package plus the screen property, default D: link2 gives
    // com.galvetix.SSC_Exam2.link2, and an unknown name throws ClassNotFoundException.
    String name = Start.class.getPackage().getName() + "." + System.getProperty("screen", "D");
    Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    System.out.println("title: " + screen.getTitle());
    System.out.println("address: " + ((WebView) layout.getChildAt(1)).getUrl());
    System.out.println("banner: " + (layout.getChildAt(0).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
  }
}
