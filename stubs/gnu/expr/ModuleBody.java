package gnu.expr;

import gnu.mapping.CallContext;

// Stand-in for Kawa 1.x's ModuleBody (no registry serves that Kawa): a module's procedures, matched
// and applied by selector. A module overrides the cases it has; here no selector matches.
public abstract class ModuleBody
{
  public Object apply(CallContext ctx) throws Throwable
  {
    switch (ctx.pc)
    {
    case 0: return apply0(ctx.proc);
    case 1: return apply1(ctx.proc, ctx.value1);
    case 2: return apply2(ctx.proc, ctx.value1, ctx.value2);
    // In this stub a count of three also lands on apply4, and there is no match3 or apply3, which
    // Kawa's ModuleBody has.
    default: return apply4(ctx.proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }

  public int match0(ModuleMethod proc, CallContext ctx)
  {
    return -1;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    return -1;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    return -1;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    return -1;
  }

  public Object apply0(ModuleMethod proc) throws Throwable
  {
    throw noSuchProcedure(proc);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable
  {
    throw noSuchProcedure(proc);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable
  {
    throw noSuchProcedure(proc);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw noSuchProcedure(proc);
  }

  private static RuntimeException noSuchProcedure(ModuleMethod proc)
  {
    return new UnsupportedOperationException("no such procedure: " + proc.name);
  }
}
