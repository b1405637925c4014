package gnu.mapping;

// Stand-in for Kawa 1.x's Values (no registry serves that Kawa): only the empty result, no values.
public class Values
{
  public static final Values empty = new Values();

  private Values()
  {
  }
}
