/*
 * Here an IllegalArgumentException; Kawa's WrongType extends WrappedException.
 */
package gnu.mapping;

// Stand-in for Kawa 1.x's WrongType (no registry serves that Kawa): a procedure refused an argument of
// the wrong type, or (number 0) was called with the wrong number of arguments.
public class WrongType extends IllegalArgumentException
{
  public WrongType(ClassCastException cause, String procname, int number, Object value)
  {
    super(number > 0
      ? "Argument #" + number + " (" + value + ") to '" + procname + "' has the wrong type"
      : "Call to '" + procname + "' has the wrong number of arguments", cause);
  }
}
