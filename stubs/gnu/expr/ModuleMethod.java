package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

// Stand-in for Kawa 1.x's ModuleMethod (no registry serves that Kawa): a procedure of a module, told
// apart by its selector. A call asks the module to match the arguments, then to apply them.
public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final String name;

  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object applyN(Object... args) throws Throwable
  {
    CallContext ctx = new CallContext();
    int code;
    switch (args.length)
    {
    case 0: code = module.match0(this, ctx); break;
    case 1: code = module.match1(this, args[0], ctx); break;
    case 2: code = module.match2(this, args[0], args[1], ctx); break;
    case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
    // Three arguments, or five or more, fail here as a wrong count in this stub; Kawa's
    // ModuleMethod matches them.
    default: code = -1;
    }
    // -786431 .. -786428 refuse argument 1 .. 4; any other negative code, the number of arguments.
    int number = code + 786432;
    if (code < 0)
      throw number >= 1 && number <= 4 ? new WrongType(null, name, number, args[number - 1]) : new WrongType(null, name, 0, null);
    return module.apply(ctx);
  }
}
