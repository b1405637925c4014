/*
 * Sends calls to the form's procedures, each named by a numeric selector on its ModuleMethod, to
 * the matching instance method of the D object in $main or to a static lambda of D. Each arity has
 * two steps. A matchN method checks the argument types and records the arguments, the procedure
 * and the argument count in the CallContext, returning 0 on success. The applyN method then casts
 * the arguments and makes the call. A selector not handled at a given arity falls through to the
 * ModuleBody superclass. $main must be set before any instance-method selector is applied.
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
public class D$frame extends ModuleBody
{
  /**
   * Receiver of every instance-method call below; the static lambdas reached through apply0 do not
   * touch it.
   */
  D $main;

  /**
   * Handles one-argument procedures. Calls with no result return Values.empty, Kawa's empty
   * multiple-value result, so the caller always gets a non-null object back.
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
      // A failed cast is rethrown as WrongType carrying the procedure name and argument position
      // 1, so the caller sees a Scheme-level type error rather than a bare ClassCastException.
      try { symbol = (Symbol)arg1; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5:
    {
      Symbol symbol;
      try { symbol = (Symbol)arg1; } catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, arg1); }
      // The primitive boolean is boxed into the shared Boolean constants for the Scheme caller.
      return (this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
    }
    case 10:
      this.$main.addToFormDoAfterCreation(arg1); return Values.empty;
    case 11:
      this.$main.sendError(arg1); return Values.empty;
    case 12:
      this.$main.processException(arg1); return Values.empty;
    case 27:
      return this.$main.ExtendedWebViewer1$OnLoadingFinished(arg1);
    case 28:
      return this.$main.ExtendedWebViewer1$OnLoadingStarted(arg1);
    }return super.apply1(proc, arg1);
  }

  /**
   * Checks a one-argument call before apply1 runs: on a match it stores the argument, the
   * procedure and pc = 1 in ctx and returns 0; any nonzero return rejects the call.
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
      // Rejection code for a wrong type in argument position 1; every single-argument check here
      // uses this same value.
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
      if (!(arg1 instanceof D)) return -786431;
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
   * Handles two-argument procedures; in each case only the first argument is ever cast, and the
   * second is passed on as a plain Object.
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
    // Selector 3 is also handled in apply1: the one-argument form calls the single-parameter
    // lookup, and this form passes arg2 as an extra second parameter.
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
   * Mirrors the selectors of apply2, storing both arguments and pc = 2 on a match; only selectors
   * that cast arg1 in apply2 check its type here.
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
   * Handles four-argument procedures. Selector 8 forwards all four values untouched. Selector 13
   * casts each argument in order, so the first cast that fails is reported with its own position,
   * from 1 to 4.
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
   * For selector 13 each argument is tested and stored before the next test, so a rejection can
   * leave earlier values in ctx. The rejection code rises by one per position: -786431 for the
   * first argument up to -786428 for the fourth.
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
      if (!(arg1 instanceof D)) return -786431;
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
   * Handles zero-argument procedures. The lambda selectors call static methods of D and need no
   * $main. The rest, namely $define and the Initialize, BackPressed and AdLoaded handlers, run on
   * $main.
   */
  public Object apply0(ModuleMethod proc) throws Throwable { switch (proc.selector)
    {
    case 15:
      return D.lambda2();
    case 16:
      this.$main.$define(); return Values.empty;
    case 17:
      return D.lambda3();
    case 18:
      return this.$main.D$Initialize();
    case 19:
      return this.$main.D$BackPressed();
    case 20:
      return D.lambda4();
    case 21:
      return D.lambda5();
    case 22:
      return D.lambda6();
    case 23:
      return D.lambda7();
    case 24:
      return this.$main.AdMob_Banner1$AdLoaded();
    case 25:
      return D.lambda8();
    case 26:
      return D.lambda9();
    }return super.apply0(proc);
  }

  /**
   * Zero-argument calls have nothing to type-check, so each listed selector only records the
   * procedure with pc = 0 and returns 0.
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
