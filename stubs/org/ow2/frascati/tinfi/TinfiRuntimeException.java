// Stand-in for the component runtime's unchecked exception, which cannot be had here.
package org.ow2.frascati.tinfi;

public class TinfiRuntimeException extends RuntimeException
{
  public TinfiRuntimeException(Throwable cause)
  {
    super(cause);
  }
}
