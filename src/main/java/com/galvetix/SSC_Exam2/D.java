/*
 * Gives Screen this screen's frame, page address and title; both screen-event handlers defer to
 * Screen.
 */
package com.galvetix.SSC_Exam2;

import gnu.mapping.Values;

// Screen D: its frame joined with the frame's own selectors, its page and its title.
public class D extends Screen
{
  public D()
  {
    D$frame frame = new D$frame();
    frame.$main = this;
    // join binds these names to selectors 18, 19, 27 and 28 in turn, so Initialize is 18 here and
    // OnLoadingStarted 28.
    join(frame, "D$Initialize", "D$BackPressed", "ExtendedWebViewer1$OnLoadingFinished", "ExtendedWebViewer1$OnLoadingStarted");
  }

  static Object lambda2()
  {
    return "file:///android_asset/D.html";
  }

  static Object lambda3()
  {
    running.Title("D");
    return Values.empty;
  }

  public Object D$Initialize()
  {
    return initialize();
  }

  public Object D$BackPressed()
  {
    return backPressed();
  }
}
