package com.google.appinventor.components.runtime;

import android.view.View;

// Stand-in for the AdMob_Banner extension, an ad banner: no ad service is rebuilt here, so the banner
// is an empty view and LoadAd reports AdLoaded at once.
public class AdMob_Banner implements Component
{
  private final View view;

  public AdMob_Banner(Form form)
  {
    view = new View(form);
    form.layout.addView(view);
  }

  public void Visible(boolean visible)
  {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void LoadAd()
  {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
