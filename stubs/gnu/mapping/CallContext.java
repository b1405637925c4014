package gnu.mapping;

import gnu.expr.ModuleMethod;

// Stand-in for Kawa 1.x's CallContext (no registry serves that Kawa): the procedure, the arguments and
// their count (pc) that a match stores for the apply that follows.
public class CallContext
{
  public ModuleMethod proc;
  public int pc;
  public Object value1, value2, value3, value4;
}
