/*
 * Sends calls to the form's procedures, each named by a numeric selector on its ModuleMethod, to
 * an instance method of the link2 object in $main or to a static lambda of link2. Each call passes
 * through two steps for its arity. First a matchN method checks argument types and stores the
 * arguments, the procedure and the argument count in the CallContext, returning 0 when the call is
 * accepted. Then the applyN method casts the arguments and makes the call. Any selector a method
 * does not list is passed to the ModuleBody superclass, and $main must be set before instance
 * selectors run.
 */
package com.galvetix.SSC_Exam2;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes the form's compiled procedures to their implementations by selector.
public class link2$frame extends ModuleBody
{
  /**
   * Form instance that receives every non-static call dispatched by this class.
   */
  link2 $main;

  /**
   * Handles one-argument procedures. Calls whose target returns nothing answer with Values.empty,
   * so the caller still receives an object.
   */
  public Object apply1(ModuleMethod proc, Object arg1)
    throws Throwable
  {
    switch (proc.selector)
    {
    case 1:
      this.$main.androidLogForm(arg1); return Values.empty;
    case 3:
    {
      Symbol symbol;
      // A failed cast becomes a WrongType error naming the procedure and argument 1, so a bad
      // argument is reported as a Scheme type error.
      try { symbol = (Symbol)arg1; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5:
    {
      Symbol symbol;
      try { symbol = (Symbol)arg1; } catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, arg1); }
      // The primitive boolean result is boxed into Boolean.TRUE or Boolean.FALSE for the caller.
      return (this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
    }
    case 10:
      this.$main.addToFormDoAfterCreation(arg1); return Values.empty;
    case 11:
      this.$main.sendError(arg1); return Values.empty;
    case 12:
      this.$main.processException(arg1); return Values.empty;
    case 27:
      return this.$main.ExtendedWebViewer1$OnLoadingStarted(arg1);
    case 28:
      return this.$main.ExtendedWebViewer1$OnLoadingFinished(arg1);
    }return super.apply1(proc, arg1);
  }

  /**
   * Runs before apply1: on a match it saves arg1, the procedure and pc = 1 in ctx and returns 0,
   * and a nonzero result stops the call before apply1 is reached.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 1:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1; return 0;
    case 3:
      // Code returned when argument 1 has the wrong type; every one-argument check in this method
      // returns the same value.
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1; return 0;
    case 5:
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1; return 0;
    case 10:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1; return 0;
    case 11:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1; return 0;
    case 12:
      if (!(arg1 instanceof link2)) return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1; return 0;
    case 27:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1; return 0;
    case 28:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1; return 0;
    }return super.match1(proc, arg1, ctx);
  }

  /**
   * Handles two-argument procedures. Selectors 2, 3 and 6 cast only the first argument to Symbol,
   * while the second argument and both arguments of 7, 9 and 14 pass through uncast.
   */
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2)
    throws Throwable
  {
    switch (proc.selector)
    {
    case 2:
    {
      Symbol symbol;
      try { symbol = (Symbol)arg1; } catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 1, arg1); }
      this.$main.addToFormEnvironment(symbol, arg2); return Values.empty;
    }
    // Selector 3 is also handled by apply1. With two arguments it calls the lookup overload that
    // takes arg2 as a second parameter.
    case 3:
    {
      Symbol symbol;
      try { symbol = (Symbol)arg1; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 6:
    {
      Symbol symbol;
      try { symbol = (Symbol)arg1; } catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 1, arg1); }
      this.$main.addToGlobalVarEnvironment(symbol, arg2); return Values.empty;
    }
    case 7:
      this.$main.addToEvents(arg1, arg2); return Values.empty;
    case 9:
      this.$main.addToGlobalVars(arg1, arg2); return Values.empty;
    case 14:
      return this.$main.lookupHandler(arg1, arg2);
    }return super.apply2(proc, arg1, arg2);
  }

  /**
   * Shares apply2's selectors, storing both arguments and pc = 2 when the call is accepted; the
   * Symbol check appears only where apply2 casts arg1.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 2:
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2; return 0;
    case 3:
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2; return 0;
    case 6:
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2; return 0;
    case 7:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2; return 0;
    case 9:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2; return 0;
    case 14:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2; return 0;
    }return super.match2(proc, arg1, arg2, ctx);
  }

  /**
   * Handles four-argument procedures. Selector 8 passes all four arguments through as they are.
   * Selector 13 casts them one at a time, so the first failing cast reports its own position
   * number.
   */
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (proc.selector)
    {
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
    case 13:
    {
      Component component;
      try { component = (Component)arg1; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, arg1); }
      String componentName;
      try { componentName = (String)arg2; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, arg2); }
      String eventName;
      try { eventName = (String)arg3; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, arg3); }
      Object[] args;
      try { args = (Object[])arg4; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, arg4); }
      return (this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
    }
    }return super.apply4(proc, arg1, arg2, arg3, arg4);
  }

  /**
   * Selector 13 stores each argument right after its check passes, so a later rejection can leave
   * earlier values set in ctx. The rejection code grows by one with each position: -786431 for
   * argument 1, -786430 for 2, -786429 for 3 and -786428 for 4.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 8:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4; return 0;
    case 13:
      if (!(arg1 instanceof link2)) return -786431;
      ctx.value1 = arg1;
      if (!(arg2 instanceof Component)) return -786430;
      ctx.value2 = arg2;
      if (!(arg3 instanceof String)) return -786429;
      ctx.value3 = arg3;
      if (!(arg4 instanceof String)) return -786428;
      ctx.value4 = arg4;

      ctx.proc = proc;
      ctx.pc = 4; return 0;
    }return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }

  /**
   * Handles zero-argument procedures. The lambda selectors call static link2 methods and do not
   * read $main. Selectors 16, 18, 19 and 24 call $define, BackPressed, Initialize and AdLoaded on
   * $main.
   */
  public Object apply0(ModuleMethod proc) throws Throwable { switch (proc.selector)
    {
    case 15:
      return link2.lambda2();
    case 16:
      this.$main.$define(); return Values.empty;
    case 17:
      return link2.lambda3();
    case 18:
      return this.$main.link2$BackPressed();
    case 19:
      return this.$main.link2$Initialize();
    case 20:
      return link2.lambda4();
    case 21:
      return link2.lambda5();
    case 22:
      return link2.lambda6();
    case 23:
      return link2.lambda7();
    case 24:
      return this.$main.AdMob_Banner1$AdLoaded();
    case 25:
      return link2.lambda8();
    case 26:
      return link2.lambda9();
    }return super.apply0(proc);
  }

  /**
   * Zero-argument calls have no arguments to check, so each listed selector records the procedure
   * with pc = 0 and reports a match.
   */
  public int match0(ModuleMethod proc, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 15:
      ctx.proc = proc;
      ctx.pc = 0; return 0;
    case 16:
      ctx.proc = proc;
      ctx.pc = 0; return 0;
    case 17:
      ctx.proc = proc;
      ctx.pc = 0; return 0;
    case 18:
      ctx.proc = proc;
      ctx.pc = 0; return 0;
    case 19:
      ctx.proc = proc;
      ctx.pc = 0; return 0;
    case 20:
      ctx.proc = proc;
      ctx.pc = 0; return 0;
    case 21:
      ctx.proc = proc;
      ctx.pc = 0; return 0;
    case 22:
      ctx.proc = proc;
      ctx.pc = 0; return 0;
    case 23:
      ctx.proc = proc;
      ctx.pc = 0; return 0;
    case 24:
      ctx.proc = proc;
      ctx.pc = 0; return 0;
    case 25:
      ctx.proc = proc;
      ctx.pc = 0; return 0;
    case 26:
      ctx.proc = proc;
      ctx.pc = 0; return 0;
    }return super.match0(proc, ctx);
  }
}
