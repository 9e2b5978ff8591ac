/*
 * Forwards getBralaraCompiler to the object held in impl. When impl is null, the call fails with a
 * NullPointerException whose message ties the failure to an unbound complementary interface.
 */
package org.ow2.frascati.component.factory.bralara.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

public class BralaraCompilerProviderFcInItf extends TinfiComponentInterface<BralaraCompilerProvider> implements BralaraCompilerProvider
{
  // Constructor
  // ###################

  public BralaraCompilerProviderFcInItf()
  {
    super();
  }

  public BralaraCompilerProviderFcInItf(Component owner, String name, Type type, boolean isFcClientItf, Object impl)
  {
    super(owner,name,type,isFcClientItf,impl);
  }

  // Method Interface
  // ###################

  public org.objectweb.fractal.bralara.conf.Compiler getBralaraCompiler()
  {
    // A null target is reported here with an explanatory message, rather than failing on the cast
    // and call below.
    if (impl == null)
    {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    return ((BralaraCompilerProvider)impl).getBralaraCompiler();
  }
}
