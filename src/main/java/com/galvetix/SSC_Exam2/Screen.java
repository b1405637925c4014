/*
 * Each subclass constructor calls join, which makes one ModuleMethod per named selector of its
 * frame, binds the event handlers in the form environment and queues components, global-variable
 * thunks and after-creation thunks. $define then works through those queues in a fixed order and
 * registers the events before the after-creation thunks. Events come back through dispatchEvent,
 * which finds the handler by its component$event name and applies it to the event's arguments. The
 * static thunks reach the screen through running, which $define sets first.
 */
package com.galvetix.SSC_Exam2;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdMob_Banner;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ExtendedWebViewer;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// What screens D and link2 share: the procedures their frames route, the form environment, the lists
// that $define works through, and the thunks and handlers that are alike on both screens.
public abstract class Screen extends Form
{
  // The procedures' names by selector; each screen names 18, 19, 27 and 28 as its frame routes them.
  private static final String[] NAMES = {null, "android-log-form", "add-to-form-environment",
    "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
    "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation",
    "send-error", "process-exception", "dispatchEvent", "lookup-handler", "lambda2", "$define", "lambda3",
    null, null, "lambda4", "lambda5", "lambda6", "lambda7", "AdMob_Banner1$AdLoaded", "lambda8", "lambda9",
    null, null};
  /**
   * The four selectors each screen names, plus 24, AdMob_Banner1$AdLoaded, which both share. Each
   * name must read component$event: join splits it at the $, and a name without one makes event[1]
   * throw.
   */
  private static final int[] HANDLERS = {18, 19, 24, 27, 28};

  // The screen whose $define runs, for the static thunks.
  static Screen running;

