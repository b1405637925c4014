/*
 * Runs every test once for each screen, named and typed by the parameters. open builds the
 * activity through Robolectric up to resumed, so $define and the Initialize handler have already
 * run. Views are found by position in the form's layout: the banner first and the web view second,
 * the order in which $define creates them.
 */
package com.galvetix.SSC_Exam2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

// Each job of the two screens, run on both through their frames.
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenTest
{
  @Parameters(name = "{0}")
  public static List<Object[]> screens()
  {
    return Arrays.asList(new Object[] {"D", D.class}, new Object[] {"link2", link2.class});
  }

  private final String name;
  private final Class<? extends Screen> type;
  private Screen screen;
  private View banner;
  private WebView webView;

  public ScreenTest(String name, Class<? extends Screen> type)
  {
    this.name = name;
    this.type = type;
  }

  @Before
  public void open()
  {
    screen = Robolectric.buildActivity(type).setup().get();
    // The content frame's first child is the layout the form set as content.
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    banner = layout.getChildAt(0);
    webView = (WebView) layout.getChildAt(1);
  }

  @Test
  public void opensOnItsPageWithTheBannerShown()
  {
    // lambda3 set the title after creation. The banner is visible because its AdLoaded handler
    // showed it after lambda4 hid it.
    assertEquals(name, screen.getTitle());
    assertEquals("file:///android_asset/" + name + ".html", webView.getUrl());
    assertEquals(View.VISIBLE, banner.getVisibility());
  }

  @Test
  public void titleFollowsPageLoading()
  {
    // Calls the client's callbacks directly. Each dispatches its event with the url, so the title
    // first reads the loading global, then the address.
    WebViewClient client = shadowOf(webView).getWebViewClient();
    client.onPageStarted(webView, "file:///android_asset/next.html", null);
    assertEquals("Loading...", screen.getTitle());
    client.onPageFinished(webView, "file:///android_asset/next.html");
    assertEquals("file:///android_asset/next.html", screen.getTitle());
  }

  @Test
  public void backGoesBackInTheWebViewElseFinishes()
  {
    // Two history entries let the first press go back once and leave the screen open; the second
    // press finds no earlier page and finishes.
    shadowOf(webView).pushEntryToHistory(webView.getUrl());
    shadowOf(webView).pushEntryToHistory("file:///android_asset/next.html");
    screen.onBackPressed();
    assertEquals(1, shadowOf(webView).getGoBackInvocations());
    assertFalse(screen.isFinishing());
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void proceduresCheckTheirArguments() throws Throwable
  {
    Symbol key = Symbol.valueOf("key");
    // Selectors 2, 3 and 5 are add-to-form-environment, lookup-in-form-environment and
    // is-bound-in-form-environment. An unbound lookup gives Boolean.FALSE, or the second argument
    // when one is given.
    screen.procedures[2].applyN(key, "value");
    assertEquals("value", screen.procedures[3].applyN(key));
    assertEquals(Boolean.FALSE, screen.procedures[3].applyN(Symbol.valueOf("unbound")));
    assertEquals("default", screen.procedures[3].applyN(Symbol.valueOf("unbound"), "default"));
    assertSame(Boolean.TRUE, screen.procedures[5].applyN(key));
    assertSame(Boolean.FALSE, screen.procedures[5].applyN(Symbol.valueOf("unbound")));
    // A String where a Symbol is wanted is refused as argument 1, and one argument to a
    // two-argument procedure is refused as a wrong count; both throw WrongType.
    WrongType wrongType = assertThrows(WrongType.class, () -> screen.procedures[2].applyN("key", "value"));
    assertTrue(wrongType.getMessage(), wrongType.getMessage().startsWith("Argument #1 (key)"));
    wrongType = assertThrows(WrongType.class, () -> screen.procedures[2].applyN(key));
    assertTrue(wrongType.getMessage(), wrongType.getMessage().contains("wrong number of arguments"));
  }

  @Test
  public void aFailingHandlerIsShownToTheUser()
  {
    // Rebinds the OnLoadingStarted handler to the lookup procedure, which refuses the url string.
    // dispatchEvent catches the WrongType and toasts its message, and the title stays as set at
    // creation.
    screen.addToFormEnvironment(Symbol.valueOf("ExtendedWebViewer1$OnLoadingStarted"), screen.procedures[3]);
    shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/next.html", null);
    assertEquals("Argument #1 (file:///android_asset/next.html) to 'lookup-in-form-environment' has the wrong type",
      ShadowToast.getTextOfLatestToast());
    assertEquals(name, screen.getTitle());
  }
}
