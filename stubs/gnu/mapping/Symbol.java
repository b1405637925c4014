package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Kawa 1.x's Symbol, as App Inventor bundles it (no registry serves that Kawa): a name
// interned so that equal names give the same Symbol.
public class Symbol
{
  private static final Map<String, Symbol> table = new HashMap<>();
  private final String name;

  private Symbol(String name)
  {
    this.name = name;
  }

  public static synchronized Symbol valueOf(String name)
  {
    return table.computeIfAbsent(name, Symbol::new);
  }

  public String getName()
  {
    return name;
  }

  public String toString()
  {
    return name;
  }
}
