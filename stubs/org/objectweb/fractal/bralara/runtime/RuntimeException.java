// Stand-in for the compiler toolkit's unchecked exception, which cannot be had here.
package org.objectweb.fractal.bralara.runtime;

public class RuntimeException extends java.lang.RuntimeException
{
  public RuntimeException(Throwable cause)
  {
    super(cause);
  }
}
