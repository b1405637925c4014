package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Stand-in for the ExtendedWebViewer extension (not served by a registry): an Android WebView in the
// form's layout that reports a page's start and finish as OnLoadingStarted and OnLoadingFinished.
public class ExtendedWebViewer implements Component
{
  private final WebView webView;
  private String homeUrl;

  public ExtendedWebViewer(Form form)
  {
    webView = new WebView(form);
    webView.setWebViewClient(new WebViewClient()
    {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon)
      {
        EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnLoadingStarted", url);
      }

      @Override
      public void onPageFinished(WebView view, String url)
      {
        EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnLoadingFinished", url);
      }
    });
    form.layout.addView(webView);
  }

  public void HomeUrl(String url)
  {
    homeUrl = url;
  }

  public void GoHome()
  {
    webView.loadUrl(homeUrl);
  }

  public boolean CanGoBack()
  {
    return webView.canGoBack();
  }

  public void GoBack()
  {
    webView.goBack();
  }
}
