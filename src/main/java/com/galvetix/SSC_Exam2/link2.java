/*
 * Gives Screen this screen's frame, page address and title; its handlers defer to Screen.
 */
package com.galvetix.SSC_Exam2;

import gnu.mapping.Values;

// Screen link2: its frame joined with the frame's own selectors, its page and its title.
public class link2 extends Screen
{
  public link2()
  {
    link2$frame frame = new link2$frame();
    frame.$main = this;
    // These are bound in turn to selectors 18, 19, 27 and 28. Here BackPressed is 18 and
    // OnLoadingStarted 27, the reverse of D's order in each pair.
    join(frame, "link2$BackPressed", "link2$Initialize", "ExtendedWebViewer1$OnLoadingStarted", "ExtendedWebViewer1$OnLoadingFinished");
  }

  static Object lambda2()
  {
    return "file:///android_asset/link2.html";
  }

  static Object lambda3()
  {
    running.Title("link2");
    return Values.empty;
  }

  public Object link2$Initialize()
  {
    return initialize();
  }

  public Object link2$BackPressed()
  {
    return backPressed();
  }
}