  /**
   * Indexed by selector. After join, only slots 0 and 4, which NAMES leaves unnamed, stay null.
   * The test applies slots 2, 3 and 5 directly.
   */
  final ModuleMethod[] procedures = new ModuleMethod[NAMES.length];
  /**
   * D or link2: the log tag, the screen's own key in the form environment and its components'
   * container.
   */
  private final String name = getClass().getSimpleName();
  /**
   * Keyed by Symbols from Symbol.valueOf, so a Symbol made again from the same name finds the
   * entry. It holds the screen, its components and each handler under its component$event name.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  private final List<Object[]> events = new ArrayList<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  // Joins the screen's frame: a procedure for each selector it routes, the handlers bound and their
  // events added, the thunks handed on. handlers names selectors 18, 19, 27 and 28.
  void join(ModuleBody frame, String... handlers)
  {
    // A copy, so one screen's handler names never reach the shared NAMES the other screen starts
    // from.
    String[] names = Arrays.copyOf(NAMES, NAMES.length);
    names[18] = handlers[0];
    names[19] = handlers[1];
    names[27] = handlers[2];
    names[28] = handlers[3];
    for (int selector = 1; selector < names.length; selector++)
      if (names[selector] != null)
        procedures[selector] = new ModuleMethod(frame, selector, names[selector]);
    for (int selector : HANDLERS)
    {
      // "D$Initialize" splits into D and Initialize. $define binds the screen itself under D, so
      // dispatchEvent's identity check passes for the form's own events.
      String[] event = names[selector].split("\\$");
      addToFormEnvironment(Symbol.valueOf(names[selector]), procedures[selector]);
      addToEvents(Symbol.valueOf(event[0]), Symbol.valueOf(event[1]));
    }
    Symbol form = Symbol.valueOf(name);
    addToGlobalVars(Symbol.valueOf("url"), procedures[15]);
    addToFormDoAfterCreation(procedures[17]);
    // Components are created in the order added, so the banner's view comes before the web
    // viewer's, and the test finds them by that position.
    addToComponents(form, Symbol.valueOf("AdMob_Banner"), Symbol.valueOf("AdMob_Banner1"), procedures[20]);
    addToGlobalVars(Symbol.valueOf("AdMob_Banner1"), procedures[21]);
    addToComponents(form, Symbol.valueOf("ExtendedWebViewer"), Symbol.valueOf("ExtendedWebViewer1"), procedures[22]);
    addToGlobalVars(Symbol.valueOf("ExtendedWebViewer1"), procedures[23]);
    addToGlobalVars(Symbol.valueOf("loading"), procedures[25]);
    // Runs after lambda3 has set the title. Its LoadAd reports AdLoaded, whose handler shows the
    // banner that lambda4 hid.
    addToFormDoAfterCreation(procedures[26]);
  }

  public void androidLogForm(Object message)
  {
    Log.i(name, String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  Object global(String name)
  {
    return globalVarEnvironment.get(Symbol.valueOf(name));
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object container, Object type, Object componentName, Object initThunk)
  {
    components.add(new Object[] {container, type, componentName, initThunk});
  }

  public void addToGlobalVars(Object varName, Object thunk)
  {
    globalVars.add(new Object[] {varName, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
    Log.e(name, String.valueOf(error));
  }

  public void processException(Object ex)
  {
    // A Throwable gives its message, which String.valueOf shows as "null" when absent; any other
    // value is shown as it is.
    sendError(ex instanceof Throwable ? ((Throwable) ex).getMessage() : ex);
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Object handler = lookupHandler(componentName, eventName);
    // A form can be asked about components it does not hold, so the component must be the very
    // object bound under componentName. The null default keeps an unbound name from passing, and
    // an unbound handler gives Boolean.FALSE, not a ModuleMethod.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName), null) != component || !(handler instanceof ModuleMethod))
      return false;
    try
    {
      ((ModuleMethod) handler).applyN(args);
      return true;
    }
    catch (Throwable ex)
    {
      // A throwing handler counts as unhandled: its message is toasted and logged, and false is
      // returned.
      processException(ex);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  @Override
  public void $define()
  {
    // Set first, so the static thunks run below act on this screen; a later $define of another
    // screen takes it over.
    running = this;
    addToFormEnvironment(Symbol.valueOf(name), this);
    try
    {
      // Each type names a class in Component's package, built through its (Form) constructor; a
      // missing class or constructor jumps to the catch, which skips all later steps.
      for (Object[] component : components)
        addToFormEnvironment((Symbol) component[2], Class.forName(Component.class.getPackage().getName() + "." + component[1])
          .getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol) component[0])));
      // Globals run after the components exist, since lambda5 and lambda7 return the components
      // themselves.
      for (Object[] var : globalVars)
        addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
      // Init thunks run after the globals, since lambda6 reads url and lambda4 reads the banner
      // global.
      for (Object[] component : components)
        ((ModuleMethod) component[3]).applyN();
      // Registered before the after-creation thunks, so an AdLoaded reported during LoadAd reaches
      // AdMob_Banner1$AdLoaded.
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).applyN();
    }
    catch (Throwable ex)
    {
      processException(ex);
    }
  }

  // Thunks alike on both screens: selectors 20 to 26 of each frame.
  static Object lambda4()
  {
    running.banner().Visible(false);
    return Values.empty;
  }

  static Object lambda5()
  {
    return running.lookupInFormEnvironment(Symbol.valueOf("AdMob_Banner1"));
  }

  static Object lambda6()
  {
    running.webViewer().HomeUrl((String) running.global("url"));
    return Values.empty;
  }

  static Object lambda7()
  {
    return running.lookupInFormEnvironment(Symbol.valueOf("ExtendedWebViewer1"));
  }

  static Object lambda8()
  {
    return "Loading...";
  }

  static Object lambda9()
  {
    running.banner().LoadAd();
    return Values.empty;
  }

  private AdMob_Banner banner()
  {
    return (AdMob_Banner) global("AdMob_Banner1");
  }

  private ExtendedWebViewer webViewer()
  {
    return (ExtendedWebViewer) global("ExtendedWebViewer1");
  }

  // Handlers: the screen's Initialize and BackPressed call the first two.
  Object initialize()
  {
    webViewer().GoHome();
    return Values.empty;
  }

  Object backPressed()
  {
    // Goes back inside the web view while it has history, and closes the screen only on its first
    // page.
    if (webViewer().CanGoBack())
      webViewer().GoBack();
    else
      finish();
    return Values.empty;
  }

  public Object AdMob_Banner1$AdLoaded()
  {
    banner().Visible(true);
    return Values.empty;
  }

  public Object ExtendedWebViewer1$OnLoadingStarted(Object url)
  {
    // Shows the loading global, "Loading..." from lambda8, until OnLoadingFinished shows the
    // page's address.
    Title((String) global("loading"));
    return Values.empty;
  }

  public Object ExtendedWebViewer1$OnLoadingFinished(Object url)
  {
    Title(String.valueOf(url));
    return Values.empty;
  }
}
